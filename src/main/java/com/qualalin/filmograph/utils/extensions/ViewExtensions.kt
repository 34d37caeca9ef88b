/*
 * Small view helpers: two visibility toggles, and inflation into a parent without attaching,
 * either as a plain View or as a data-binding object of the caller's chosen type.
 */
package com.qualalin.filmograph.utils.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE, unlike INVISIBLE, also frees the space the view took in layout.
    visibility = View.GONE
}

fun View.setBoolVisibility(isVisible: Boolean) = if (isVisible) show() else hide()

/**
 * Inflates the layout with this group as its parent, without attaching it.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/**
 * T is inferred from the call site; if it does not match the layout's binding class, the mismatch
 * throws ClassCastException where the result is used.
 */
fun <T : ViewDataBinding> ViewGroup.bindingInflate(@LayoutRes layoutRes: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, false)
