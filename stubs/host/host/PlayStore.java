/*
 * Stand-in written for this project: the Play Store app of the host (package com.android.vending), which Robolectric
 * does not have, with only its install referrer service (GetInstallReferrerService): bound as the install-referrer
 * library binds it, it answers the referrer it was registered with. Host setup only: tests call
 * installReferrer(referrer).
 */
package host;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public final class PlayStore {
    public static final String PACKAGE = "com.android.vending";
    static final String BIND_REFERRER = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";

    private PlayStore() {}

    /** Installs the Play Store with its referrer service, which reports [referrer] as this install's referrer. */
    public static void installReferrer(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = PACKAGE;
        store.versionCode = 83_000_000;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName(PACKAGE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(BIND_REFERRER));
        long now = System.currentTimeMillis() / 1000;
        IGetInstallReferrerService.Stub binder = new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                details.putLong("referrer_click_timestamp_seconds", now - 60);
                details.putLong("install_begin_timestamp_seconds", now - 30);
                details.putBoolean("google_play_instant", false);
                return details;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(BIND_REFERRER).setComponent(service), service, binder);
    }
}
