/*
 * Contract for loading a person's details and their list of movies, both delivered through
 * callbacks.
 */
package com.qualalin.filmograph.repo

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse

interface PersonRepo {
    fun getPersonDetail(personId: Int, callback: BaseCallBack<PersonDetailResponse>)
    fun getPersonMovies(personId: Int, callback: BaseCallBack<List<MovieEntity>>)
}
