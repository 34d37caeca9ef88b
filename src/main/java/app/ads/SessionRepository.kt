/*
 * Counts app sessions and decides when to show a rating prompt. shouldShowSessionPrompt bumps the
 * session count, or creates the first session row, each time it is called. It allows the prompt
 * only while ratingDialogStatus is 0, fewer than 3 prompts have been shown and the count is a
 * multiple of 3. The last prompt must also be over a day old, unless none has been shown.
 * endSession launches a DAO status update.
 */
package app.ads

import app.coroutine.launchInDefault
import app.coroutine.runInScope
import app.dao.AppSessionDao
import com.qualalin.filmograph.db.entity.AppSessionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionRepository @Inject constructor(private val sessionDao: AppSessionDao, private val billingRepo: BillingViewModel) {


    fun shouldShowSessionPrompt() = runBlocking {
        withContext(Dispatchers.IO) {
            var appSession = sessionDao.getAppSession()

            if (appSession != null) {
                sessionDao.incrementAppSessionCount()
                // The row is re-read to get the incremented count; if the read returns null, the
                // old row is kept.
                appSession = sessionDao.getAppSession() ?: appSession
            } else {
                appSession = AppSessionEntity(appSessionCount = 1)
                sessionDao.insert(appSession)
            }


            var willShow = false

            if (appSession.ratingDialogStatus == 0) {
                if (appSession.ratingDialogShowCount < 3) {

                    // Sessions 3, 6 and 9 qualify, while a fresh install's first session, with a
                    // count of 1, never does.
                    if (appSession.appSessionCount % 3 == 0) {

                        // 1000 × 60 × 60 × 24 is 86,400,000 ms, one day.
                        if (appSession.ratingDialogShowCount == 0 || (System.currentTimeMillis() - appSession.ratingDialogShowDate) > (1000 * 60 * 60 * 24)) {

                            // The prompt is counted before returning, even if the caller does not
                            // show it.
                            sessionDao.updateRatingDialogShowDate(System.currentTimeMillis())
                            sessionDao.incrementRatingDialogShowCount()

                            willShow = true
                        }

                    }
                }
            }
            willShow
        }
    }



    fun endSession() {
        launchInDefault {
            runInScope {
                sessionDao.updateRatingDialogStatus()
            }
        }
    }


}
