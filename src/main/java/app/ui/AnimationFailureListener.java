package app.ui;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieListener;

import timber.log.Timber;

/**
 * Listener that reacts when a Lottie animation fails to load.
 * It logs the failure and optionally loads a fallback animation.
 */
public final class AnimationFailureListener implements LottieListener {

    public final LottieAnimationView view;
    public final String url;
    public final String fallback;

    public AnimationFailureListener(LottieAnimationView view,
                                    String url,
                                    String fallback) {

        this.view = view;
        this.url = url;
        this.fallback = fallback;
    }

    @Override
    public final void onResult(Object error) {
        // Only the URL is logged; the error object passed in is ignored.
        Timber.Forest.e("Failed to load animation from " + this.url);
        if (this.fallback != null) {
            // The fallback is loaded with a null fallback of its own, so a failing fallback logs
            // and stops instead of looping.
            LottieAnimationLoader.loadAnimationWithBackup(this.view, this.fallback, null);
        }

    }
}
