/*
 * Gson body for renaming a list, changing its description and setting whether it is public.
 */
package com.qualalin.filmograph.model.editCustomList

import com.google.gson.annotations.SerializedName

data class EditCustomListReq(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("public")
    val isPublic: Boolean? = null
)
