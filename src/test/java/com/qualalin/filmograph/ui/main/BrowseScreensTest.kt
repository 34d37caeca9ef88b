package com.qualalin.filmograph.ui.main

import androidx.fragment.app.Fragment
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilmListItemBinding
import androidx.recyclerview.widget.ConcatAdapter
import app.ads.DataLayer
import com.qualalin.filmograph.ui.search.SearchFragment
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter
import search.SearchItemCellModel
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualalin.filmograph.R
import com.qualalin.filmograph.ui.main.movies.MoviesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.qualalin.filmograph.startStandIn
import stub.FilmServicesStub

/** The movies tab as a user sees it when MainActivity starts. */
@RunWith(RobolectricTestRunner::class)
class BrowseScreensTest {
    private lateinit var stub: FilmServicesStub

    @Before
    fun setUp() {
        stub = startStandIn()
    }

    @After
    fun stopStub() = stub.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The row titles the tab's list shows, laid out as on a phone screen. */
    private fun rowTitles(list: RecyclerView): List<String> = rows(list).map { it.titleView.text.toString() }

    private fun rows(list: RecyclerView): List<FilmListItemBinding> {
        list.measure(0, 0); list.layout(0, 0, 1080, 6000); idle()
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? FilmListItemBinding }
    }

    /** The nav host of a started MainActivity, on its first tab (movies). */
    private fun start(): Fragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav)!!
    }

    @Test
    fun moviesTabShowsItsRows() {
        val movies = start().childFragmentManager.primaryNavigationFragment as MoviesFragment
        val titles = rowTitles(movies.binding.recyclerView)
        // Each title is shown after its emoji.
        assertTrue(listOf("Trending", "Popular", "Most collected").all { title -> titles.any { it.endsWith(title) } })
    }

    @Test
    fun aRowHeaderOpensTheFullListPagedPastItsFirstPage() {
        val host = start()
        val movies = host.childFragmentManager.primaryNavigationFragment as MoviesFragment
        rows(movies.binding.recyclerView).first { it.titleView.text.endsWith("Popular") }.linearLayout.performClick()
        idle()
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        val paged = (search.binding.resultsList.contentAdapter as ConcatAdapter).adapters[0] as ItemListAdapter
        // The stand-in holds eleven movies: a page of ten, then the second page, most popular first.
        val titles = DataLayer.await {
            paged.snapshot().items.mapNotNull { (it.cellModel as? SearchItemCellModel)?.getSearchModel()?.title }.takeIf { it.size == 11 }
        }
        assertEquals(listOf("Inception", "Vertigo"), listOf(titles.first(), titles.last()))
    }
}
