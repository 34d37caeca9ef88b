/*
 * Serves person data straight from the remote source, adding the current language key to each
 * request. Nothing is cached, so every call goes to the network source.
 */
package com.qualalin.filmograph.repo

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.data.remote.PersonRemoteDataSource
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse

import javax.inject.Inject

class PersonRepoImpl @Inject
constructor(private val personRemoteDataSource: PersonRemoteDataSource,
            private val prefRepo: PrefRepo) : PersonRepo {

    override fun getPersonDetail(personId: Int, callback: BaseCallBack<PersonDetailResponse>) {
        // langKey is read from prefRepo on every call, so a changed language applies to the next
        // request.
        personRemoteDataSource.getPersonDetail(personId, prefRepo.langKey, callback)
    }

    override fun getPersonMovies(personId: Int, callback: BaseCallBack<List<MovieEntity>>) {
        personRemoteDataSource.getPersonMovies(personId, prefRepo.langKey, callback)
    }
}
