/*
 * Sends the rating bar's current value to the view model as the user's movie rating. On success it
 * copies that value into the bound item, redraws the binding and shows a toast with the stored
 * rating and the movie title.
 */
package com.qualalin.filmograph.ui.movieDetail

import android.content.DialogInterface
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.qualalin.filmograph.R
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.utils.extensions.toast

internal class SetUserRatingClickListener(
    private val bar: SimpleRatingBar,
    private val activity: MovieDetailActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.mBinding.viewModel?.setMovieUserRating(bar.rating) {
            if (it == DataState.Success) {
                // The float's text form is stored, so 3.5 becomes "3.5" and 4 becomes "4.0". The
                // toast then reads this stored text back.
                activity.mBinding.viewModel?.item?.get()?.userRating = bar.rating.toString()
                activity.mBinding.invalidateAll()
                val resultRating = activity.mBinding.viewModel?.item?.get()?.userRating
                val movieName = activity.mBinding.viewModel?.item?.get()?.title
                activity.toast(activity.getString(R.string.message_success_rating, resultRating, movieName))
            } else {
                activity.toast(activity.getString(R.string.message_error_rating))
            }
        }
    }
}
