package revenue;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import ads.inline.AdEventListener;
import ads.inline.AdSession;
import ads.inline.AdmobRevenue;

/**
 * AdMob paid event of a session's ad: the value becomes the session's revenue and is reported as
 * onAdPaid.
 */
public final class ContentTypeConverter implements OnPaidEventListener {
    public final AdSession session;

    public ContentTypeConverter(AdSession session) {
        this.session = session;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        session.revenue = new AdmobRevenue(adValue);
        AdEventListener listener = session.rootListener;
        if (listener != null) {
            listener.onAdPaid(session);
        }
    }
}
