/*
 * Holds one private, nullable value of any type, defaulting to null.
 */
package com.qualalin.filmograph.model.login

data class Rated(
    private val any: Any? = null
)
