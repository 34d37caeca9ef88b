/*
 * Collects views paired with transition names; sharedElements exposes the same map read-only, so
 * additions appear there.
 */
package com.qualalin.filmograph.ui.discover

import android.view.View
import androidx.annotation.RequiresApi

data class SharedElementHelper(
    private val sharedElementViews: MutableMap<View, String> = mutableMapOf()
){
    val sharedElements: Map<View, String> = sharedElementViews
    @RequiresApi(21)
    fun addSharedElement(view: View, name: String? = null) {
        // A view added again has its name replaced.
        sharedElementViews[view] = name ?: view.transitionName
    }
    fun isEmpty() : Boolean = sharedElementViews.isEmpty()
}
