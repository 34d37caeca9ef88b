package com.qualalin.filmograph.utils.recyclerview

/** Told the new position when the snapped item of a list changes. */
interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
