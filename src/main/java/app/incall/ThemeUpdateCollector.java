/*
 * Applies a ThemeModel, which may be null, to the in-call screen each time one is received.
 * invokeSuspend first shows the theme's video or image with a ringtone path in the fragment's
 * MediaView. It then picks an avatar image and shows or hides its container, and finally loads the
 * accept and reject button animations. create stores the received theme in the field theme, and
 * invoke chains create and invokeSuspend, ignoring the body's return value.
 */
package app.incall;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.media.session.ViewVisibility;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.ct3.data.model.AvatarModel;
import com.ct3.data.model.ButtonModel;
import com.ct3.data.model.Ringtone;
import com.ct3.data.model.ThemeModel;
import com.ct3.databinding.FragmentInCallBinding;
import com.ct3.screen.call.InCallFragment;
import com.ct3.service.CallService;
import com.ct3.views.MediaView;

import java.io.File;

import app.ui.AppPrefs;
import app.ui.LottieAnimationLoader;
import kotlin.ResultKt;
import contacts.core.entities.Contact;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ThemeModel from create; it may be null, and every step below checks for that.
     */
    public Object theme;

    public final InCallFragment fragment;
    public final FragmentInCallBinding binding;

    public ThemeUpdateCollector(InCallFragment fragment, FragmentInCallBinding binding, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThemeUpdateCollector themeUpdateCollector = new ThemeUpdateCollector(fragment, binding, continuation);
        themeUpdateCollector.theme = obj;
        return themeUpdateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeUpdateCollector themeUpdateCollector = (ThemeUpdateCollector) create((ThemeModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        themeUpdateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ThemeModel themeModel = (ThemeModel) theme;
        // Media is skipped entirely when there is no theme or the fragment's mediaView is not set,
        // but the avatar and buttons below are still updated.
        if (fragment.mediaView != null && themeModel != null) {
            Ringtone latest = themeModel.getRingtone();
            File file;
            String path;
            // The ringtone path falls back to the AppPrefs default when the theme has no ringtone,
            // the ringtone has no file, or the file has no path.
            if (latest == null || (file = latest.getFile()) == null || (path = file.getPath()) == null) {
                path = (String) AppPrefs.ringtoneDefault.getValue(AppPrefs.INSTANCE, AppPrefs.delegates[8]);
            }
            // A live theme plays as video and then calls setupLiveMedia on the fragment; any other
            // theme is shown as an image. Both get the theme URL, the thumbnail URL and the
            // ringtone path.
            if (themeModel.isLive()) {
                MediaView mediaView = fragment.mediaView;
                if (mediaView != null) {
                    mediaView.showVideo(themeModel.getThemeUrl(), themeModel.getThumbnailUrl(), path);
                    fragment.setupLiveMedia();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaView");
                    throw null;
                }
            } else {
                MediaView mediaView2 = fragment.mediaView;
                if (mediaView2 != null) {
                    mediaView2.showImage(themeModel.getThemeUrl(), themeModel.getThumbnailUrl(), path);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaView");
                    throw null;
                }
            }
        }
        Uri externalProfilePic;
        AvatarModel avatarModel;
        Object avatarUrl;
        String str;
        // str and avatarUrl always hold the same value; str is kept typed as String for the
        // emptiness check further down.
        if (themeModel == null || (avatarModel = themeModel.getAvatar()) == null) {
            avatarUrl = null;
            str = null;
        } else {
            str = avatarModel.getUrl();
            avatarUrl = str;
        }

        // Prefer the contact's photo, then its thumbnail
        MutableStateFlow contactFlow = CallService.contactFlow;
        Contact contactEntry = (Contact) contactFlow.getValue();
        if (contactEntry == null || (externalProfilePic = contactEntry.photoUri) == null) {
            Contact fallbackEntry = (Contact) contactFlow.getValue();
            if (fallbackEntry != null) {
                externalProfilePic = fallbackEntry.photoThumbnailUri;
            } else {
                externalProfilePic = null;
            }
        }

        File avatar;
        if (themeModel != null) {
            avatar = themeModel.getAvatarSaveFile();
        } else {
            avatar = null;
        }
        Object source;
        // The avatar source is chosen in this order: the saved avatar file if it exists on disk,
        // then the contact's photo or thumbnail, then the theme's avatar URL if it is non-empty.
        // For example, a missing file, no contact and an empty URL leave source null, which hides
        // the container.
        if (avatar != null && avatar.exists()) {
            source = avatar;
        } else if (externalProfilePic != null) {
            source = externalProfilePic;
        } else if (avatarUrl == null || str.length() == 0) {
            source = null;
        } else {
            source = avatarUrl;
        }
        FragmentInCallBinding fragmentInCallBinding = binding;
        if (source != null) {
            // Glide accepts the File, Uri or String source alike and scales it with fitCenter into
            // ivAvatar.
            Glide.with(fragment).asDrawable().load(source).fitCenter().into(fragmentInCallBinding.ivAvatar);
            ConstraintLayout constraintLayout = fragmentInCallBinding.avatarContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "avatarContainer");
            ViewVisibility.show(constraintLayout);
        } else {
            ConstraintLayout constraintLayout2 = fragmentInCallBinding.avatarContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "avatarContainer");
            ViewVisibility.hide(constraintLayout2);
        }
        ButtonModel acceptButton;
        String acceptable;
        // Each button URL falls back to the ButtonModel default when the theme, its button model
        // or that URL is missing, so a null theme still gets both default animations.
        if (themeModel == null || (acceptButton = themeModel.getButton()) == null || (acceptable = acceptButton.getAcceptUrl()) == null) {
            acceptable = ButtonModel.Companion.acceptDefault();
        }
        ButtonModel rejectButton;
        String rejectable;
        if (themeModel == null || (rejectButton = themeModel.getButton()) == null || (rejectable = rejectButton.getRejectUrl()) == null) {
            rejectable = ButtonModel.Companion.rejectDefault();
        }
        LottieAnimationView lottieAnimationView = fragmentInCallBinding.ivAccept;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "ivAccept");
        LottieAnimationLoader.loadAnimationWithBackup(lottieAnimationView, acceptable, null);
        LottieAnimationView lottieAnimationView2 = fragmentInCallBinding.ivReject;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "ivReject");
        LottieAnimationLoader.loadAnimationWithBackup(lottieAnimationView2, rejectable, null);
        return Unit.INSTANCE;
    }
}
