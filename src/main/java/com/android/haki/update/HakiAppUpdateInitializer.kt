/*
 * Schedules a daily background update check through androidx.startup when the app process starts.
 * WorkManager must be ready first, and the job runs only while the device has a network
 * connection. Each launch re-enqueues the job under one unique name, so duplicates are never
 * created.
 */
package com.android.haki.update

import android.content.Context
import androidx.startup.Initializer
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import java.util.concurrent.TimeUnit

class HakiAppUpdateInitializer : Initializer<Unit> {
    /**
     * Declaring WorkManagerInitializer makes startup initialise WorkManager before create calls
     * WorkManager.getInstance.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(WorkManagerInitializer::class.java)
    }
    override fun create(context: Context) {
        // Chỉ chạy khi thiết bị có kết nối mạng.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val unit = TimeUnit.DAYS
        val interval = 1L
        // Sets a period of one day (1L with TimeUnit.DAYS) for the worker.
        val intervalWorkRequest = PeriodicWorkRequestBuilder<HakiAppUpdateWorker>(interval, unit)
            .setConstraints(constraints)
            .build()
        // Under the UPDATE policy, an existing job with this name gets the new spec and keeps its
        // place in the schedule rather than being duplicated or restarted.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "HakiAppUpdateWorker",
                ExistingPeriodicWorkPolicy.UPDATE,
                intervalWorkRequest
            )
    }
}
