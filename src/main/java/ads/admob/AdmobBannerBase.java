package ads.admob;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.inline.AdLoadCallback;
import ads.inline.AdRequest2;
import ads.inline.AdSession;
import app.context.AppContextHolder;
import revenue.ContentTypeConverter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * AdMob banners: each load builds an AdView of createAdSize's size, loads it with createRequest's
 * request, and the loaded AdView is the view put in the HakiAdView.
 */
public abstract class AdmobBannerBase extends AdmobSimpleProvider {

    public AdmobBannerBase(String unitId) {
        super(unitId);
    }

    /** A standard 320x50 banner unless the format adapts its size. */
    public AdSize createAdSize(Context context, AdRequest2 request) {
        return AdSize.BANNER;
    }

    public AdRequest createRequest(AdRequest2 request) {
        return new AdRequest.Builder().build();
    }

    @Override
    public final void load(AdRequest2 request, AdLoadCallback loadCallback) {
        AdSession session = new AdSession(this, loadCallback);
        session.request = request;
        Context context = request.adView != null ? request.adView.getContext() : AppContextHolder.getContext();
        AdView adView = new AdView(context);
        adView.setAdUnitId(this.unitId);
        adView.setAdSize(createAdSize(context, request));
        adView.setAdListener(new BannerListener(session, loadCallback, adView));
        adView.setOnPaidEventListener(new ContentTypeConverter(session));
        adView.loadAd(createRequest(request));
    }

    @Override
    public final View createView(Activity activity, AdSession session) {
        return (AdView) session.payload;
    }
}
