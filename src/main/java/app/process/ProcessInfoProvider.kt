/*
 * Builds Crashlytics ProcessDetails records for crash reports, either from explicit values or from
 * the processes the ActivityManager reports as running. Processes that share the app's uid are
 * listed, and the one whose name matches the application's process name is flagged as default. The
 * current process is found by matching its pid in that list. When it is absent, a record is made
 * from a name chosen by API level, with importance 0 and no default flag.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

/** Collects process info for crash reports. */
object ProcessInfoProvider {

    fun createProcessInfo(
        processName: String,
        pid: Int,
        importance: Int
    ): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        return createProcessInfoWithFlags(processName, pid, importance, isDefault = false)
    }

    /**
     * The defaults let callers give only a name, in which case pid and importance read 0.
     */
    fun createProcessInfoWithFlags(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefault: Boolean = false
    ): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        return CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isDefault)
            .build()
    }

    fun getSameUidProcesses(context: Context): List<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
        val myUid = context.applicationInfo.uid
        val myName = context.applicationInfo.processName

        // A missing service or a null process list yields an empty result rather than an error.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val running = am?.runningAppProcesses.orEmpty().filterNotNull()

        return running
            .filter { it.uid == myUid }
            .map { ra ->
                CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
                    .setProcessName(ra.processName)
                    .setPid(ra.pid)
                    .setImportance(ra.importance)
                    .setDefaultProcess(ra.processName == myName)
                    .build()
            }
    }

    fun getCurrentProcessInfo(context: Context): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val pid = android.os.Process.myPid()
        val list = getSameUidProcesses(context)
        return list.firstOrNull { it.pid == pid } ?: createProcessInfoWithFlags(
            getCurrentProcessName(),
            pid,
            importance = 0,
            isDefault = false
        )
    }

    private fun getCurrentProcessName(): String {
        val sdk = Build.VERSION.SDK_INT
        // Android 13 and up ask Process directly, Android 9 and up use Application.getProcessName,
        // and older releases get an empty name.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            return android.os.Process.myProcessName()
        }
        if (sdk >= Build.VERSION_CODES.P) {
            return Application.getProcessName() ?: ""
        }
        return ""
    }
}
