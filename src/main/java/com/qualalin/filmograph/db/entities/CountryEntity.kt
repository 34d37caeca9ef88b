package com.qualalin.filmograph.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Country")
data class CountryEntity(
    @SerializedName("iso_3166_1")
    @PrimaryKey(autoGenerate = false)
    var id: String = "",
    @SerializedName("english_name")
    var name: String? = ""
)
