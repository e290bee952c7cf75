package app.ui;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.net.URI;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;

/**
 * Recursion is at most one level deep, because every fallback call passes null as the next
 * fallback.
 */
public abstract class LottieAnimationLoader {

    /**
     * Loads a Lottie animation from a URL, a file path or an asset name, with an optional fallback.
     * Sources that are not JSON are loaded through Glide instead.
     *
     * @param view      The LottieAnimationView to apply the animation to.
     * @param url       The primary animation URL or file path.
     * @param fallback  Optional fallback URL or file path if main fails.
     */
    public static final void loadAnimationWithBackup(final LottieAnimationView view,
                                                     final String url,
                                                     final String fallback) {

        // An empty url with a usable fallback skips straight to the fallback. url must not be
        // null, or this line throws NullPointerException.
        if (url.length() == 0 && fallback != null && fallback.length() != 0) {

            loadFallbackAnimation(view, fallback);

        } else if (!StringsKt.endsWith(url, ".json", false)) {
            // This branch has no failure listener and no fallback.
            Glide.with(view.getContext()).load(url).into(view);

        } else {

            try {

                // Registered before any load starts, so failures reported through the listener
                // also reach the fallback.
                view.setFailureListener(new AnimationFailureListener(view, url, fallback));

                if (StringsKt.startsWith(url, "http", false)) {

                    try {
                        view.setAnimationFromUrl(url);

                    } catch (Exception urlError) {
                        urlError.printStackTrace();
                        if (fallback != null) {
                            loadFallbackAnimation(view, fallback);
                        }
                        // The http branch returns on every path, so the code below only sees file
                        // paths and asset names.
                        return;

                    }

                    return;
                }

                if (StringsKt.startsWith(url, "android", false) || StringsKt.startsWith(url, "file", false)) {
                    // A missing file throws here; the outer catch then tries the fallback.
                    String path = StringsKt.startsWith(url, "file:", false) ? new File(URI.create(url)).getPath() : url;
                    FileInputStream stream = new FileInputStream(path);

                    // Closes the stream if handing it to Lottie fails; otherwise Lottie closes it
                    // after its asynchronous read
                    try {
                        view.setAnimation(stream, url);
                    } catch (Throwable readError) {
                        CloseableKt.closeFinally(stream, readError);
                        // The rethrown error reaches the outer catch, so the fallback is still
                        // tried.
                        throw readError;
                    }
                } else {
                    // Lottie treats this string as an asset name.
                    view.setAnimation(url);
                }
            } catch (Exception loadError) {
                loadError.printStackTrace();
                if (fallback != null) {
                    loadFallbackAnimation(view, fallback);
                }
            }

        }
    }

    /**
     * Loads the fallback source with no further fallback.
     */
    public static void loadFallbackAnimation(LottieAnimationView view, String fallback) {
        loadAnimationWithBackup(view, fallback, null);
    }

}
