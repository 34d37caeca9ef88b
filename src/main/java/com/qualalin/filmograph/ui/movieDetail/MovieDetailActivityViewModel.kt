/*
 * Holds the state of a movie detail screen and passes user actions to the movie, person, user and
 * custom-list repositories. Repository results arrive through BaseCallBack objects. They are
 * either posted to the LiveData fields or handed to caller-supplied lambdas as a DataState. The
 * shown movie lives in item, and the rating, similar-movie, status and list calls all read its id,
 * so item must hold a movie first. The status toggles also need movieStatus set. getUserCustomList
 * returns a list only after getCurrentUser has filled userEntity with an account id.
 */
package com.qualalin.filmograph.ui.movieDetail

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.MovieStatusEntity
import com.qualalin.filmograph.db.entities.UserEntity
import com.qualalin.filmograph.model.GeneralResponse
import com.qualalin.filmograph.model.createCustomList.CreateCustomListReq
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.model.movieDetailResponse.Crew
import com.qualalin.filmograph.model.movieListResponse.MovieListResponse
import com.qualalin.filmograph.model.movieUserState.MovieUserStateResponse
import com.qualalin.filmograph.repo.CustomListRepo
import com.qualalin.filmograph.repo.DataResource
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.MovieRepo
import com.qualalin.filmograph.repo.PersonRepo
import com.qualalin.filmograph.repo.UserRepo

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class MovieDetailActivityViewModel @Inject constructor(
    private val personRepo: PersonRepo,
    private val movieRepo: MovieRepo,
    private val userRepo: UserRepo,
    private val customListRepo: CustomListRepo
) : ViewModel() {

    /**
     * No method here calls set on this field. It is read by most calls below, and
     * getMovieUserRating changes the held movie's userRating in place.
     */
    val item = ObservableField<MovieEntity>()
    /**
     * initMovie fills this with either the loaded movie or the error message, never both.
     */
    val movieDetailLiveData = MutableLiveData<DataResource<MovieEntity>>()
    val posterColor = ObservableField<Int>()
    /**
     * The three click handlers read this and throw if it is empty or if the flag they read is
     * null.
     */
    var movieStatus = ObservableField<MovieStatusEntity>()
    /**
     * Filled only on success; a failure is just logged, so the value stays empty and a later
     * fetchPersonMovies call tries again.
     */
    val personMoviesLiveData = MutableLiveData<DataResource<List<MovieEntity>>>()
    val userEntity = ObservableField<UserEntity>()
    /**
     * getUserCustomList resets this to Fetching and hands it to the repository, which reports the
     * paged load's progress into it.
     */
    val customListDataState = ObservableField<DataState>(DataState.Fetching)

    // Adds the movie to the lists one by one, starting from the last, then reports success, or
    // the first failure once every list was tried.
    fun addMovieToList(callback: (DataState, String) -> Unit, customList: List<CustomListItem>, failure: String? = null) {
        // Every recursive step reports Fetching again, not just the first call.
        callback(DataState.Fetching, "")
        if (customList.isNotEmpty()) {
            // Example: with lists [A, B, C] the movie goes to C, then the call repeats on [A, B],
            // then on [A]. If B and then A fail, failure keeps B's message because failure ?:
            // message never replaces an earlier one. This throws if item holds no movie.
            customListRepo.addItemsToCustomList(
                listOf(item.get()!!),
                customList[customList.size - 1].id!!,
                object : BaseCallBack<DataState> {
                    // A failed add is kept, and the rest of the lists are still tried.
                    override fun onFail(message: String) {
                        addMovieToList(callback, customList.subList(0, customList.size-1), failure ?: message)
                    }

                    override fun onSuccess(data: DataState) {
                        addMovieToList(callback, customList.subList(0, customList.size-1), failure)
                    }
                }
            )
        } else if (failure != null) {
            // Reached only after every list has been tried, carrying the first failure message.
            callback(DataState.Error(failure), failure)
        } else {
            callback(DataState.Success, "")
        }
    }

    fun createCustomList(title: String, desc: String, isPublic: Boolean, callback: (DataState) -> Unit) {
        // Language and country come from the device's default locale as three-letter ISO codes.
        val req = CreateCustomListReq(
            title, desc, Locale.getDefault().isO3Language,
            Locale.getDefault().isO3Country, isPublic
        )
        customListRepo.createCustomList(
            req,
            object : BaseCallBack<DataState> {
                override fun onFail(message: String) {
                    callback(DataState.Error(message))
                }

                override fun onSuccess(data: DataState) {
                    // The repository's DataState is passed on unchanged.
                    callback(data)
                }
            }
        )
    }

    fun fetchPersonMovies(crew: Crew) {
        // Once data is present, later calls do nothing, even for a different crew member.
        if (personMoviesLiveData.value?.data == null) {
            // A null crew id sends no request and leaves the LiveData untouched.
            crew.id?.toInt()?.let {
                personRepo.getPersonMovies(
                    it,
                    object : BaseCallBack<List<MovieEntity>> {
                        override fun onFail(message: String) {
                            Timber.e(message)
                        }

                        override fun onSuccess(data: List<MovieEntity>) {
                            personMoviesLiveData.value = DataResource(DataState.Success, data, null)
                        }
                    }
                )
            }
        }
    }

    suspend fun getCurrentUser(): UserEntity? {
        // Suspends until the repository's result is ready, stores it in userEntity and returns it,
        // which may be null.
        userEntity.set(userRepo.getCurrentUser().await())
        return userEntity.get()
    }

    fun getMovieUserRating(callBack: (DataState) -> Unit) {
        // If item or its id is null, no request is made and the callback never fires. The same
        // holds for the other id-based calls below.
        item.get()?.id?.let {
            movieRepo.getMovieUserState(
                it.toInt(),
                object : BaseCallBack<MovieUserStateResponse> {
                    override fun onFail(message: String) {
                        callBack(DataState.Error(message))
                    }

                    override fun onSuccess(data: MovieUserStateResponse) {
                        // Only a rated response writes userRating, as the value converted to
                        // Double and then to text, so 7 becomes "7.0". Otherwise the existing
                        // rating stays, and Success is still reported.
                        if (data.rated?.value != null) {
                            item.get()?.apply {
                                userRating = data.rated!!.value!!.toDouble().toString()
                            }
                        }
                        callBack(DataState.Success)
                    }
                }
            )
        }
    }

    fun getSimilarList(callBack: (items: List<MovieEntity>) -> Unit) {
        item.get()?.id?.let {
            movieRepo.similarMoviesFirstPage(
                it.toInt(),
                object : BaseCallBack<MovieListResponse> {
                    override fun onFail(message: String) {
                        // A failure yields an empty list rather than an error state.
                        callBack(listOf())
                    }

                    override fun onSuccess(data: MovieListResponse) {
                        // Tags every non-null result with listItemType 3 before the list is handed
                        // on.
                        data.results?.forEach { entity -> entity?.listItemType = 3 }
                        callBack(data.results as List<MovieEntity>)
                    }
                }
            )
        }
    }

    fun getUserCustomList(): LiveData<PagedList<CustomListItem>>? {
        // Returns null when there is no user or account id. In that case the state is not reset
        // and no request is made.
        return userEntity.get()?.accountId?.let {
            customListDataState.set(DataState.Fetching)
            return customListRepo.getCustomList(it, customListDataState)
        }
    }

    fun initMovie(movieId: Int) {
        movieRepo.getMovieDetail(
            movieId,
            object : BaseCallBack<MovieEntity> {
                override fun onFail(message: String) {
                    movieDetailLiveData.value = DataResource(DataState.Error(message), null, message)
                }

                override fun onSuccess(data: MovieEntity) {
                    movieDetailLiveData.value = DataResource(DataState.Success, data, null)
                }
            }
        )
    }

    fun initMovieStatus(): LiveData<MovieStatusEntity> {
        // Throws if no movie is set. The returned LiveData follows the stored status for that id.
        return movieRepo.getLiveMovieStatus(item.get()?.id!!)
    }

    fun onFavoriteClick() {
        // Only the favorite flag flips. The copy is written through the repository, and
        // movieStatus itself is not set here.
        val newFavoriteState = !(movieStatus.get()?.isFavorite!!)
        movieRepo.insertMovieStatus(
            movieStatus.get()?.copy(
                isFavorite = newFavoriteState
            )!!
        )
    }

    // Marking a watched movie as to-watch clears its watched flag.
    fun onToWatchClick() {
        val toWatchState = !(movieStatus.get()?.isToWatch!!)
        movieRepo.insertMovieStatus(
            movieStatus.get()?.copy(
                isToWatch = toWatchState,
                isWatched = if (movieStatus.get()?.isWatched!! && toWatchState) false else movieStatus.get()?.isWatched!!
            )!!
        )
    }

    // Marking a to-watch movie as watched clears its to-watch flag.
    fun onWatchedClick() {
        val newWatchState = !(movieStatus.get()?.isWatched!!)
        movieRepo.insertMovieStatus(
            movieStatus.get()?.copy(
                isWatched = newWatchState,
                isToWatch = if (movieStatus.get()?.isToWatch!! && newWatchState) false else movieStatus.get()?.isToWatch!!
            )!!
        )
    }

    fun removeMovieUserRating(callBack: (DataState) -> Unit) {
        item.get()?.id?.let {
            // On success, the cached userRating on item is not cleared.
            movieRepo.removeMovieRating(
                it.toInt(),
                object : BaseCallBack<GeneralResponse> {
                    override fun onFail(message: String) {
                        callBack(DataState.Error(message))
                    }

                    override fun onSuccess(data: GeneralResponse) {
                        callBack(DataState.Success)
                    }
                }
            )
        }
    }

    fun setMovieUserRating(rating: Float, callBack: (DataState) -> Unit) {
        item.get()?.id?.let {
            // The rating is sent as given, and item's userRating is not updated on success.
            movieRepo.setMovieRating(
                it.toInt(),
                rating,
                object : BaseCallBack<GeneralResponse> {
                    override fun onFail(message: String) {
                        callBack(DataState.Error(message))
                    }

                    override fun onSuccess(data: GeneralResponse) {
                        callBack(DataState.Success)
                    }
                }
            )
        }
    }
}
