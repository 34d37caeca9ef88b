/*
 * Reads the dialog's title, description and public switch, and asks the activity's view model to
 * create a custom list only when a title was typed. The callback's state decides the toast, and on
 * success the activity reloads the user's custom lists so the new one appears.
 */
package com.qualalin.filmograph.ui.movieDetail

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Switch
import com.qualalin.filmograph.R
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.utils.extensions.toast

internal class CreateCustomListClickListener(
    private val titleEditText: EditText,
    private val descEditText: EditText,
    private val publicSwitch: Switch,
    private val activity: MovieDetailActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val title = titleEditText.text.toString()
        val description = descEditText.text.toString()
        val isPublic = publicSwitch.isChecked
        // An empty title stops here and no request is sent; a title of only spaces is not empty,
        // so it passes.
        if (titleEditText.text.isNullOrEmpty()) {
            activity.toast(activity.getString(R.string.custom_list_title_empty_error))
        } else {
            activity.viewModel.createCustomList(title, description, isPublic) {
                // Success is matched by equality and errors by type, so any other state shows no
                // toast.
                if (it == DataState.Success) {
                    activity.toast(activity.getString(R.string.success_create_list))
                    activity.initUserCustomList()
                } else if (it is DataState.Error) activity.toast(activity.getString(R.string.unknown_error))
            }
        }
    }
}
