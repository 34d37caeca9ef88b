/*
 * Wraps a single private value of any type, null unless given.
 */
package com.qualalin.filmograph.model.login

data class VipCoverImage(
    private val any: Any? = null
)
