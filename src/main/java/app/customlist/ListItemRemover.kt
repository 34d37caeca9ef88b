/*
 * Builds one removal request from a mixed set of list items and sends it to the repository for the
 * given user's list.
 */
package app.customlist

import app.ads.CustomListRepository
import app.base.UseCase
import javax.inject.Inject
import com.qualalin.filmograph.model.customList.CustomListItem
import com.qualalin.filmograph.model.removeFromList.RemoveFromListIds
import com.qualalin.filmograph.model.removeFromList.RemoveFromListItem
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest
import com.qualalin.filmograph.utils.TraktType
import core.result.Resource

class ListItemRemover @Inject constructor(private val repository: CustomListRepository) : UseCase() {

    suspend fun removeItems(
        userName: String?,
        listSlug: String?,
        items: List<CustomListItem?>,
    ): Resource<Any> {
        var item = RemoveFromListRequest()

        // Items are split into movies, shows and people by their type key, and each contributes
        // its Trakt id; an item whose type matches none of the three keys is left out of the
        // request.
        item.movies = items.filter { it?.type == TraktType.Movie.key }.map {
            RemoveFromListItem(
                RemoveFromListIds(it?.getTraktId())
            )
        }
        item.shows = items.filter { it?.type == TraktType.Show.key }.map {
            RemoveFromListItem(
                RemoveFromListIds(it?.getTraktId())
            )
        }
        item.people = items.filter { it?.type == TraktType.Person.key }.map {
            RemoveFromListItem(
                RemoveFromListIds(it?.getTraktId())
            )
        }

        // All three category lists are set, even when empty, and the repository's Resource is
        // returned as it is.
        return repository.getUserCustomListRemoval(
            item,
            userName,
            listSlug
        )

    }
}
