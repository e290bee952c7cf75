package app.data.remote

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.os.Build

/**
 * The kinds of ActionDispatcher that the minifier merged in from WorkManager: enqueueing a work
 * continuation (kind 7) and rescheduling eligible work after a force stop (kind 8, which reaches into the
 * Room DAO's private statement). The served work-runtime holds these lambdas itself
 * (WorkContinuationImpl.enqueue, WorkManagerImpl.rescheduleEligibleWork) and nothing in the app builds
 * these kinds; the bodies stand here as they were, outside the build (build-excludes.txt).
 */
internal class ActionDispatcherLibraryKinds(val target: Any?, val kind: Int) {
    fun invoke(): Any? {
        when (kind) {
            7 -> g1.a_2.a(target as X0.n_2)
            8 -> {
                // Cancels every scheduled job, resets the scheduled state and schedules eligible work again.
                val workManager = target as X0.r_2
                val context = workManager.b
                // On API 34 and above an extra cancelAll runs first. Older versions cancel only
                // the jobs listed below.
                if (Build.VERSION.SDK_INT >= 34) {
                    a1.a_2.b(context).cancelAll()
                }
                // The scheduler may be null here and is passed on as is.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val pendingJobs = a1.d_2.b(context, jobScheduler)
                // A null or empty list skips per-job cancellation.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (info in pendingJobs as ArrayList<JobInfo>) {
                        a1.d_2.a(jobScheduler, info.id)
                    }
                }
                val database = workManager.d
                val dao = database.w()
                val roomDatabase = dao.a
                roomDatabase.b()
                val resetStatement = dao.n
                val statement = resetStatement.a()
                // The nested finally blocks fix the order: roomDatabase.j() runs whether
                // statement.a() throws or not, and resetStatement.g(statement) runs even if
                // roomDatabase.c() throws. roomDatabase.p() is reached only when statement.a()
                // completed.
                try {
                    roomDatabase.c()
                    try {
                        statement.a()
                        roomDatabase.p()
                    } finally {
                        roomDatabase.j()
                    }
                } finally {
                    resetStatement.g(statement)
                }
                // This runs only after the block above finishes without throwing, so rescheduling
                // never happens on top of a failed reset.
                X0.h_2.b(workManager.c, database, workManager.f)
            }
        }
        return Unit
    }
}
