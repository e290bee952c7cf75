/*
 * Refreshes the full-screen preview from the fragment's current theme. It gives the media view the
 * theme URL, the thumbnail URL and a ringtone path, shows or hides the avatar, loads and starts
 * the accept and reject button animations, and toggles the watch-ads icon. The body has no
 * suspension points, so it completes in one call on whatever dispatcher launches it. Each block
 * re-reads the binding and skips itself when that binding is null, so a destroyed view leaves the
 * later steps undone without an error.
 */
package app.fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import app.download.ThemeDialogFragment;
import app.ui.AppPrefs;
import app.ui.LottieAnimationLoader;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.ct3.data.model.AvatarModel;
import com.ct3.data.model.ButtonModel;
import com.ct3.data.model.Ringtone;
import com.ct3.data.model.ThemeModel;
import com.ct3.databinding.FragmentPreviewFullBinding;
import com.ct3.screen.preview.zoom.PreviewFullFragment;

import java.io.File;

/**
 * The arity of 2 in the super call matches Function2 of scope and continuation; the fragment is
 * the only captured state.
 */
public final class PreviewBindingUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewFullFragment fragment;

    public PreviewBindingUpdater(PreviewFullFragment previewFullFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = previewFullFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create copies only the fragment reference into a new instance bound to the new
        // continuation.
        return new PreviewBindingUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body at once with Unit as the resumed value, and
        // returns Unit whatever the body returns.
        PreviewBindingUpdater updater = (PreviewBindingUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        PreviewFullFragment previewFullFragment = this.fragment;
        FragmentPreviewFullBinding binding = (FragmentPreviewFullBinding) previewFullFragment.getBinding();
        if (binding != null) {
            ButtonModel button;
            String acceptUrl;
            ButtonModel button2;
            String rejectUrl;
            String str;
            String path;
            // When the apply flag is set, only the theme's own ringtone file is used and the path
            // may stay null. Otherwise a missing ringtone, file or path falls back to the default
            // stored in AppPrefs.
            if (previewFullFragment.getApplyVisibleFlag()) {
                Ringtone ringtone = previewFullFragment.getTheme().getRingtone();
                if (ringtone != null) {
                    File file = ringtone.getFile();
                    if (file != null) {
                        path = file.getPath();
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
            } else {
                Ringtone ringtone = previewFullFragment.getTheme().getRingtone();
                File file;
                if (ringtone == null || (file = ringtone.getFile()) == null || (path = file.getPath()) == null) {
                    AppPrefs prefs = AppPrefs.INSTANCE;
                    path = prefs.getRingtoneDefault();
                }
            }

            // The theme URL and thumbnail URL go in unchanged, and path is whichever ringtone
            // location was chosen above.
            binding
                    .mediaView
                    .setMedia(
                            previewFullFragment.getTheme().getThemeUrl(),
                            previewFullFragment.getTheme().getThumbnailUrl(),
                            path
                    );

            AvatarModel avatar = previewFullFragment.getTheme().getAvatar();
            if (avatar != null) {
                str = avatar.getUrl();
            } else {
                str = null;
            }

            FragmentPreviewFullBinding fragmentPreviewFullBinding3 = (FragmentPreviewFullBinding) previewFullFragment.getBinding();
            if (fragmentPreviewFullBinding3 != null) {
                // A null or empty avatar URL hides the avatar container with GONE, which frees its
                // space. Otherwise Glide loads the image into ivAvatar and the container is shown.
                if (str != null && str.length() != 0) {
                    com.bumptech.glide.Glide.with(previewFullFragment.requireContext())
                            .load(str)
                            .into(
                                    fragmentPreviewFullBinding3.ivAvatar
                            );
                    View view9 = fragmentPreviewFullBinding3.avatarContainer;
                    view9.setVisibility(View.VISIBLE);
                } else {
                    View view8 = fragmentPreviewFullBinding3.avatarContainer;
                    view8.setVisibility(View.GONE);
                }
            }

            FragmentPreviewFullBinding fragmentPreviewFullBinding2 = (FragmentPreviewFullBinding) previewFullFragment.getBinding();
            if (fragmentPreviewFullBinding2 != null) {
                LottieAnimationView lottieAnimationView = fragmentPreviewFullBinding2.ivAccept;
                button = previewFullFragment.getTheme().getButton();
                // Each button falls back to the ButtonModel default when the theme has no button
                // or that button lacks the URL. For example, a button with an accept URL but no
                // reject URL gets the custom accept animation and the default reject one.
                if (button == null || (acceptUrl = button.getAcceptUrl()) == null) {
                    acceptUrl = ButtonModel.Companion.acceptDefault();
                }
                LottieAnimationLoader.loadAnimationWithBackup(
                        lottieAnimationView, acceptUrl, null);
                LottieAnimationView lottieAnimationView2 = fragmentPreviewFullBinding2.ivReject;
                button2 = previewFullFragment.getTheme().getButton();
                if (button2 == null || (rejectUrl = button2.getRejectUrl()) == null) {
                    rejectUrl = ButtonModel.Companion.rejectDefault();
                }
                LottieAnimationLoader.loadAnimationWithBackup(
                        lottieAnimationView2, rejectUrl, null);

                // Playback starts right after both animations are handed to the loader, accept
                // first and then reject.
                fragmentPreviewFullBinding2.ivAccept.playAnimation();
                fragmentPreviewFullBinding2.ivReject.playAnimation();
            }

            FragmentPreviewFullBinding fragmentPreviewFullBinding =
                    (FragmentPreviewFullBinding) previewFullFragment.getBinding();
            if (fragmentPreviewFullBinding != null) {
                ThemeModel themeModel = previewFullFragment.getTheme();
                if (themeModel != null) {
                    // The watch-ads icon is shown only for themes that need a reward; a null theme
                    // leaves its visibility unchanged.
                    if (ThemeDialogFragment.isRewardRequired(themeModel)) {
                        ImageView ivWatchAds = fragmentPreviewFullBinding.ivWatchAds;
                        android.support.v4.media.session.b_2.visible(ivWatchAds);
                    } else {
                        ImageView ivWatchAds = fragmentPreviewFullBinding.ivWatchAds;
                        android.support.v4.media.session.b_2.gone(ivWatchAds);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
