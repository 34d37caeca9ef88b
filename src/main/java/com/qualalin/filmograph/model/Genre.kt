/*
 * Holds a genre slug and name that Gson fills through the SerializedName keys; equality compares
 * both fields and treats two nulls as equal, and hashCode counts a null as 0 so it agrees with
 * equals.
 */
package com.qualalin.filmograph.model

import com.google.gson.annotations.SerializedName

class Genre(
    @SerializedName("slug") private var slug: String? = null,
    @SerializedName("name") private var name: String? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Genre) return false

        if (slug != other.slug) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = slug?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Genre(slug=$slug, name=$name)"
    }
}
