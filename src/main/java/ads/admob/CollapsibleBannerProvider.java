/*
 * Serves AdMob collapsible banners whose type, and with it the collapse position, is fixed at
 * construction. createAdSize takes the parent's size and, when the request has a view with layout
 * params, resizes that view to the size in pixels. createRequest attaches the position as a
 * network extra so the banner is requested as collapsible. type reports the same AdType.
 */
package ads.admob;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ads.inline.AdRequest2;
import ads.inline.BannerCollapsible;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.android.haki.ads.base.AdType;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleBannerProvider extends AdmobBannerBase implements BannerCollapsible {
    /**
     * Both the reported type and the collapse position sent with each request come from this
     * value.
     */
    public final AdType collapsibleType;

    public CollapsibleBannerProvider(String unitId, AdType collapsibleType) {
        super(unitId);
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(collapsibleType, "collapsibleType");
        this.collapsibleType = collapsibleType;
    }

    @Override
    public final AdSize createAdSize(Context context, AdRequest2 request) {
        Intrinsics.checkNotNullParameter(request, "request");

        // 1. Get the base size
        AdSize size = super.createAdSize(context, request);

        // 2. Resize the ad view to match the size
        View adView = request.adView;
        // Without a view there is nothing to resize, so the parent's size is returned unchanged.
        if (adView == null) {
            return size;
        }

        try {
            int width = size.getWidthInPixels(context);
            int height = size.getHeightInPixels(context);

            // Pixel sizes of zero or below are skipped, as is a view with no layout params yet. In
            // both cases only the size is returned.
            if (width > 0 && height > 0) {
                ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = width;
                    layoutParams.height = height;
                    adView.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception e) {
            // Any failure while resizing is recorded in Crashlytics and never stops the size from
            // being returned.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return size;
    }

    @Override
    public final AdRequest createRequest(AdRequest2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle bundle = new Bundle();
        bundle.putString("collapsible", this.collapsibleType.getCollapsiblePosition());
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        AdRequest adRequest = builder.build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        return adRequest;
    }

    @Override
    public final AdType type() {
        return this.collapsibleType;
    }
}
