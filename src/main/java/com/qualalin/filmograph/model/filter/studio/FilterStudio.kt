/*
 * Holds a studio's name and three identifier strings as a plain class that is not Parcelable, with
 * equals, hashCode and toString written out by hand over all four fields.
 */
package com.qualalin.filmograph.model.filter.studio

class FilterStudio(val name: String, val traktIds: String, val tmdbId: String, val slug: String) {

     override fun equals(other: Any?): Boolean {
         return when {
             this === other -> true
             other !is FilterStudio -> false
             // Fields are compared in turn and the first mismatch returns false, so two studios
             // are equal only when all four strings match.
             name != other.name -> false
             traktIds != other.traktIds -> false
             tmdbId != other.tmdbId -> false
             slug != other.slug -> false
             else -> true
         }
     }

     override fun hashCode(): Int {
         var result = name.hashCode()
         result = 31 * result + traktIds.hashCode()
         result = 31 * result + tmdbId.hashCode()
         result = 31 * result + slug.hashCode()
         return result
     }

     override fun toString(): String {
         return "FilterStudio(name=$name, traktIds=$traktIds, tmdbId=$tmdbId, slug=$slug)"
     }


}
