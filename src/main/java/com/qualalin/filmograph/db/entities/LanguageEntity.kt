/*
 * A Room row for the Language table that Gson fills from JSON. iso_639_1 is the primary key, and
 * the name fields are null by default.
 */
package com.qualalin.filmograph.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Language")
data class LanguageEntity(
    @PrimaryKey
    @SerializedName("iso_639_1")
    val id: String = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("english_name")
    val englishName: String? = null
)
