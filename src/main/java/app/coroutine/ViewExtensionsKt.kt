package app.coroutine

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import app.util.DisplayUtils
import com.apachat.loadingbutton.core.customViews.CircularProgressButton
import com.qualalin.filmograph.core.Status

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE also releases the view's layout space.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Empty only after a finished refresh (not loading, not error), with append at its end and zero
 * items.
 */
fun CombinedLoadStates.shouldShowEmptyState(adapter: PagingDataAdapter<*, *>): Boolean {
    return refresh is LoadState.NotLoading && append.endOfPaginationReached && adapter.itemCount < 1
}

@BindingAdapter("progressBarAnimate")
fun animateProgress(bar: ProgressBar?, progress: Int?) {
    // Animates from the current progress over 200 ms. A null bar or progress is treated as 0.
    ObjectAnimator.ofInt(bar, "progress", bar?.progress ?: 0, progress ?: 0).apply {
        duration = 200
        interpolator = DecelerateInterpolator()
    }.start()
}

@BindingAdapter("showEmptyState")
fun setEmptyStateVisibility(
    view: View?,
    state: Status
) {
    when (state) {
        // Errors also show the empty-state view.
        Status.EMPTY, Status.ERROR -> view?.show()
        else -> view?.hide()
    }
}

@BindingAdapter("setMarginsInDp")
fun ViewGroup.setMarginsDp(dp: Int) {
    val params = this.layoutParams
    // Views whose layout params lack margins are left unchanged. The same dp value applies to all
    // four sides.
    if (params is ViewGroup.MarginLayoutParams) {
        (params as ViewGroup.MarginLayoutParams).setMargins(
            DisplayUtils.dpToPx(dp),
            DisplayUtils.dpToPx(dp),
            DisplayUtils.dpToPx(dp),
            DisplayUtils.dpToPx(dp)
        )
        this.requestLayout()
    }
}

/**
 * Sets the visibility of the Loading State View based on the generic [Status].
 *
 * @param view the View to be displayed/hidden as the Loading State View is displayed.
 * @param state the [Status] to drive visibility of the Loading State View.
 */
@BindingAdapter("showLoadingState")
fun setLoadingStateVisibility(
    view: View?,
    state: Status
) {
    when (state) {
        Status.LOADING, Status.SUCCESS -> view?.show()
        else -> view?.hide()
    }
}

/**
 * Sets the button's progress state based on the [Status].
 *
 * @param status the [Status] to determine the button's state.
 */
@BindingAdapter("buttonState")
fun CircularProgressButton.setButtonState(status: Status) {
    when (status) {
        Status.LOADING -> startAnimation()
        else -> revertAnimation()
    }
}

/**
 * The root is not attached. The parent only supplies layout params, so the caller must add the
 * view.
 */
fun ViewGroup.inflateBinding(@LayoutRes layoutId: Int): ViewDataBinding =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)
