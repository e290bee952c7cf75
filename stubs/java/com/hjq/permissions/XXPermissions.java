// Stand-in for the XXPermissions library, written for this project (not served here). It does the
// work with the platform: checks with ContextCompat.checkSelfPermission (WRITE_SETTINGS with
// Settings.System.canWrite), asks for what is missing through the activity's
// ActivityResultRegistry (WRITE_SETTINGS on the system's settings screen), then reports the
// granted and the denied permissions to the callback.
package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final String WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";
    private static final AtomicInteger requests = new AtomicInteger();

    private final Context context;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) permission(group);
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!granted(context, permission)) return false;
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        List<String> runtime = new ArrayList<>();
        for (String permission : all) {
            if (!granted(context, permission) && !permission.equals(WRITE_SETTINGS)) runtime.add(platformName(permission));
        }
        boolean settings = all.contains(WRITE_SETTINGS) && !granted(context, WRITE_SETTINGS);
        ComponentActivity activity = activity(context);
        // Without a ComponentActivity in the context chain this stub asks for nothing and reports
        // the current grants at once; the real library needs an Activity and, lacking one, throws
        // in its debug mode or else returns with no callback.
        if (activity == null || (runtime.isEmpty() && !settings)) {
            report(context, all, callback);
            return;
        }
        Runnable settingsStep = () -> {
            if (!settings) {
                report(activity, all, callback);
                return;
            }
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            launch(activity, new ActivityResultContracts.StartActivityForResult(), intent, result -> report(activity, all, callback));
        };
        if (runtime.isEmpty()) settingsStep.run();
        else launch(activity, new ActivityResultContracts.RequestMultiplePermissions(), runtime.toArray(new String[0]), result -> settingsStep.run());
    }

    private static void report(Context context, List<String> all, OnPermissionCallback callback) {
        ComponentActivity activity = activity(context);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : all) {
            if (granted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                doNotAskAgain |= activity != null && !permission.equals(WRITE_SETTINGS)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, platformName(permission));
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
    }

    private static <I, O> void launch(ComponentActivity activity, ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> then) {
        @SuppressWarnings({"unchecked", "rawtypes"}) ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + requests.incrementAndGet(), contract, result -> {
            launcher[0].unregister();
            then.onActivityResult(result);
        });
        launcher[0].launch(input);
    }

    private static boolean granted(Context context, String permission) {
        if (permission.equals(WRITE_SETTINGS)) return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
        if (permission.equals("android.permission.POST_NOTIFICATIONS") && Build.VERSION.SDK_INT < 33) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, platformName(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permission that stands for a newer one on older platforms. */
    private static String platformName(String permission) {
        if (Build.VERSION.SDK_INT < 34 && permission.equals("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
            permission = "android.permission.READ_MEDIA_IMAGES";
        }
        if (Build.VERSION.SDK_INT < 33 && permission.startsWith("android.permission.READ_MEDIA_")) {
            return "android.permission.READ_EXTERNAL_STORAGE";
        }
        return permission;
    }

    private static ComponentActivity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) return (ComponentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
