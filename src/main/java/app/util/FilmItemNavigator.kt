/*
 * Turns an item click event into navigation plus analytics. The clicked item's runtime type
 * chooses a destination in the fragment's NavController, and the item is passed in a bundle under
 * a key specific to that destination. For most types, a matching analytics event is then filled
 * with the event's section and screen and sent.
 */
package app.util

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import app.analytics.events.AnalyticsEvent

import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.CyroRoItem
import com.qualalin.filmograph.model.comment.CommentsArgs
import com.qualalin.filmograph.model.customList.CustomListItem
import com.qualalin.filmograph.model.customList.CustomListModel
import com.qualalin.filmograph.model.episode.EpisodeDetailModel
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.person.Person
import com.qualalin.filmograph.model.season.SeasonDetailModel

import app.core.ResIdsSecond

import core.result.UiEvent

object FilmItemNavigator {

    /**
     * An item of a type not listed here falls through the when without navigating or logging
     * anything.
     */
    fun navigateToItem(fragment: Fragment, event: UiEvent.OnItemClick) {
        when (val item = event.item) {
            is FilmEntity -> {
                // Film entities and custom list items both open the film details screen under the
                // film key and log the same film click event.
                fragment.findNavController().navigate(ResIdsSecond.filmDetailsFragment, bundleOf("film" to item))
                AnalyticsEvent.BundleEvent.FilmClickEvent().fillFilm(item, event.section, event.screen).send()
            }

            is FilterItem -> {
                fragment.findNavController().navigate(ResIdsSecond.searchResultFragment, bundleOf("filter_item" to item))
                // Filter clicks are logged as a generic click event named search_click_event,
                // carrying only the section and screen.
                AnalyticsEvent.BundleEvent.DefaultClickEvent("search_click_event").fillClick(event.section, event.screen).send()
            }

            is Person -> {
                fragment.findNavController().navigate(ResIdsSecond.personDetailsFragment, bundleOf("person" to item))
                AnalyticsEvent.BundleEvent.PersonDetailEvent().fillPerson(item, event.section, event.screen).send()
            }

            is SeasonDetailModel -> {
                fragment.findNavController().navigate(ResIdsSecond.seasonDetailFragment, bundleOf("season_detail_model" to item))
                AnalyticsEvent.BundleEvent.SeasonDetailEvent().fillSeasonDetail(item, event.section, event.screen).send()
            }

            is CustomListModel -> {
                fragment.findNavController().navigate(ResIdsSecond.customListDetailFragment, bundleOf("customList" to item))
                AnalyticsEvent.BundleEvent.CustomListDetailEvent().fillCustomList(item, event.section, event.screen).send()
            }

            is CustomListItem -> {
                // A custom list item is unwrapped, so the details screen receives its inner film
                // rather than the list entry.
                fragment.findNavController().navigate(ResIdsSecond.filmDetailsFragment, bundleOf("film" to item.film))
                AnalyticsEvent.BundleEvent.FilmClickEvent().fillFilm(item.film, event.section, event.screen).send()
            }

            is EpisodeDetailModel -> {
                fragment.findNavController().navigate(ResIdsSecond.episodeDetailFragment, bundleOf("episode_detail_model" to item))
                AnalyticsEvent.BundleEvent.EpisodeDetailEvent().fillEpisodeDetail(item, event.section, event.screen).send()
            }

            is CommentsArgs -> {
                // The comments and CyroRoItem branches navigate without sending any analytics
                // event.
                fragment.findNavController().navigate(ResIdsSecond.commentsFragment, bundleOf("comment_args" to item))
            }

            is CyroRoItem -> {
                fragment.findNavController().navigate(ResIdsSecond.cyroRoDetail, bundleOf("film_lists_item" to item))
            }
        }
    }

}
