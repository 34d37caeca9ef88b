/*
 * Takes one custom list through its whole life against FilmServicesStub: it is created, given a
 * film, read back from the user's lists and through the detail pager, emptied and then deleted.
 * The repository reports each step through a LiveData, so every result is polled until it is no
 * longer LOADING.
 */
package app.ads

import androidx.lifecycle.MutableLiveData
import app.ads.DataLayer.Companion.await
import app.ads.DataLayer.Companion.firstPage
import app.ads.DataLayer.Companion.io
import app.customlist.ListDetailViewModel
import app.customlist.ListItemRemover
import app.mapper.CustomListItemMapper
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.mapper.TraktEpisodeToEpisode
import app.mapper.TraktSeasonToSeason
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.model.addToList.AddToListIds
import com.qualalin.filmograph.model.addToList.AddToListItem
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.createCustomList.CreateCustomListRequest
import com.qualalin.filmograph.model.customList.CustomListModel
import core.result.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A custom list's life through CustomListRepository and the list use cases, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CustomListRepositoryTest {
    private val data = DataLayer()
    private val episodes = TraktEpisodeToEpisode()
    private val mapper = CustomListItemMapper(ShowMapper(), MovieMapper(), episodes, TraktSeasonToSeason(episodes))
    private val lists = CustomListRepository(data.traktApi, data.traktAuthApi, data.auth, mapper, data.errorHandler)

    @After
    fun close() = data.close()

    /**
     * Polls with the main looper idled until the repository posts a Resource that is not LOADING.
     * It gives up after 300 tries of about 10 ms each.
     */
    private fun <T : Any> MutableLiveData<Resource<T>>.result() = await { it.status != Status.LOADING }

    /**
     * Each call loads sean's lists into a fresh LiveData, so a value left over from an earlier
     * load is never read back.
     */
    private fun myLists() = MutableLiveData<Resource<List<CustomListModel>>>().also {
        lists.loadUserCustomLists("sean", it)
    }.result()

    @Test
    fun aListIsCreatedGivenAnItemReadBackAndDeleted() {
        data.signIn()
        val created = MutableLiveData<Resource<CustomListModel>>()
        lists.createCustomList(CreateCustomListRequest(name = "Weekend picks", privacy = "private"), created)
        val list = created.result().data!!
        assertEquals("weekend-picks", list.ids?.slug)

        val added = MutableLiveData<Resource<Pair<String?, List<Int>>>>()
        // On success the repository reports the list's slug together with a list holding its trakt
        // id, which tells the caller which list received movie 432.
        lists.addToCustomList(AddToListRequest(movies = listOf(AddToListItem(AddToListIds(432)))), list.ids?.trakt, list.ids?.slug, added)
        assertEquals(Pair("weekend-picks", listOf(list.ids?.trakt)), added.result().data)

        // The item count goes from 1 here to 0 after the removal below, so the counts follow each
        // change on the server.
        assertEquals(listOf(1), myLists().data?.map { it.itemCount })
        // The detail pager resolves the added movie id 432 to Fight Club.
        val items = ListDetailViewModel(lists).loadDetails("sean", "weekend-picks").flow.firstPage()
        assertEquals(listOf("Fight Club"), items.map { it.film?.title })

        assertEquals(Status.SUCCESS, io { ListItemRemover(lists).removeItems("sean", "weekend-picks", items) }.status)
        assertEquals(listOf(0), myLists().data?.map { it.itemCount })

        val deleted = MutableLiveData<Resource<CustomListModel>>()
        lists.deleteCustomList(list, deleted)
        assertEquals(Status.SUCCESS, deleted.result().status)
        // With the only list deleted, the user's lists come back as EMPTY, not as SUCCESS with an
        // empty list.
        assertEquals(Status.EMPTY, myLists().status)
    }
}
