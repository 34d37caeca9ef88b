/*
 * Fetches a person's details and movie credits from MovieService and turns the credits into flat
 * lists of MovieEntity rows. Each method enqueues an async request wrapped in ApiCallback, passes
 * failures straight to the caller's callback, and reshapes the payload on success before handing
 * it on. The detail call groups crew credits by job under header rows, adds a Cast section after
 * them and stores the result on the response's personMovies. The movie-list call merges cast and
 * crew credits, keeps one row per movie id and orders them by vote average.
 */
package com.qualalin.filmograph.data.remote

import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse
import com.qualalin.filmograph.model.personMovieResponse.PersonMovieResponse
import javax.inject.Inject

class PersonRemoteDataSourceImpl @Inject constructor(private val api: MovieService) : PersonRemoteDataSource {
    /*region fetch person detail*/override fun getPersonDetail(personId: Int, lang: String?, callback: BaseCallBack<PersonDetailResponse>) {
        api.getPersonDetail(personId, lang).enqueue(ApiCallback(object : BaseCallBack<PersonDetailResponse> {

            override fun onFail(message: String) {
                callback.onFail(message)
            }

            override fun onSuccess(data: PersonDetailResponse) {
                // When movieCredits is null, personMovies is left as received and the response is
                // passed on unchanged.
                if (data.movieCredits !=null){

                    val mEntityList = mutableListOf<MovieEntity>()

                    if (data.movieCredits?.crew !=null) {
                        // groupBy keeps keys in first-seen order, so job sections follow the crew
                        // list; for example jobs [Director, Writer, Director] give a Director
                        // section with two movies, then a Writer section with one.
                        val crewMap = data.movieCredits?.crew?.groupBy({ it?.job })
                        if (crewMap != null) {
                            // Each group yields a type-4 header row whose id is the clock time cut
                            // to Int rather than a movie id, followed by one type-5 row per credit
                            // in that job.
                            crewMap.forEach { (job, moviesCrew) ->
                                // header row for each job group
                                mEntityList.add(MovieEntity(
                                         id = System.currentTimeMillis().toInt(),
                                        title = job,
                                        listItemType = 4))
                                moviesCrew.forEach {
                                    mEntityList.add(MovieEntity(
                                            id = it?.id,
                                            posterPath = it?.posterPath,
                                            releaseDate = it?.releaseDate,
                                            title = it?.title,
                                            listItemType = 5))}

                            }
                        }
                    }

                    // The Cast section comes after every crew section and gets one header, even
                    // when the cast list is empty.
                    if (data.movieCredits?.cast !=null) {
                        mEntityList.add(MovieEntity(
                                id = System.currentTimeMillis().toInt(),
                                title = "Cast",
                                listItemType = 4))

                        data.movieCredits?.cast?.forEach {
                            mEntityList.add(MovieEntity(
                                    id = it?.id,
                                    posterPath = it?.posterPath,
                                    releaseDate = it?.releaseDate,
                                    title = it?.title,
                                    listItemType = 5))
                        }
                    }

                    data.personMovies = mEntityList
                }

                callback.onSuccess(data)
            }

        }))
    }/*endregion*/

    /*region load person movies */override fun getPersonMovies(id: Int, lang: String?, callback: BaseCallBack<List<MovieEntity>>) {
        api.getPersonMovies(id, lang).enqueue(ApiCallback(object : BaseCallBack<PersonMovieResponse?> {

            override fun onFail(message: String) {
                callback.onFail(message)
            }

            override fun onSuccess(data: PersonMovieResponse?) {
                val resultList = mutableListOf<MovieEntity>()

                // If the response body is null, the list stays empty and the caller still gets
                // onSuccess with no rows.
                data?.let { restData ->
                    if (restData.cast !=null){
                        restData.cast?.forEach {
                            resultList.add(MovieEntity(
                                    id = it?.id,
                                    posterPath = it?.posterPath,
                                    title = it?.title,
                                    voteAverage = it?.voteAverage,
                                    releaseDate = it?.releaseDate,
                                    listItemType = 3))
                        }

                    }

                    // Crew rows are appended after cast rows, so for a movie in both lists the
                    // grouping below keeps the cast row.
                    if (restData.crew !=null) {
                        restData.crew?.forEach {
                            resultList.add(MovieEntity(
                                    id = it?.id,
                                    posterPath = it?.posterPath,
                                    title = it?.title,
                                    voteAverage = it?.voteAverage,
                                    releaseDate = it?.releaseDate,
                                    listItemType = 3))
                        }
                    }

                }

                // keep one entry per movie id, highest rated first
                val list = resultList.groupBy({it?.id},{ it})
                        .map { it.value[0] }
                        .sortedByDescending { it?.voteAverage }

                // Example: cast [id 1, 7.0] and crew [id 1, 7.0; id 2, 8.1] reduce to ids 1 and 2
                // and arrive as [id 2, id 1]; rows with a null voteAverage sort last.
                callback.onSuccess(list)
            }

        }))
    }
    /*endregion */
}
