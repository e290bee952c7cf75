/*
 * Runs as the periodic background job that looks for a newer Play Store version and notifies the
 * user. On Android O and later it first creates the update notification channel. It then asks Play
 * Core about availability and applies a seven-day gate read from a persisted timestamp.
 * showNotification alone writes that timestamp, after posting a notification that opens
 * HakiAppUpdateActivity. The context must be set on AppContextHolder before the preference or
 * HakiConfig is touched.
 */
package com.android.haki.update

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ct3.R
import com.bumptech.glide.d_2
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import app.ads.config.HakiConfig
import kotlinx.coroutines.tasks.await
import app.referrer2.TaggedLoggerDelegate
import app.referrer2.logInfoString
import notification.NotificationChannels
import prefs.PreferenceDelegate
import app.context.AppContextHolder

@SuppressLint("LogNotTimber")
class HakiAppUpdateWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @SuppressLint("StaticFieldLeak")
    companion object {
        private const val LAST_NOTIFIED_TIME = "LAST_NOTIFIED_TIME"
        /**
         * Persisted through PreferenceDelegate under LAST_NOTIFIED_TIME. The default 0L makes the
         * first run's elapsed days huge, so the gate passes.
         */
        private var lastNotifiedTime by PreferenceDelegate(LAST_NOTIFIED_TIME, 0L)
    }
    private val log by TaggedLoggerDelegate("HakiAppUpdateWorker")


    override suspend fun doWork(): Result {
        logInfoString("Checking for app updates...", log)

        // 1. Tạo Notification Channel trước khi đăng ký
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel creation happens on every run, before any notification can be posted to it.
            NotificationChannels.prepare()
            val channel = NotificationChannels.createUpdateChannel()
            NotificationChannels.configure(channel)

            val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        // The context is set before lastNotifiedTime and HakiConfig are read below.
        AppContextHolder.context = applicationContext
        try {
            // Wrapping the Play call keeps its failures out of the outer catch, so they become a
            // fallback value rather than Result.failure.
            val updateAvailable = runCatching {
                val manager: AppUpdateManager = AppUpdateManagerFactory.create(applicationContext)
                val appUpdateInfo: AppUpdateInfo = manager.appUpdateInfo.await()
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            }
            val current = System.currentTimeMillis()

            // Integer division truncates to whole days. For example, 6.9 days elapsed is
            // 596,160,000 / 86,400,000 = 6, which is below 7, so the run skips. At exactly 7 days
            // the run proceeds.
            if (((current - lastNotifiedTime) / (24 * 60 * 60 * 1000)).toInt() < 7) {
                logInfoString("B\u1ecf qua th\u00f4ng b\u00e1o update vi da hi\u1ec3n th\u1ecb tr\u01b0\u1edbc \u0111\u00f3 r\u1ed3i", log)
                // Skipping still reports success, so WorkManager does not retry before the next
                // period.
                return Result.success()
            } else {

                // If the check threw, the result falls back to d_2.isDebuggable(applicationContext).
                if (updateAvailable.getOrDefault(d_2.isDebuggable(applicationContext))) {
                    logInfoString("New update available!", log)
                    showNotification()
                } else {
                    logInfoString("No update available", log)
                }
            }
        } catch (e: Exception) {
            // This catches failures outside runCatching, such as channel setup or preference
            // access. For periodic work, failure leaves the next scheduled run in place.
            log.e(e)
            return Result.failure()
        }

        return Result.success()
    }

    fun showNotification() {
        val notificationManager = NotificationManagerCompat.from(applicationContext)

        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // replaces any existing task so the update screen opens fresh.
        val intent = Intent(applicationContext, HakiAppUpdateActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // With a fixed request code of 0 and FLAG_UPDATE_CURRENT, repeated calls reuse one
        // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val contentView =
            RemoteViews(applicationContext.packageName, R.layout.notification_custom_layout)
        val notification =
            NotificationCompat.Builder(applicationContext, "haki_update_channel")
                .setSmallIcon(R.drawable.ic_stat_name)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle()) // Quan trọng
                .setCustomContentView(contentView)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()
        try {
            // From Android 13, POST_NOTIFICATIONS is a runtime permission, and without it nothing
            // is posted and no error is raised.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        android.Manifest.permission.POST_NOTIFICATIONS
                    ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                ) {
                    // The constant id 1001 means a later notification replaces an earlier one
                    // instead of stacking.
                    notificationManager.notify(1001, notification)
                }
            } else {
                notificationManager.notify(1001, notification)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        // Both updates run even when permission blocked the notification, so the seven-day gate
        // restarts regardless.
        HakiConfig.setAppUpdateType("real")
        lastNotifiedTime = System.currentTimeMillis()
    }
}
