/*
 * Reacts to each navigation change by asking MainActivity whether the new destination is top
 * level, then sets the bottom navigation bar and the bottom ads container from the binding to
 * match. It reads the activity's binding on every call, so it must only fire after the binding has
 * been set.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import com.ct3.databinding.ActivityMainBinding;
import com.ct3.screen.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Shows the bottom navigation bar and the bottom ads container only on top-level destinations.
 */
public final class NavVisibilityListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        int defaultState = MainActivity.DEFAULT_STATE;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<unused var>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Computed once and used for both views, so the bar and the ads container always change
        // together.
        boolean isTopLevelDestination = activity.isTopLevelDestination();
        ActivityMainBinding activityMainBinding = activity.binding;
        ActivityMainBinding activityMainBinding2 = null;
        // If the binding has not been set, throwUninitializedPropertyAccessException throws, so
        // the view calls below only ever run with a real binding.
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMainBinding = null;
        }
        // The bar takes one of two visibility values depending on isTopLevelDestination. In each
        // branch below, the ads container receives the same value as the bar.
        activityMainBinding.bottomNavigationBar.setVisibility(isTopLevelDestination ? 0 : 8);
        if (isTopLevelDestination) {
            ActivityMainBinding activityMainBinding3 = this.activity.binding;
            if (activityMainBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityMainBinding2 = activityMainBinding3;
            }
            View adsContainerBottom = activityMainBinding2.adsContainerBottom;
            Intrinsics.checkNotNullExpressionValue(adsContainerBottom, "adsContainerBottom");
            adsContainerBottom.setVisibility(0);
            // Returning early keeps the top-level case from reaching the branch below, which
            // handles every other destination.
            return;
        }
        ActivityMainBinding activityMainBinding4 = this.activity.binding;
        if (activityMainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityMainBinding2 = activityMainBinding4;
        }
        View adsContainerBottom2 = activityMainBinding2.adsContainerBottom;
        Intrinsics.checkNotNullExpressionValue(adsContainerBottom2, "adsContainerBottom");
        adsContainerBottom2.setVisibility(8);
    }
}
