/*
 * Wraps one remote list entry for a selectable recycler cell; the entry is a movie, show, season,
 * episode or person. The type key decides what the cell shows and what opens on click. Every
 * derived property except title throws IllegalArgumentException for an unrecognised type, and
 * title falls back to an empty string instead. performClick passes detailModel to onItemClick, so
 * a click on an unknown type throws as well.
 */
package com.qualalin.filmograph.model.remoteList

import android.os.Parcelable
import app.core.ResIdsFirst
import app.util.LiveDataHasher
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.episode.Episode
import com.qualalin.filmograph.model.episode.EpisodeDetailModel
import com.qualalin.filmograph.model.person.Person
import com.qualalin.filmograph.model.season.Season
import com.qualalin.filmograph.model.season.SeasonDetailModel
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.NoDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * cellDecoration is marked to be skipped by Parcelize, and the class delegates every
 * CellDecoration call to it.
 */
@Parcelize
data class RemoteListItemCellModel(
    private val listedAt: Instant? = null,
    private val notes: String? = null,
    val film: FilmEntity? = null,
    private val season: Season? = null,
    private val episode: Episode? = null,
    private val person: Person? = null,
    private val rank: Int? = null,
    private val type: String? = TraktType.Movie.key,
    private val onItemClick: (Any?) -> Unit,
    @IgnoredOnParcel
    private val cellDecoration: CellDecoration = NoDecoration.instance
) : Parcelable, SelectableItem, CellDecoration by cellDecoration {

    val titleResId: Int
        get() = when (type) {
            TraktType.Movie.key -> ResIdsFirst.movie
            TraktType.Show.key -> ResIdsFirst.show
            TraktType.Person.key -> ResIdsFirst.person
            TraktType.Season.key -> ResIdsFirst.season
            TraktType.Episode.key -> ResIdsFirst.episode
            else -> throw IllegalArgumentException(type)
        }

    /**
     * The id comes from LiveDataHasher applied to this whole cell, not from rank or the film
     * alone.
     */
    override fun getId(): Int? {
        return LiveDataHasher.hashOf(this)
    }

    val detailModel: Any?
        get() {
            return when (type) {
                TraktType.Movie.key, TraktType.Show.key -> film
                // A season opens a detail model built from the parent film and the season number;
                // the number is null when season is null.
                TraktType.Season.key -> SeasonDetailModel(film, season?.number)
                TraktType.Episode.key -> EpisodeDetailModel(episode, film)
                TraktType.Person.key -> person
                else -> throw IllegalArgumentException(type)
            }
        }

    val displayModel: Any?
        get() {
            // An episode opens an EpisodeDetailModel but displays its parent film, and every other
            // type displays its detail model.
            return if (type == TraktType.Episode.key) {
                film
            } else detailModel
        }

    val poster
        get() = when (type) {
            TraktType.Movie.key, TraktType.Show.key -> film?.poster
            // For seasons the image comes from season.events rather than from the film's poster.
            TraktType.Season.key -> season?.events
            TraktType.Episode.key -> film?.poster
            TraktType.Person.key -> person?.profile
            else -> throw IllegalArgumentException(type)
        }

    val title: String?
        get() = when (type) {
            TraktType.Movie.key, TraktType.Show.key -> film?.title
            TraktType.Episode.key -> film?.title
            TraktType.Season.key -> film?.title
            TraktType.Person.key -> person?.name
            else -> ""
        }

    fun performClick() {
        onItemClick.invoke(detailModel)
    }
}
