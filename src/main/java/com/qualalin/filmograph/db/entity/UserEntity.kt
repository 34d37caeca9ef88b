/*
 * Holds one user's fields; all but primaryKey are nullable and default to null.
 */
package com.qualalin.filmograph.db.entity

data class UserEntity(
    val primaryKey: Int = 0,
    val id: String? = null,
    val userName: String? = null,
    val name: String? = null,
    val avatar: String? = null
)
