package app.ui.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.inline.AdEventListener;
import ads.inline.AdSession;

/**
 * The reward of a rewarded session's ad: kept as the session's result and reported as
 * onAdRewarded.
 */
public final class ShowCallback implements OnUserEarnedRewardListener {
    public final AdSession session;
    public final int kind;

    public ShowCallback(AdSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        session.result = rewardItem;
        AdEventListener listener = session.rootListener;
        if (listener != null) {
            listener.onAdRewarded(session);
        }
    }
}
