/*
 * Serves MainActivity as two callbacks. The first handles the result of the notification
 * permission request and shows a toast saying whether it was granted. The second handles
 * bottom-navigation item selection, which navigates and then updates MainViewModel's current
 * screen.
 */
package app.home;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.ct3.R;
import com.ct3.screen.MainActivity;
import com.google.android.material.navigation.NavigationBarView;
import kotlin.jvm.internal.Intrinsics;
import main.HomeScreen;

public final class NotificationPermissionCallback
    implements ActivityResultCallback<Boolean>,
               NavigationBarView.OnItemSelectedListener {

    public final MainActivity activity;

    public NotificationPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean obj) {
        // Unboxing throws if the result arrives as null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int defaultState = MainActivity.DEFAULT_STATE;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (booleanValue) {
            com.bumptech.glide.d_2.toast(activity, "Notification permission granted");
        } else {
            com.bumptech.glide.d_2.toast(activity, "Notification permission denied");
        }
    }

    /**
     * A bottom-navigation tab: shows its destination on top of the home tab (selecting home pops back
     * to it) and records the tab in MainViewModel, which MainActivity's back handling reads.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavController navController = activity.getNavController();
        if (navController == null) {
            // Returning false makes the navigation bar leave its selected item unchanged.
            return false;
        }
        int id = item.getItemId();
        NavDestination current = navController.getCurrentDestination();
        // Navigation is skipped when the tapped destination is already shown, so reselecting a tab
        // does not rebuild it.
        if (current == null || current.getId() != id) {
            // Popping up to ct3 without removing it leaves ct3 with only the new destination above
            // it, and single top avoids stacking a second copy of that destination.
            navController.navigate(id, null, new NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.ct3, false)
                    .build());
        }
        // Any item id other than info, recentCalls and call, the home tab included, maps to ROOT.
        HomeScreen screen = id == R.id.info ? HomeScreen.TAB_1
                : id == R.id.recentCalls ? HomeScreen.TAB_2
                : id == R.id.call ? HomeScreen.TAB_3
                : HomeScreen.ROOT;
        activity.getViewModel().setCurrentScreen(screen);
        // Returning true makes the bar show the item as selected.
        return true;
    }
}
