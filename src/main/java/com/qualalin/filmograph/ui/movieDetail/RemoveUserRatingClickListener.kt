/*
 * Asks the view model to remove the user's rating for the shown movie and reports the outcome by
 * toast.
 */
package com.qualalin.filmograph.ui.movieDetail

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.qualalin.filmograph.R
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.utils.extensions.toast

internal class RemoveUserRatingClickListener(
    bar: SimpleRatingBar,
    builder: AlertDialog.Builder,
    private val activity: MovieDetailActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // With no view model on the binding, the safe call makes the click do nothing.
        activity.mBinding.viewModel?.removeMovieUserRating {
            if (it == DataState.Success) {
                // Blanking the bound item's rating mirrors the removal, and invalidateAll makes
                // the binding redraw from it before the toast reads the title.
                activity.mBinding.viewModel?.item?.get()?.userRating = ""
                activity.mBinding.invalidateAll()
                val movieName = activity.mBinding.viewModel?.item?.get()?.title
                activity.toast(activity.getString(R.string.message_success_remove_rating, movieName))
            } else {
                activity.toast(activity.getString(R.string.message_error_rating))
            }
        }
    }
}
