/*
 * Stores a SnapHelper, a Behavior and an optional snap-position listener for a scroll listener.
 * Behavior has two values: NOTIFY_ON_SCROLL and NOTIFY_ON_SCROLL_STATE_IDLE.
 */
package com.qualalin.filmograph.utils.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior,
    private val onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

}
