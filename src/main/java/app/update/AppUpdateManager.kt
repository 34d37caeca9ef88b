/*
 * Starts a Play in-app update from remote config settings. checkForUpdate checks the gate, then
 * asks Play for update info and opens the update flow under request code 19921. onActivityResult
 * reopens the flow whenever that request ends without RESULT_OK, so the user is prompted again.
 */
package app.update

import android.app.Activity
import android.content.Context
import app.ads.RemoteConfigManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUpdateManager @Inject constructor(
    private val remoteConfigRepo: RemoteConfigManager,
    @ApplicationContext private val context: Context
) {
    private fun isInAppUpdateEnabled(): Boolean {
        val hardUpdate = remoteConfigRepo.isHardUpdateOpen()
        if (!hardUpdate) return false
        // A blank or non-numeric minimum version turns the gate off. For example, "2001008" passes
        // the check below, but "2001007" fails.
        val minimumVersion = remoteConfigRepo.getMinimumHardUpdateVersion().toIntOrNull() ?: return false
        return minimumVersion > 2001007
    }

    fun checkForUpdate(activity: Activity) {
        if (!isInAppUpdateEnabled()) return
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        // The listener runs later and only on success. On failure, nothing happens.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if ((appUpdateInfo.updateAvailability() == 2)
                && appUpdateInfo.isUpdateTypeAllowed(1)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    1,
                    activity,
                    MY_REQUEST_CODE
                )
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, activity: Activity) {
        // The gate is checked again here, so turning the flag off remotely stops the repeated
        // prompts.
        if ((requestCode == MY_REQUEST_CODE) && (resultCode != Activity.RESULT_OK) && isInAppUpdateEnabled()) {
            checkForUpdate(activity)
        }
    }

    companion object {
        private const val MY_REQUEST_CODE = 19921
    }
}
