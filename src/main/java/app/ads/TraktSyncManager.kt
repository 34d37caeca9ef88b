/*
 * Schedules or cancels a periodic background sync worker and runs a one-shot full sync with the
 * Trakt account. A full sync first fetches the account's last-activity timestamps and writes them
 * into the local last-activity row. Only if that fetch succeeded does it ask each repository, one
 * after another, to sync its local changes. A progress message is shown before each step.
 */
package app.ads

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import com.qualalin.filmograph.api.TraktAuthApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.LastActivityEntity
import com.qualalin.filmograph.ui.main.account.sync.AutoSyncWorker
import app.dao.LastActivityDao
import com.qualalin.filmograph.R.string as Strings
import app.rating.sync.RatingSyncRepository
import app.rating.sync.RecommendedRepository
import app.rating.sync.TraktCollectionSync
import app.rating.sync.WatchlistRepository
import app.coroutine.parseJsonOrEmpty
import app.coroutine.runSuspendCatching
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TraktSyncManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val recommendedRepository: RecommendedRepository,
    private val collectionRepository: TraktCollectionSync,
    private val watchlistRepository: WatchlistRepository,
    private val watchedRepository: WatchedRepository,
    private val ratingRepository: RatingSyncRepository,
    private val commentRepository: CommentRepository,
    private val traktAuthApi: TraktAuthApi,
    private val lastActivityDao: LastActivityDao,
    private val notificationRepository: DialogHelper,
    private val prefRepository: AppPreferences
) {
    /**
     * Enabling builds a periodic request whose interval is read from preferences in seconds;
     * WorkManager raises intervals below its 15-minute minimum to that minimum. The zero initial
     * delay lets the first run start as soon as a network is connected.
     */
    fun setAutoSyncEnabled(enabled: Boolean) {
        if (enabled) {
            val periodicWork =
                PeriodicWorkRequest.Builder(
                    AutoSyncWorker::class.java,
                    prefRepository.getAutoSyncPeriod(),
                    TimeUnit.SECONDS
                ).setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).setInitialDelay(0L, TimeUnit.SECONDS)
                    .build()

            // Enqueuing under a fixed unique name with CANCEL_AND_REENQUEUE replaces any existing
            // schedule, so calling again with a new period takes effect.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "trakt_auto_sync",
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    periodicWork
                )
        } else {
            // Uses the same unique name as the enqueue above; the two strings must match or
            // disabling will not stop the schedule.
            WorkManager.getInstance(context)
                .cancelUniqueWork("trakt_auto_sync")
        }
    }

    /**
     * Returns the wrapped API result so the caller can check its status; the local row is written
     * in either case.
     */
    private suspend fun fetchAndStoreLastActivities() = run {
        val result = runSuspendCatching {
            traktAuthApi.getLastActivities()
        }
        // Reuses the stored row when there is one, so columns this method does not set keep their
        // values.
        val dbEntity = lastActivityDao.getLastActivity() ?: LastActivityEntity()
        // result.data is null when the call failed, so every field below then gets
        // parseJsonOrEmpty applied to null.
        with(result.data) {
            // Show collection and watched times come from the episodes block, while the other show
            // fields come from shows.
            dbEntity.showCollectionNewLastUpdate =
                this?.episodes?.collectedAt.parseJsonOrEmpty()
            dbEntity.showRecommendedNewLastUpdate =
                this?.shows?.recommendationsAt.parseJsonOrEmpty()
            dbEntity.showWatchedNewLastUpdate =
                this?.episodes?.watchedAt.parseJsonOrEmpty()
            dbEntity.showWatchlistNewLastUpdate =
                this?.shows?.watchlistedAt.parseJsonOrEmpty()
            dbEntity.showRatingsNewLastUpdate =
                this?.shows?.ratedAt.parseJsonOrEmpty()
            dbEntity.movieCollectionNewLastUpdate =
                this?.movies?.collectedAt.parseJsonOrEmpty()
            dbEntity.movieRecommendedNewLastUpdate =
                this?.movies?.recommendationsAt.parseJsonOrEmpty()
            dbEntity.movieWatchedNewLastUpdate =
                this?.movies?.watchedAt.parseJsonOrEmpty()
            dbEntity.movieWatchlistNewLastUpdate =
                this?.movies?.watchlistedAt.parseJsonOrEmpty()
            dbEntity.movieRatingsNewLastUpdate =
                this?.movies?.ratedAt.parseJsonOrEmpty()
        }
        lastActivityDao.insert(dbEntity)
        return@run result
    }

    /**
     * Runs the steps strictly in sequence. It returns false only when the last-activity fetch
     * fails, and then no repository is touched. Otherwise it returns true, because the repository
     * calls' outcomes are not checked.
     */
    suspend fun syncAllRepositories(): Boolean {
        val lastActivitySuccess =
            fetchAndStoreLastActivities().status == Status.SUCCESS
        if (lastActivitySuccess) {
            notificationRepository.showMessageDialog(
                context.getString(Strings.watchedRepoSummary)
            )
            watchedRepository.syncLocalChanges()
        } else {
            return false
        }
        notificationRepository.showMessageDialog(
            context.getString(Strings.collectionRepoSummary)
        )
        collectionRepository.syncLocalChanges()
        notificationRepository.showMessageDialog(
            context.getString(Strings.watchlistRepoSummary)
        )
        watchlistRepository.syncLocalChanges()
        notificationRepository.showMessageDialog(
            context.getString(Strings.recommendedRepoSummary)
        )
        recommendedRepository.syncLocalChanges()
        notificationRepository.showMessageDialog(
            context.getString(Strings.ratingRepoSummary)
        )
        ratingRepository.syncLocalChanges()
        // This step reuses the rating summary string before liked comments are synced.
        notificationRepository.showMessageDialog(
            context.getString(Strings.ratingRepoSummary)
        )
        commentRepository.syncLikedComments()
        // Shown once, after all steps finish.
        notificationRepository.showDialog()
        return true
    }

    companion object
}
