package app.coroutine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.util.DeeplinkParser
import app.util.FilmItemNavigator
import com.google.android.material.snackbar.Snackbar
import com.qualalin.filmograph.base.BaseBottomSheetDialogFragment
import com.qualalin.filmograph.base.BaseFragment
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import com.qualalin.filmograph.utils.ui.FragmentViewBindingDelegate
import core.result.UiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects data from the given [Flow] while current Fragment is started
 * (between [Lifecycle.State.STARTED] and [Lifecycle.State.STOPPED].
 *
 * @param flow A flow to collect data from
 * @param function Function that be called while the lifecycle is in the started state
 */
inline fun <T> Fragment.collectInLifecycle(
    flow: Flow<T>,
    crossinline function: (T) -> Unit
) {
    // Collection runs only while the view lifecycle is at least STARTED. It is cancelled on stop
    // and starts again on the next start, which subscribes to the flow anew.
    lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest { function(it) }
        }
    }
}

/**
 * Run the given function only if user is logged in.
 * @param isLogged a function that will execute if the user is logged in
 */
inline fun Fragment.runIfLoggedIn(isLogged: () -> Unit) {
    // Fragments that are not a BaseFragment run nothing, and no dialog is shown.
    if (this is BaseFragment<*>) {
        if (isSignedIn()) {
            isLogged()
        } else {
            showExitDialog()
        }
    }
}

/**
 * Runs [loggedAndProUser] if the user is a premium user.
 * Otherwise runs [notLoggedAndProUser] and opens the purchase screen when there is no billing access,
 * or shows the exit dialog when the user is not signed in.
 */
inline fun Fragment.runIfProUser(notLoggedAndProUser: () -> Unit = {}, loggedAndProUser: () -> Unit = {}) {
    // Checks run in order: premium, then billing access, then sign-in. A non-premium user who is
    // signed in and has billing access gets neither callback.
    if (this is BaseFragment<*>) {
        if (isPremiumUser()) {
            loggedAndProUser.invoke()
        } else {
            if (!hasBillingAccess()) {
                notLoggedAndProUser.invoke()
                startActivityWithTransitions(PurchaseActivity::class.java)
            } else {
                if (!isSignedIn()) {
                    notLoggedAndProUser.invoke()
                    showExitDialog()
                }
            }
        }
    }
}

/**
 * Runs the given lambda logic only if the user is a pro user.
 */
inline fun DialogFragment.runIfProBottomSheet(pro: () -> Unit) {
    // The pro path here depends on isLoading() alone. Otherwise the purchase screen opens.
    if (this is BaseBottomSheetDialogFragment<*>) {
        if (isLoading) {
            pro.invoke()
        } else {
            startActivityWithTransitions(PurchaseActivity::class.java)
        }
    }
}

/**
 * Unlike runIfProUser, this depends only on billing access, not premium status.
 */
inline fun Fragment.runIfProFragment(pro: () -> Unit) {
    if (this is BaseFragment<*>) {
        if (hasBillingAccess()) {
            pro.invoke()
        } else {
            startActivityWithTransitions(PurchaseActivity::class.java)
        }
    }
}

/**
 * Passes the given string to [DeeplinkParser.openInCustomTab].
 * @param text string to be handled.
 */
inline fun Fragment.copyText(text: String?) {
    // Despite the name, nothing is copied. The text, possibly null, goes straight to
    // DeeplinkParser.
    DeeplinkParser.openInCustomTab(requireContext(), text)
}

inline fun Fragment.handleItemClick(item: UiEvent.OnItemClick) {
    FilmItemNavigator.navigateToItem(this, item)
}

inline fun FragmentActivity.startTraktLogin() {
    DeeplinkParser.openInCustomTab(
        this,
        "http://trakt.tv/oauth/authorize?prompt=login&redirect_uri=flix%3A%2F%2Flogin_success&response_type=code&client_id=YOUR_TRAKT_CLIENT_ID"
    )
}

/**
 * Shows a snackbar message.
 * @param snackBarText Text to be shown in the snackbar.
 */
inline fun Fragment.showSnackbar(
    snackBarText: String?,
    anchorView: View? = null,
    actionText: String? = null,
    noinline action: (() -> Unit)? = null,
    length: Int = Snackbar.LENGTH_LONG
) {
    // Null text shows an empty message. requireView() throws if the fragment has no view.
    val snackbar = Snackbar.make(requireView(), snackBarText.orEmpty(), length).setAnchorView(anchorView)
    // An action button appears only when actionText is given. Without a lambda, tapping it just
    // dismisses.
    actionText?.let {
        snackbar.setAction(actionText) {
            if (action == null) snackbar.dismiss() else action.invoke()
        }
    }
    snackbar.show()
}

inline fun Fragment.startActivityWithTransitions(
    activity: Class<*>,
    bundle: Bundle? = null,
    action: String? = null,
    viewPairs: Array<View?>? = null,
    requestCode: Int? = null
) {
    val intent = Intent(requireActivity(), activity).apply {
        if (bundle != null) {
            putExtras(bundle)
        }
        if (action != null) {
            this.action = action
        }
    }

    // A null or empty array gives null options, so the activity starts without a shared-element
    // transition. Null views are paired with an empty transition name.
    val options = viewPairs?.takeIf { it.isNotEmpty() }?.let { array ->
        val pairs = array.map { view -> Pair.create(view, view?.transitionName ?: "") }.toTypedArray()
        ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), *pairs).toBundle()
    }

    // startActivityForResult returns Unit, so the elvis branch runs only when requestCode is null.
    requestCode?.let {
        startActivityForResult(intent, it, options)
    } ?: startActivity(
        intent.apply {
            // This replaces any flags already on the intent. The result path never sets it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        },
        options
    )
}

/**
 * Returns null and shows nothing when the fragment is not attached to an activity.
 */
fun Fragment.showToast(message: String?, length: Int = Toast.LENGTH_SHORT) =
    activity?.showToast(message, length)

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (view: View) -> T): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, viewBindingFactory)
}
