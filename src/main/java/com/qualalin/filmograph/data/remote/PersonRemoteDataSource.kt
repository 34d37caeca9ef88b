/*
 * Declares the remote calls for a person's details and movie list, each taking an id, an optional
 * language and a result callback.
 */
package com.qualalin.filmograph.data.remote

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse

interface PersonRemoteDataSource{
    fun getPersonDetail(personId: Int, lang: String?, callback: BaseCallBack<PersonDetailResponse>)
    fun getPersonMovies(id: Int, lang: String?, callback: BaseCallBack<List<MovieEntity>>)

}
