/*
 * Backs the notification screen by passing the paged notification query and single inserts through
 * to NotificationRepo, and by turning a notification link into a detail screen. Each get…ById
 * method takes the id from the last path segment of the link and fetches the record from its repo.
 * On success, it starts the matching detail activity as a new task from the injected Context. On
 * every outcome, including an id that is not numeric, it sets dataState to Success, which ends the
 * Fetching state the activity set.
 */
package com.qualalin.filmograph.ui.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.NotificationEntity
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.model.movieDetailResponse.Cast
import com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse
import com.qualalin.filmograph.repo.CustomListRepo
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.MovieRepo
import com.qualalin.filmograph.repo.NotificationRepo
import com.qualalin.filmograph.repo.PersonRepo
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivity
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivity
import com.qualalin.filmograph.ui.personDetail.PersonDetailActivity
import com.qualalin.filmograph.utils.extensions.startNewTaskActivity
import javax.inject.Inject

class NotificationViewModel @Inject constructor(
    private val notificationRepo: NotificationRepo,
    private val personRepo: PersonRepo,
    private val movieRepo: MovieRepo,
    private val listRepo: CustomListRepo,
    private val context: Context
) : ViewModel() {

    /**
     * Starts at Success; the activity sets Fetching before it observes, and the list observer and
     * these callbacks change it from there.
     */
    val dataState = ObservableField<DataState>(DataState.Success)

    fun getNotifications(): LiveData<PagedList<NotificationEntity>> {
        return notificationRepo.getNotifications()
    }

    fun insertNotification(notification: NotificationEntity) {
        notificationRepo.insertNotification(notification)
    }

    fun getPersonById(link: String) {
        // The id is the last path segment, before any "-slug" suffix
        val id = link.substringAfterLast("/").substringBefore("-")
        // Regex.matches needs the whole id to be digits: "…/person/287-name" gives "287-name",
        // then "287"; a trailing "/" gives an empty id and skips the fetch.
        if (Regex("[0-9]+").matches(id)) {
            personRepo.getPersonDetail(id.toInt(), object : BaseCallBack<PersonDetailResponse> {
                override fun onSuccess(data: PersonDetailResponse) {
                    Intent(context, PersonDetailActivity::class.java).let {
                        // Starting an activity from a Context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The person screen receives a Cast built from the response, under the
                        // "Person" key.
                        it.putExtra("Person", Cast(data))
                        context.startActivity(it)
                    }
                    dataState.set(DataState.Success)
                }

                override fun onFail(message: String) {
                    // A failure only resets the state; the message is dropped and nothing is shown
                    // to the user.
                    dataState.set(DataState.Success)
                }
            })
        }else{
            dataState.set(DataState.Success)
        }
    }

    fun getMovieById(link: String) {
        val id = link.substringAfterLast("/").substringBefore("-")
        if (Regex("[0-9]+").matches(id)) {
            movieRepo.getMovieById(id.toInt(), object : BaseCallBack<MovieEntity> {

                override fun onSuccess(data: MovieEntity) {
                    // Hands the fetched MovieEntity to the detail screen under the "MovieListItem"
                    // key.
                    context.startNewTaskActivity(
                        MovieDetailActivity::class.java, Bundle()
                            .apply { putParcelable("MovieListItem", data) }
                    )
                    dataState.set(DataState.Success)
                }

                override fun onFail(message: String) {
                    dataState.set(DataState.Success)
                }
            })
        }else{
            dataState.set(DataState.Success)
        }
    }

    fun getCustomListById(link: String) {
        // No "-" suffix is cut here, so the last segment must be all digits: "…/list/45" gives 45,
        // while "…/list/45-name" skips the fetch.
        val id = link.substringAfterLast("/")
        if (Regex("[0-9]+").matches(id)) {
            listRepo.getSingleCustomListItemById(id.toInt(), object :
                BaseCallBack<CustomListItem> {
                override fun onSuccess(data: CustomListItem) {
                    context.startNewTaskActivity(
                        CustomListDetailActivity::class.java, Bundle()
                            .apply {
                            putParcelable(
                                "CustomListItem", data
                            )
                            // The list screen receives type 2 along with the fetched item.
                            putInt(
                                "CustomListType", 2
                            )
                        })
                    dataState.set(DataState.Success)
                }

                override fun onFail(message: String) {
                    dataState.set(DataState.Success)
                }
            })
        }else{
            dataState.set(DataState.Success)
        }
    }

}
