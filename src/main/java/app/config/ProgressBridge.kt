package app.config

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.ProgressBar
import com.qualalin.filmograph.base.LoadingViewModel.LoadingEvent

/**
 * Shows a progress indicator while a screen's view model reports a loading action and hides it
 * when the view model dismisses it. An opaque loading type dims what lies behind.
 */
open class FragmentBridge(private val context: Context) {
    private var dialog: Dialog? = null

    fun progressState(event: LoadingEvent) {
        when (event) {
            is LoadingEvent.Progress -> show((event.loadingType as? LoadingEvent.LoadingType.OnActionLoading)?.opaque == true)
            is LoadingEvent.Dismiss -> {
                dialog?.dismiss()
                dialog = null
            }
        }
    }

    private fun show(opaque: Boolean) {
        if (dialog?.isShowing == true) return
        dialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (!opaque) window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            show()
        }
    }
}

class ActivityBridge(activity: Activity) : FragmentBridge(activity)
