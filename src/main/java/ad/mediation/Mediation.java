/*
 * Groups one slot per ad format under a single network, and each slot is a fallback pair. A new
 * instance starts with placeholders that wrap each format's empty adapter with no fallback. The
 * public slot fields can be reassigned so that real pairs replace them. Equality compares the
 * network and every slot, hashing combines the same ten values, and toString prints all of them.
 */
package ad.mediation;

import com.android.haki.ads.adapter.empty.EmptyAppOpen;
import com.android.haki.ads.adapter.empty.EmptyBanner;
import com.android.haki.ads.adapter.empty.EmptyBannerAdaptive;
import com.android.haki.ads.adapter.empty.EmptyBannerAdaptiveRectangle;
import com.android.haki.ads.adapter.empty.EmptyInterstitial;
import com.android.haki.ads.adapter.empty.EmptyNative;
import com.android.haki.ads.adapter.empty.EmptyRewarded;
import com.android.haki.ads.base.Network;
import kotlin.jvm.internal.Intrinsics;

public final class Mediation {
    public final Network network;
    /**
     * These slots can be reassigned, but hashCode dereferences each one, so they must stay
     * non-null after construction.
     */
    public InterstitialAd2 interstitial;
    public RewardedAd2 rewarded;
    public AppOpenFullscreenAd appOpen;
    public BannerInlineAd banner;
    public AdaptiveBannerAd bannerAdaptive;
    public AdaptiveRectangleBannerAd bannerAdaptiveRectangle;
    public CollapsibleBannerAd bannerCollapsibleBottom;
    public CollapsibleBannerAd bannerCollapsibleTop;
    public NativeInlineAd pageNative;

    public Mediation(Network network) {
        // Each placeholder is a new object, and no slot class overrides equals, so two new
        // Mediation objects for the same network are not equal until their slots hold the same
        // instances.
        InterstitialAd2 empty = new InterstitialAd2(new EmptyInterstitial(), null);
        RewardedAd2 rewarded = new RewardedAd2(new EmptyRewarded(), null);
        AppOpenFullscreenAd empty2 = new AppOpenFullscreenAd(new EmptyAppOpen(), null);
        BannerInlineAd empty3 = new BannerInlineAd(new EmptyBanner(), null);
        AdaptiveBannerAd empty4 = new AdaptiveBannerAd(new EmptyBannerAdaptive(), null);
        AdaptiveRectangleBannerAd empty5 = new AdaptiveRectangleBannerAd(new EmptyBannerAdaptiveRectangle(), null);
        // The no-arg constructor wraps an EmptyBannerCollapsible; top and bottom get two distinct
        // placeholder objects.
        CollapsibleBannerAd empty6 = new CollapsibleBannerAd();
        CollapsibleBannerAd empty7 = new CollapsibleBannerAd();
        NativeInlineAd empty8 = new NativeInlineAd(new EmptyNative(), null);
        // A null network throws here, after the placeholders are built but before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(network, "network");
        this.network = network;
        this.interstitial = empty;
        this.rewarded = rewarded;
        this.appOpen = empty2;
        this.banner = empty3;
        this.bannerAdaptive = empty4;
        this.bannerAdaptiveRectangle = empty5;
        this.bannerCollapsibleBottom = empty6;
        this.bannerCollapsibleTop = empty7;
        this.pageNative = empty8;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Mediation)) {
            return false;
        } else {
            Mediation mediation = (Mediation) other;
            // Network is an enum, so comparing references is enough.
            if (this.network != mediation.network) {
                return false;
            } else if (!Intrinsics.areEqual(this.interstitial, mediation.interstitial)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rewarded, mediation.rewarded)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appOpen, mediation.appOpen)) {
                return false;
            } else if (!Intrinsics.areEqual(this.banner, mediation.banner)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bannerAdaptive, mediation.bannerAdaptive)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bannerAdaptiveRectangle, mediation.bannerAdaptiveRectangle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bannerCollapsibleBottom, mediation.bannerCollapsibleBottom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bannerCollapsibleTop, mediation.bannerCollapsibleTop)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageNative, mediation.pageNative)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds the next slot's hash and multiplies by 31, with int overflow wrapping;
        // for example, a network hash of 2 and an interstitial hash of 3 give hash2 = (2*31 +
        // 3)*31 = 2015.
        int hash1 = this.network.hashCode() * 31;
        int hash2 = (hash1 + this.interstitial.hashCode()) * 31;
        int hash3 = (hash2 + this.rewarded.hashCode()) * 31;
        int hash4 = (hash3 + this.appOpen.hashCode()) * 31;
        int hash5 = (hash4 + this.banner.hashCode()) * 31;
        int hash6 = (hash5 + this.bannerAdaptive.hashCode()) * 31;
        int hash7 = (hash6 + this.bannerAdaptiveRectangle.hashCode()) * 31;
        int hash8 = (hash7 + this.bannerCollapsibleBottom.hashCode()) * 31;
        int hash9 = (hash8 + this.bannerCollapsibleTop.hashCode()) * 31;
        return hash9 + this.pageNative.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the class as HakiMediation and labels the pageNative slot as native.
        return "HakiMediation(network=" + this.network + ", " +
                "interstitial=" + this.interstitial + ", " +
                "rewarded=" + this.rewarded + ", " +
                "appOpen=" + this.appOpen + ", " +
                "banner=" + this.banner + ", " +
                "bannerAdaptive=" + this.bannerAdaptive + ", " +
                "bannerAdaptiveRectangle=" + this.bannerAdaptiveRectangle + ", " +
                "bannerCollapsibleBottom=" + this.bannerCollapsibleBottom + ", " +
                "bannerCollapsibleTop=" + this.bannerCollapsibleTop + ", " +
                "native=" + this.pageNative + ")";
    }
}
