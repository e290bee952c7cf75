/*
 * Holds the settings for one ad load: the target view, a timeout, a fallback ad unit, extras and
 * the dialog to use. The five-argument constructor replaces each argument whose bit is set in its
 * mask with a default. It always builds the same native-ad options and a mapper that ignores its
 * input and returns Unit. Equality, hashing and the string form cover only the view, timeout,
 * fallback, extras and dialog.
 */
package ads.inline;

import com.android.haki.ads.base.HakiAdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Map;

import adcore.AdDialog;
import kotlin.jvm.internal.Intrinsics;
import app.ads.config.HakiConfig;
import app.util.KotlinHelper;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdRequest2 {
    public final HakiAdView adView;
    public final Map extras;
    public final Function1 mapper;
    public final NativeAdOptions nativeOptions;
    public AdDialog dialog;
    public AdUnit fallback;
    public long timeout;
    public boolean loading;

    /** A request with every default: no view, HakiConfig's timeout, no fallback, the default dialog. */
    public AdRequest2() {
        this(null, 0L, null, null, 31);
    }

    /**
     * Bits of i pick the defaults: 1 nulls the view, 2 takes HakiConfig's timeout, 4 nulls the
     * fallback and 0x10 uses DialogDefaults. With i = 2, the view, fallback and noDialog passed in
     * are kept and only the timeout is replaced. With bit 0x10 clear, a null noDialog fails the
     * null check below.
     */
    public AdRequest2(HakiAdView hakiAdView, long timeout, AdUnit adUnit, NoDialog noDialog, int i) {
        AdDialog adDialog = noDialog;
        HakiAdView adView = (i & 1) != 0 ? null : hakiAdView;
        if ((i & 2) != 0) {
            timeout = HakiConfig.INSTANCE.getTimeout();
        }
        adUnit = (i & 4) != 0 ? null : adUnit;
        // Extras always start as an empty map, whatever the mask.
        Map extras = MapsKt.emptyMap();
        adDialog = (i & 0x10) != 0 ? DialogDefaults.INSTANCE : adDialog;
        Intrinsics.checkNotNullParameter(adDialog, "dialog");
        this.adView = adView;
        this.timeout = timeout;
        this.fallback = adUnit;
        this.extras = extras;
        this.dialog = adDialog;
        // Native options are the same for every request: video starts muted.
        NativeAdOptions build = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).setAdChoicesPlacement(1).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        this.nativeOptions = build;
        this.mapper = params -> Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRequest2)) {
            return false;
        }
        AdRequest2 adRequest2 = (AdRequest2) obj;
        // nativeOptions, mapper and loading take no part here, so two requests that differ only in
        // those fields are equal.
        if (!Intrinsics.areEqual(this.adView, adRequest2.adView) || this.timeout != adRequest2.timeout || !Intrinsics.areEqual(this.fallback, adRequest2.fallback) || !Intrinsics.areEqual(this.extras, adRequest2.extras) || !Intrinsics.areEqual(this.dialog, adRequest2.dialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        HakiAdView hakiAdView = this.adView;
        int hashCode = hakiAdView == null ? 0 : hakiAdView.hashCode();
        // Mixes the timeout into the view's hash through KotlinHelper.combineHash, then folds in
        // the fallback, extras and dialog with the usual 31 multiplier.
        int longValue = KotlinHelper.combineHash(this.timeout, hashCode * 31, 31);
        AdUnit adUnit = this.fallback;
        return this.dialog.hashCode() + ((this.extras.hashCode() + ((longValue + (adUnit != null ? adUnit.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AdRequest(adView=" + this.adView + ", timeout=" + this.timeout + ", fallback=" + this.fallback + ", extras=" + this.extras + ", dialog=" + this.dialog + ")";
    }
}
