/*
 * A background job that runs one full sync through TraktSyncManager on each execution; Hilt
 * supplies the manager, while WorkManager supplies the context and parameters.
 */
package com.qualalin.filmograph.ui.main.account.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.ads.TraktSyncManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class AutoSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val syncRepo: TraktSyncManager
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        val success = syncRepo.syncAllRepositories()
        // A false result is reported as failure, not retry.
        return if (success) Result.success() else Result.failure()
    }
}
