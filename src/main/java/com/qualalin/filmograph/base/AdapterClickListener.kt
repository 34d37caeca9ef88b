/*
 * Callback contract through which list adapters report a tap or long press, passing the item and
 * an integer type.
 */
package com.qualalin.filmograph.base

interface AdapterClickListener {
    fun onClick(item: Any?, type: Int)
    fun onLongClick(item: Any?, type: Int)
}
