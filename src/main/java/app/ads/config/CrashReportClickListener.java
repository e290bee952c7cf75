/*
 * Handles clicks on views of a HakiCrashHandlerActivity, with the behaviour chosen by the kind
 * given to the constructor. Kind 0 logs analytics events, relaunches the app's launcher activity
 * and ends the process. Any other kind builds a text report and shows it in a dialog: build,
 * device and OS details, the user's message and the stack trace from the activity's intent. The
 * dialog's Copy button is a DialogClickListener of kind 0 that receives the same report string.
 * Both paths read the activity's message field and the stack-trace intent extra, so the activity
 * must set these before a click can happen.
 */
package app.ads.config;


import builder.StringBuilderHelper;

import concat.StringConcat;

import androidx.appcompat.app.AlertDialog;

import app.util.KotlinHelper;

import kotlin.text.StringsKt;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.haki.system.HakiCrashHandlerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class CrashReportClickListener implements View.OnClickListener {
    /**
     * Kind 0 selects the restart path, and every other value selects the details dialog.
     */
    public final int kind;
    public final HakiCrashHandlerActivity activity;

    public CrashReportClickListener(HakiCrashHandlerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            HakiCrashHandlerActivity activity = this.activity;
            switch (kind) {
                case 0: {
                    // The crash report is sent only for a non-blank message.
                    if (!StringsKt.isBlank(activity.message)) {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        String str = activity.message;
                        Intent intent = activity.getIntent();
                        // The value joins the message, the text ", error:" and the stack-trace
                        // extra, then is cut to its first 1000 characters; a 1500-character join
                        // is sent as 1000.
                        bundle.putString("page_location", StringsKt.take(str + ", error:" + intent.getStringExtra("com.android.haki.EXTRA_STACK_TRACE"), 1000));
                        firebaseAnalytics.logEvent("user_crash_report", bundle);
                    }
                    FirebaseAnalytics.getInstance(activity).logEvent("scCrashHandler_Restart_CLICK", new Bundle());
                    FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(activity);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("screen_name", "scCrashHandler");
                    bundle2.putString("screen_class", "scCrashHandler_Restart_CLICK");
                    firebaseAnalytics2.logEvent("screen_view", bundle2);
                    // This may return null, or an intent without a component; in either case
                    // restartClass stays null.
                    Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                    Class<?> restartClass = null;
                    if (launchIntentForPackage != null && launchIntentForPackage.getComponent() != null) {
                        try {
                            ComponentName component = launchIntentForPackage.getComponent();
                            // The class is loaded by name so that an explicit Intent(activity,
                            // Class) can be built; a failure is only logged.
                            restartClass = Class.forName(component.getClassName());
                        } catch (ClassNotFoundException e) {
                            Log.e(activity.tag, "Lỗi khi xác định lớp restart activity qua getLaunchIntentForPackage, chi tiết sau:", e);
                        }
                    }
                    // Without a class the Intent has no component, so the check below skips
                    // startActivity and the app only shuts down.
                    Intent intent2 = restartClass != null ? new Intent(activity, restartClass) : new Intent();
                    intent2.addFlags(270565376);
                    if (intent2.getComponent() != null) {
                        intent2.setAction("android.intent.action.MAIN");
                        intent2.addCategory("android.intent.category.LAUNCHER");
                        activity.startActivity(intent2);
                    }
                    activity.finish();
                    // The process is killed right after finish; System.exit(10) runs only if
                    // killProcess returns.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(10);
                    // This throw ends the case so control can never fall into the default branch,
                    // even if exit were to return.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                default: {
                    int initialValue = HakiCrashHandlerActivity.initialValue;
                    Intent intent3 = activity.getIntent();
                    Date date = new Date();
                    // The US locale keeps digits and separators fixed; the same format serves both
                    // the build date and the current date.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    long buildTime;
                    // The APK's classes.dex timestamp serves as the build date.
                    try {
                        // The modification time of the classes.dex entry in the installed APK is
                        // read here. Any failure, including a missing entry whose null getEntry
                        // result throws on getTime, leaves buildTime at 0.
                        ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 0);
                        ZipFile zipFile = new ZipFile(applicationInfo.sourceDir);
                        ZipEntry entry = zipFile.getEntry("classes.dex");
                        buildTime = entry.getTime();
                        zipFile.close();
                    } catch (Exception unused) {
                        buildTime = 0L;
                    }
                    // Times not above the fixed threshold, the 0 fallback included, drop the
                    // "Build date" line from the report.
                    String buildDate = buildTime > 631152000000L ? dateFormat.format(new Date(buildTime)) : null;
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    // A case-insensitive prefix test avoids naming the maker twice: manufacturer
                    // "Abc" with model "Z1" gives "Abc Z1", while model "ABC Z1" stays "ABC Z1".
                    String device = !StringsKt.startsWith(model, manufacturer, true) ? manufacturer + " " + model : model;
                    PackageManager packageManager = activity.getPackageManager();
                    String packageName = activity.getPackageName();
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The flags passed to getPackageInfo depend on whether the SDK level is at
                    // least 28; only versionName is used.
                    String buildVersion = KotlinHelper.join3("Build version: ",
                            (sdkInt >= 28 ? packageManager.getPackageInfo(packageName, 134217728)
                            : packageManager.getPackageInfo(packageName, 0)).versionName, " \n");
                    // The lines are built in this order: Build version, optional Build date,
                    // Current date, Device, then OS version with its SDK level, followed by a
                    // blank line.
                    String deviceInfo = StringBuilderHelper.concatBuilder(KotlinHelper.join4(StringBuilderHelper.concatBuilder(buildDate != null ? KotlinHelper.join4(buildVersion, "Build date: ", buildDate, " \n") : buildVersion,
                            "Current date: ").append(dateFormat.format(date)).append(" \n").toString(), "Device: ", device,
                            " \n"), "OS version: Android ").append(Build.VERSION.RELEASE).append(" (SDK ").append(sdkInt)
                            .append(") \n \n").toString();
                    // A "User feedback" block is inserted only for a non-blank message; the "Stack
                    // trace" header and the intent's stack-trace extra always follow.
                    String details = StringBuilderHelper.builderOf(StringConcat.join(!StringsKt.isBlank(activity.message)
                            ? KotlinHelper.appendAndBuild(StringBuilderHelper.concatBuilder(deviceInfo, "User feedback: "), activity.message, " \n \n") : deviceInfo, "Stack trace:  \n"))
                            .append(intent3.getStringExtra("com.android.haki.EXTRA_STACK_TRACE")).toString();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Error details");
                    builder.setMessage(details);
                    // Close has no listener, so it only dismisses the dialog.
                    builder.setPositiveButton("Close", null);
                    DialogClickListener onClickListener = new DialogClickListener(0, activity, details);
                    builder.setNegativeButton("Copy", onClickListener);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // The message view is looked up only after show(), because the dialog's views
                    // exist only from then on; the lookup may return null.
                    TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                    if (textView != null) {
                        // Unit 0 means raw pixels, and densityDpi / 160 × 8 converts 8 dp to
                        // pixels; on a 480 dpi screen this gives 24 px.
                        textView.setTextSize(0, Resources.getSystem().getDisplayMetrics().densityDpi / 160.0F * 8);
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // The original throwable, including checked ones such as a failed package lookup, is
            // rethrown as is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
