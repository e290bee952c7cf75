/*
 * Shows an inline ad inside the request's HakiAdView container. show() ends early through
 * onCompleted with a failure state when there is no container or no usable activity. Otherwise it
 * starts AdViewTask on the container, takes a preloaded AdSlot or builds a new one, and shows a
 * shimmer placeholder while that slot is locked. It then awaits the slot, and InlineLoadCallback
 * does the rest using the createView that each subclass supplies.
 */
package ads.inline;

import com.ct3.R;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.android.haki.ads.base.HakiAdView;
import com.android.haki.view.ShimmerLayout;

import timber.log.Timber;

import kotlin.reflect.KProperty;

import app.lifecycle.ModuleHost;

import app.referrer2.TaggedLoggerDelegate;

import app.referrer2.TimberTreeExtensionsKt;

import kotlin.jvm.functions.Function1;

import app.util.DrawableBitmapUtils;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import views.DrawableUtils;

public abstract class InlineAdBase extends BaseAd implements InlineAdFormat {
    /**
     * Property metadata for the delegated log property; getLog passes its first entry to the
     * delegate.
     */
    public static final KProperty[] properties;
    public final TaggedLoggerDelegate logger = new TaggedLoggerDelegate("HakiInlineBase");

    // Metadata of the delegated "log" property, passed to the logger delegate
    static {
        PropertyReference1Impl logProperty = new PropertyReference1Impl(InlineAdBase.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
        properties = new KProperty[]{Reflection.property1(logProperty)};
    }

    public InlineAdBase(String unitId) {
        super(unitId);
        Intrinsics.checkNotNullParameter(unitId, "unitId");
    }

    @Override
    public final void show(Context context, AdRequest2 request, AdEventListener listener, Function1 onCompleted) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");

        // Without a container, the session gets SHOW_FAILED_NO_ADVIEW_CONTAINER, goes straight to
        // onCompleted, and the listener is never registered.
        HakiAdView adContainer = request.adView;
        if (adContainer == null) {
            TimberTreeExtensionsKt.logInfoString("AdView is null, can't show ad", getLog());
            AdLoadState adLoadState = AdLoadState.SHOW_FAILED_NO_ADVIEW_CONTAINER;
            AdSession adSession = new AdSession(this);
            adSession.state = adLoadState;
            adSession.request = request;
            onCompleted.invoke(adSession);
            return;
        }

        Context viewContext = adContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
        // The activity is looked up from the container's context first, then from the passed
        // context if there is one, then from ModuleHost.
        Activity activity = com.bumptech.glide.d_2.activityOf(viewContext);
        if (activity == null) {
            activity = context != null ? com.bumptech.glide.d_2.activityOf(context) : null;
            if (activity == null) {
                activity = ModuleHost.getActivity();
            }
        }

        // If no activity is found, or the check on the one found fails, the request ends with
        // ACTIVITY_KILLED and no slot is touched.
        if (activity == null || !com.bumptech.glide.d_2.isUsable(activity)) {
            TimberTreeExtensionsKt.logInfoString("activity đã bị huỷ,  không xử lí lần request này: " + activity, getLog());
            AdLoadState adLoadState = AdLoadState.ACTIVITY_KILLED;
            AdSession adSession = new AdSession(this);
            adSession.state = adLoadState;
            adSession.request = request;
            onCompleted.invoke(adSession);
            return;
        }

        // AdViewTask is launched and not awaited. It runs in a scope derived from the container,
        // with the activity's lifecycleScope supplied when the activity is a LifecycleOwner and
        // null otherwise.
        BuildersKt.launch(DrawableUtils.scopeOf(adContainer, activity instanceof LifecycleOwner ? LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity) : null), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdViewTask(adContainer, null));
        TimberTreeExtensionsKt.logDebugString("show activity: " + activity + ", request: " + request + ", listener: " + listener, getLog());


        // The slot is held in a Ref so InlineLoadCallback can read the slot actually used,
        // including one that replaced an invalid preloaded slot.
        Ref.ObjectRef slotRef = new Ref.ObjectRef();
        slotRef.element = takePreloadedSlot();
        TimberTreeExtensionsKt.logDebugString("Lấy ra slot chứa ad load sẵn " + slotRef.element, getLog());

        Object obj = slotRef.element;
        // A missing or invalid preloaded slot is replaced by a new AdSlot bound to this request.
        if (obj == null || !((AdSlot) obj).isValid()) {
            TimberTreeExtensionsKt.logDebugString("slot load sẵn không hợp lệ, load ad mới. slot không hợp lệ: (" + slotRef.element + ")", getLog());
            slotRef.element = new AdSlot(this, request);
        }

        AdSlot adSlot = (AdSlot) slotRef.element;
        // The placeholder appears only when the slot's lock flag is set, the container holds no ad
        // view yet, and the request is not already loading.
        if (adSlot.lock.get() && adContainer.adView == null && !request.loading) {
            // Layout choice: a banner-rectangle type uses the rectangle placeholder, any other
            // banner uses the banner placeholder, and every other type uses the container's native
            // layout.
            int themeRectangleId = type().isBannerRectangle() ? R.layout.item_placeholder_banner_rectangle :
                    type().isBanner() ? R.layout.item_placeholder_banner : adContainer.getNativeLayout();
            // Inflate the placeholder layout inside a shimmer container
            if (adContainer.adView == null) {
                // Clears anything left in the container before the placeholder is added.
                adContainer.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(adContainer.getContext());
                Context context2 = adContainer.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ShimmerLayout shimmerLayout = new ShimmerLayout(context2);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                shimmerLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                shimmerLayout.setShimmerDuration(2500L);
                // With attachToRoot true, inflate returns the root, so viewInflate is the
                // ShimmerLayout wrapping the placeholder, and that is what the container receives.
                View viewInflate = inflater.inflate(themeRectangleId, shimmerLayout, true);
                Intrinsics.checkNotNull(viewInflate);
                DrawableBitmapUtils.prepareView(viewInflate);
                adContainer.addView(viewInflate);
            }
        }

        // The wait is bounded by request.timeout. Once await passes a session to
        // InlineLoadCallback, that callback builds the view or reports the failure.
        TimberTreeExtensionsKt.logDebugString("Chờ Ad load xong hoặc timeout..", getLog());
        ((AdSlot) slotRef.element).await(request.timeout, new InlineLoadCallback(this, request, adContainer, listener, onCompleted, activity, slotRef));
    }

    /**
     * InlineLoadCallback calls this only for loaded sessions, with the activity resolved in
     * show(); the returned view is attached to the container.
     */
    public abstract View createView(Activity activity, AdSession session);

    /**
     * Reads the tagged logger through the delegate, using properties[0] as the property reference.
     */
    @Override
    public final Timber.Tree getLog() {
        return logger.getValue(this, properties[0]);
    }
}
