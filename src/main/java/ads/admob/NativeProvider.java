/*
 * Loads AdMob native ads and turns a loaded ad into a view. load builds an AdLoader whose success
 * handler stores the NativeAd as the session's payload, marks the session loaded and reports it to
 * the load callback; failures go through FailedLoadCallback. createView later takes that payload,
 * inflates the native layout, makes sure a NativeAdView holds it, and registers each asset view
 * the layout has before handing the ad to the SDK.
 */
package ads.admob;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ads.inline.AdLoadCallback;
import ads.inline.AdRequest2;
import ads.inline.AdSession;
import ads.inline.InlineBannerFormat;
import app.context.AppContextHolder;
import revenue.ContentTypeConverter;

import com.android.haki.ads.base.AdType;
import com.android.haki.ads.base.HakiAdView;
import com.ct3.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * AdMob native ads. The loaded ad is bound into the HakiAdView's native layout: its
 * haki_ad_native_* views become the ad's headline, body, call to action, icon and media.
 */
public final class NativeProvider extends AdmobSimpleProvider implements InlineBannerFormat {

    public NativeProvider(String unitId) {
        super(unitId);
    }

    @Override
    public final void load(AdRequest2 request, AdLoadCallback loadCallback) {
        AdSession session = new AdSession(this, loadCallback);
        session.request = request;
        // Without a target view, the loader uses the context held by AppContextHolder.
        Context context = request.adView != null ? request.adView.getContext() : AppContextHolder.getContext();
        AdLoader loader = new AdLoader.Builder(context, this.unitId)
                .forNativeAd(nativeAd -> {
                    // The paid-event listener is given the session, so revenue events of this ad
                    // are tied to it.
                    nativeAd.setOnPaidEventListener(new ContentTypeConverter(session));
                    session.payload = nativeAd;
                    session.loaded = true;
                    loadCallback.onAdLoaded(session);
                })
                .withAdListener(new FailedLoadCallback(session, loadCallback))
                .withNativeAdOptions(request.nativeOptions)
                .build();
        // The SDK request is a default one; the app's request only picks the context and the
        // native options.
        loader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final View createView(Activity activity, AdSession session) {
        // Precondition: the session was filled by load above, so its payload is a NativeAd.
        NativeAd nativeAd = (NativeAd) session.payload;
        HakiAdView container = session.request != null ? session.request.adView : null;
        int layout = container != null ? container.getNativeLayout() : R.layout.haki_native_merged;
        // The container is passed only for layout params; attachToRoot false leaves adding the
        // view to the caller.
        View root = LayoutInflater.from(activity).inflate(layout, container, false);
        NativeAdView adView = findNativeAdView(root);
        // A layout without its own NativeAdView is wrapped in a new one and root becomes that
        // wrapper, so the returned view always holds a NativeAdView.
        if (adView == null) {
            adView = new NativeAdView(activity);
            adView.addView(root);
            root = adView;
        }
        // Each asset view is optional; any id missing from the layout is skipped below.
        TextView title = root.findViewById(R.id.haki_ad_native_title);
        TextView body = root.findViewById(R.id.haki_ad_native_body);
        TextView button = root.findViewById(R.id.haki_ad_native_button);
        ImageView icon = root.findViewById(R.id.haki_ad_native_icon);
        MediaView media = root.findViewById(R.id.haki_ad_native_media);
        if (title != null) {
            title.setText(nativeAd.getHeadline());
            adView.setHeadlineView(title);
        }
        if (body != null) {
            body.setText(nativeAd.getBody());
            adView.setBodyView(body);
        }
        if (button != null) {
            button.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(button);
        }
        if (icon != null) {
            NativeAd.Image image = nativeAd.getIcon();
            // An ad without an icon leaves the inflated drawable in place but still registers the
            // view.
            if (image != null) {
                icon.setImageDrawable(image.getDrawable());
            }
            adView.setIconView(icon);
        }
        if (media != null) {
            adView.setMediaView(media);
        }
        // Runs after every present asset view is registered, binding the ad to them.
        adView.setNativeAd(nativeAd);
        return root;
    }

    /**
     * Depth-first search in child order that returns the first NativeAdView found, or null.
     */
    private static NativeAdView findNativeAdView(View view) {
        if (view instanceof NativeAdView) {
            return (NativeAdView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NativeAdView found = findNativeAdView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public final AdType type() {
        return AdType.NATIVE;
    }
}
