/*
 * Sends Firebase Analytics events through App.firebaseAnalytics. Opening a movie, person or custom
 * list logs VIEW_ITEM, sharing one logs SHARE, and login logs LOGIN. Each method builds a fresh
 * Bundle with the standard item id, name and content type parameters, so no state is kept between
 * calls and they can be called in any order.
 */
package com.qualalin.filmograph.utils.firebase

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.qualalin.filmograph.App
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.UserEntity
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.model.movieDetailResponse.Cast
import com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse

object AnalyticsHelper {

    /**
     * Unlike the other events, login carries no item parameters: the whole user goes into the
     * bundle as one Parcelable under the key "User".
     */
    fun login(user: UserEntity) {
        val bundle = Bundle()
        bundle.putParcelable("User", user)
        App.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    /**
     * The screen name is stored as ITEM_CATEGORY, so the same movie opened from two screens is
     * logged with different categories.
     */
    fun openMovie(movie: MovieEntity, screenName: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, movie.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, movie.originalTitle)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Movie")
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, screenName)
        App.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    /**
     * Mirrors openMovie with content type "Person", taking the id and name from a cast entry.
     */
    fun openPerson(person: Cast, screenName: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, person.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, person.name)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Person")
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, screenName)
        App.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    /**
     * The caller's type becomes CONTENT_TYPE, and no ITEM_CATEGORY is set for list clicks.
     */
    fun customListClicked(customList: CustomListItem, type: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, customList.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, customList.name)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type)
        App.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    /**
     * A null movie still logs the event: movie?.id.toString() yields the text "null" as the item
     * id, and the name is null.
     */
    fun shareMovie(movie: MovieEntity?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, movie?.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, movie?.originalTitle)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Movie")
        App.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle)
    }

    /**
     * Same null handling as shareMovie: a null list logs the id "null" and a null name, with the
     * caller's type as content type.
     */
    fun shareList(list: CustomListItem?, type: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, list?.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, list?.name)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type)
        App.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle)
    }

    /**
     * Same null handling as shareMovie, with content type fixed to "Person".
     */
    fun sharePerson(person: PersonDetailResponse?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, person?.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, person?.name)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Person")
        App.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle)
    }
}
