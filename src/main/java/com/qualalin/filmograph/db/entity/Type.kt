package com.qualalin.filmograph.db.entity

/**
 * A single setter that takes the type as a plain String.
 */
interface Type {
    fun setType(type: String)
}
