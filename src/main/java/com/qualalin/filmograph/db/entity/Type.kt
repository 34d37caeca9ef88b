package com.qualalin.filmograph.db.entity

/**
 * The type as a plain String, readable and settable.
 */
interface Type {
    var type: String
}
