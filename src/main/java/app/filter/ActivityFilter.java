package app.filter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.util.LinkedHashSet;

/**
 * Where the app-open ad must not show: activity classes, fragment classes of a navigation
 * destination, and navigation destination ids.
 */
public final class ActivityFilter {
    public final LinkedHashSet<Object> ignored = new LinkedHashSet<>();
    public final int kind;

    public ActivityFilter(int kind) {
        this.kind = kind;
    }

    /** The activity's navigation host, or null when it has none. */
    public static NavHostFragment findNavHostFragment(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return (NavHostFragment) fragment;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "ActivityFilter(ignored=" + ignored + ")";
    }
}
