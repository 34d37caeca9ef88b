/*
 * UI helpers for fragments and activities. They bind LiveData and click-event observers to the
 * right lifecycle owner, show a long Snackbar with an optional action, and build a custom-layout
 * AlertDialog. Toasts are shown directly. The dialog's parts are filled only for the resources
 * that are passed, and both of its buttons end by cancelling it.
 */
package app.coroutine

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import event.ClickEvent
import app.core.ResIdsSecond
import app.core.ResIdsSixth
import app.core.ResIdsThird

/**
 * Observers are tied to viewLifecycleOwner, so they stop when the fragment's view is destroyed
 * rather than the fragment itself. A null source registers nothing.
 */
fun <T> Fragment.observeLiveData(data: LiveData<T>?, callBack: (T) -> Unit) {
    data
        ?.observe(viewLifecycleOwner) { callBack(it) }
}

fun Fragment.observeEvent(
    event: ClickEvent? ,
    callBack: Function1<Any?, kotlin.Unit>
) {
    @Suppress("UNCHECKED_CAST")
    event?.observe(viewLifecycleOwner) { callBack(it) }
}

fun <T> AppCompatActivity.observeActivityData(
    data: MutableLiveData<T>,
    callBack: (T) -> Unit
) {
    // Here the activity itself is the lifecycle owner.
    data.observe(this) { callBack(it) }
}

fun Fragment.observeMutableLiveData(data: MutableLiveData<*>?, callBack: Function1<Any?, Unit>) {
    data?.observe(viewLifecycleOwner) { callBack(it) }
}

fun FragmentActivity.showSnackbar(
    message: String?,
    anchor: View? = null,
    parent: View? = null,
    actionText: String? = null,
    action: (() -> Unit)? = null
) {
    // The explicit parent wins. Otherwise the anchor's root view is used, and if both are null no
    // Snackbar is made or shown.
    val view = parent ?: anchor?.rootView
    val snackbar = view?.let {
        Snackbar.make(it, message ?: "", Snackbar.LENGTH_LONG)
            .setAnchorView(anchor)
    }
    if (action != null && snackbar != null) {
        // The action is attached only when a callback exists. A null actionText falls back to a
        // string resource.
        snackbar.setAction(actionText ?: getString(ResIdsSixth.defaultSnackbarAction)) { action() }
    }
    snackbar?.show()
}

fun Activity.showDialog(
    @StringRes titleRes: Int? = null,
    @StringRes messageRes: Int? = null,
    @StringRes confirmTextRes: Int? = null,
    @DrawableRes iconRes: Int? = null,
    onCancel: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    // The dialog is created before the view is populated so the button listeners below can capture
    // it and cancel it.
    val dialog = builder.create()
    val view = layoutInflater.inflate(ResIdsThird.dialogLayout, null)

    // Title, message, confirm button and icon are each set and shown only when their resource id
    // is non-null.
    titleRes?.let { titleRes1 ->
        view.findViewById<MaterialTextView>(ResIdsSecond.dialogTitle)!!.apply {
            text = getString(titleRes)
            show()
        }
    }
    messageRes?.let { messageRes1 ->
        view.findViewById<MaterialTextView>(ResIdsSecond.dialogMessage)!!.apply {
            text = getString(messageRes)
            show()
        }
    }
    confirmTextRes?.let {
        view.findViewById<MaterialTextView>(ResIdsSecond.dialogConfirm)!!.apply {
            text = getString(confirmTextRes)
            show()
            // Confirm runs onConfirm and then cancels the dialog, and cancelling also fires
            // onCancel through the listener set below. A confirm click therefore invokes both
            // callbacks in that order.
            setOnClickListener {
                onConfirm?.invoke()
                dialog.cancel()
            }
        }
    }
    iconRes?.let {
        view.findViewById<ImageView>(ResIdsSecond.dialogIcon)!!.apply {
            setImageDrawable(ContextCompat.getDrawable(this@showDialog, iconRes))
            show()
        }
    }

    // The cancel button is always wired, whatever arguments are passed.
    view.findViewById<MaterialTextView>(ResIdsSecond.dialogCancel)!!.setOnClickListener {
        dialog.cancel()
    }

    dialog.setOnCancelListener { onCancel?.invoke() }
    dialog.setView(view)
    // A transparent window background leaves only the inflated layout's own background visible.
    dialog.window?.run {
        setBackgroundDrawableResource(android.R.color.transparent)
    }
    dialog.show()

    // The shown dialog is returned so the caller can dismiss it later.
    return dialog
}

fun Activity.showToast(text: String?, duration: Int) {
    Toast.makeText(this, text, duration).show()
}
