/*
 * Names five image kinds, each carrying its own storage-key string.
 */
package com.qualalin.filmograph.db.entity

enum class TmdbImageType(val storageKey: String) {
    BACKDROP("backdrop"),
    POSTER("poster"),
    STILL("still"),
    PROFILE("profile"),
    LOGO("logo")
}
