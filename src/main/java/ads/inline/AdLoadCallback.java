package ads.inline;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The listener a session reports to. It passes every event on to the listeners added to it and
 * runs the handlers set on it (an interceptor sets them through DrawableBitmapUtils). A load
 * reports its outcome here too: onAdLoaded when the ad is ready, onLoadFailed when it is not;
 * both reach the listeners as onAdLoaded, with the session holding the ad or the error.
 */
public class AdLoadCallback implements AdEventListener {
    public final ArrayList<AdEventListener> listeners = new ArrayList<>();
    /** Runs when the ad is on screen. */
    public Function1 onShown;
    /** Runs with the impression, which the SDKs report as the ad showing. */
    public Function1 onImpression;
    /** Runs when the user closes a fullscreen ad. */
    public Function1 onDismissed;
    /** Runs once the load this callback was given to has ended, loaded or failed. */
    public Function1 onLoaded;

    public final void addListener(AdEventListener listener) {
        if (listener != null && listener != this && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void onLoadFailed(AdSession session) {
        for (AdEventListener listener : new ArrayList<>(listeners)) {
            listener.onAdLoaded(session);
        }
        if (onLoaded != null) {
            onLoaded.invoke(session);
        }
    }

    /** A click on the ad's view. */
    public final void handleClick(AdSession session) {
        onAdClicked(session);
    }

    @Override
    public void onAdLoaded(AdSession session) {
        for (AdEventListener listener : new ArrayList<>(listeners)) {
            listener.onAdLoaded(session);
        }
        if (onLoaded != null) {
            onLoaded.invoke(session);
        }
    }

    @Override
    public void onAdShowed(AdSession session) {
        if (onShown != null) {
            onShown.invoke(session);
        }
        if (onImpression != null) {
            onImpression.invoke(session);
        }
        for (AdEventListener listener : new ArrayList<>(listeners)) {
            listener.onAdShowed(session);
        }
    }

    @Override
    public void onAdShowFailed(AdSession session) {
        for (AdEventListener listener : new ArrayList<>(listeners)) {
            listener.onAdShowFailed(session);
        }
    }

    @Override
    public void onAdDismissed(AdSession session) {
        for (AdEventListener listener : new ArrayList<>(listeners)) {
            listener.onAdDismissed(session);
        }
        if (onDismissed != null) {
            onDismissed.invoke(session);
        }
    }

    @Override
    public void onAdClicked(AdSession session) {
        for (AdEventListener listener : new ArrayList<>(listeners)) {
            listener.onAdClicked(session);
        }
    }

    @Override
    public void onAdPaid(AdSession session) {
        for (AdEventListener listener : new ArrayList<>(listeners)) {
            listener.onAdPaid(session);
        }
    }

    @Override
    public void onAdRewarded(AdSession session) {
        for (AdEventListener listener : new ArrayList<>(listeners)) {
            listener.onAdRewarded(session);
        }
    }
}
