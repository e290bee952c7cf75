package com.android.haki.update;

import android.content.Context;
import android.content.pm.PackageManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host side: the Play Store of this host offers a newer version of the app. AppUpdateManagerFactory
 * hands out the play app-update library's own FakeAppUpdateManager, one per app process, with an
 * update available (version code one above the installed one). A test uses it through
 * {@code @Config(shadows = [StoreWithUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])}.
 */
@Implements(AppUpdateManagerFactory.class)
public class StoreWithUpdate {
    private static Context app;
    private static FakeAppUpdateManager store;

    @Implementation
    protected static synchronized AppUpdateManager create(Context context) {
        Context application = context.getApplicationContext();
        if (application != app) {
            app = application;
            store = new FakeAppUpdateManager(application);
            try {
                store.setUpdateAvailable((int) application.getPackageManager()
                        .getPackageInfo(application.getPackageName(), 0).getLongVersionCode() + 1);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return store;
    }

    /** The store the app's update checks of this process asked. */
    public static synchronized FakeAppUpdateManager store() {
        return store;
    }
}
