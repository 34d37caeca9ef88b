/*
 * One Gson-parsed page of a person search: page number, page and result totals, and the people on
 * the page.
 */
package com.qualalin.filmograph.model.personListResponse

import com.google.gson.annotations.SerializedName

data class PersonListResponse(
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("total_pages")
    val totalPages: Int? = null,
    @SerializedName("total_results")
    val totalResults: Int? = null,
    @SerializedName("results")
    val results: List<PersonListItem>? = null
)
