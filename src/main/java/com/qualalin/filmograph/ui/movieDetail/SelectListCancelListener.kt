/*
 * Cancels whatever dialog it is attached to, ignoring which button was pressed.
 */
package com.qualalin.filmograph.ui.movieDetail

import android.content.DialogInterface

internal object SelectListCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
