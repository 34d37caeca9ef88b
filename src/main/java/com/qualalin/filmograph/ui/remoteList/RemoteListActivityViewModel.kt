/*
 * Holds the state shared by the remote list screen and its drawer header (observable user,
 * visibility flags, data state and menu) plus three lookups that turn a link into a detail screen.
 * Each lookup takes the link's last path segment, checks that it is all digits, fetches through
 * its repository callback and starts the detail activity from the injected context. The movie and
 * person lookups also cut the segment at the first '-'. Every outcome, whether success, failure or
 * a non-numeric id, sets dataState to Success, ending the Fetching state the activity set before
 * calling in.
 */
package com.qualalin.filmograph.ui.remoteList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.qualalin.filmograph.api.UserService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.UserEntity
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.model.movieDetailResponse.Cast
import com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse
import com.qualalin.filmograph.repo.CustomListRepo
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.MovieRepo
import com.qualalin.filmograph.repo.PersonRepo
import com.qualalin.filmograph.repo.PrefRepo
import com.qualalin.filmograph.repo.UserRepo
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivity
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivity
import com.qualalin.filmograph.ui.personDetail.PersonDetailActivity
import com.qualalin.filmograph.utils.extensions.startNewTaskActivity
import javax.inject.Inject

class RemoteListActivityViewModel @Inject constructor(
    private val prefRepo: PrefRepo,
    private val userRepo: UserRepo,
    private val listRepo: CustomListRepo,
    private val movieRepo: MovieRepo,
    private val personRepo: PersonRepo,
    private val context: Context,
    val userService: UserService

) : ViewModel() {

    val user = ObservableField<UserEntity>()
    /**
     * Starts as Empty; the activity sets Fetching before a lookup and the lookups always finish at
     * Success.
     */
    val dataState = ObservableField<DataState>(DataState.Empty)
    val connectVisibility = ObservableBoolean(true)
    val profileVisibility = ObservableBoolean(false)
    /**
     * Set by the activity in onCreateOptionsMenu and null until then, so readers use safe calls.
     */
    var menu: Menu? = null

    /**
     * Read from preferences on each access rather than cached, so a change by setGridType shows at
     * the next read.
     */
    val gridType: Int
        get() = prefRepo.getGridType()

    val spanCount: Int
        get() = prefRepo.getSpanCount()

    val userLiveData: LiveData<UserEntity>
        get() = userRepo.getUser()

    fun getCustomListById(link: String) {
        // E.g. "…/list/8123" gives "8123"; a trailing slash gives an empty string, which fails the
        // digit check, and a digit string beyond Int range makes toInt throw.
        val listId = link.substringAfterLast("/")
        if (listId.matches(Regex("[0-9]+")))
            listRepo.getSingleCustomListItemById(listId.toInt(), object : BaseCallBack<CustomListItem> {
                override fun onSuccess(data: CustomListItem) {
                    val bundle = Bundle()
                    bundle.putParcelable("CustomListItem", data)
                    bundle.putInt("CustomListType", 2)
                    startNewTaskActivity(context, CustomListDetailActivity::class.java, bundle)
                    dataState.set(DataState.Success)
                }

                override fun onFail(message: String) {
                    dataState.set(DataState.Success)
                }
            })
        else
            dataState.set(DataState.Success)
    }

    fun getMovieById(link: String) {
        // E.g. "…/movie/550-fight-club" gives "550-fight-club" and then "550".
        val movieId = link.substringAfterLast("/").substringBefore("-")
        if (movieId.matches(Regex("[0-9]+")))
            movieRepo.getMovieById(movieId.toInt(), object : BaseCallBack<MovieEntity> {
                override fun onSuccess(data: MovieEntity) {
                    val bundle = Bundle()
                    bundle.putParcelable("MovieListItem", data)
                    startNewTaskActivity(context, MovieDetailActivity::class.java, bundle)
                    dataState.set(DataState.Success)
                }

                override fun onFail(message: String) {
                    dataState.set(DataState.Success)
                }
            })
        else
            dataState.set(DataState.Success)
    }

    fun getPersonById(link: String) {
        val actorId = link.substringAfterLast("/").substringBefore("-")
        if (actorId.matches(Regex("[0-9]+")))
            personRepo.getPersonDetail(actorId.toInt(), object : BaseCallBack<PersonDetailResponse> {
                override fun onSuccess(data: PersonDetailResponse) {
                    // Built directly with FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                    // activity is started from a non-activity Context; the person is passed
                    // wrapped as a Cast.
                    val intent = Intent(context, PersonDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Person", Cast(data))
                    context.startActivity(intent)
                    dataState.set(DataState.Success)
                }

                override fun onFail(message: String) {
                    dataState.set(DataState.Success)
                }
            })
        else
            dataState.set(DataState.Success)
    }

    // Cycles through the four grid layouts
    fun setGridType() {
        // Wraps from 3 back to 0, e.g. a stored 3 becomes (3 + 1) % 4 = 0.
        prefRepo.setGridType((gridType + 1) % 4)
    }
}
