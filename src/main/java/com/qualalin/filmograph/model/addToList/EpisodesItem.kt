/*
 * Pairs an episode number with an Ids value that Gson reads from the "number" and "ids" keys.
 * Equality and hashing use both, with nulls counted as 0 in the hash, so number=3 with null ids
 * hashes to 93.
 */
package com.qualalin.filmograph.model.addToList

import com.google.gson.annotations.SerializedName

class EpisodesItem(
        @field:SerializedName("number") private val number: Int? = null,
        @field:SerializedName("ids") private val ids: Ids? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpisodesItem) return false

        if (number != other.number) return false
        if (ids != other.ids) return false

        return true
    }

    override fun hashCode(): Int {
        var result = number ?: 0
        result = 31 * result + (ids?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EpisodesItem(number=$number, ids=$ids)"
    }
}
