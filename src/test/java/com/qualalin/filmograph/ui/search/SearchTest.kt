package com.qualalin.filmograph.ui.search

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import app.ads.DataLayer.Companion.await
import app.databinding.FilmListItemBinding
import app.filter.FilterSliderDialog
import app.movies.selection.MultiSelectionCellModel
import com.qualalin.filmograph.R
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.main.assertTextsApart
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.movies.MoviesFragment
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter
import filtersearch.FilterSearchDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import search.SearchItemCellModel

/** Search and its filter sheets, from MainActivity with the stand-in in stubs/. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val standIn = StandInRule()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The stand-in's movies, in its order: more than a page of ten. */
    private val allMovies = listOf("Fight Club", "Inception", "Seven", "Jaws", "Amélie", "Up", "Psycho", "Groundhog Day",
        "Ghostbusters", "Vertigo", "Ratatouille")

    private fun <T> screen() = activity.supportFragmentManager.findFragmentById(R.id.nav)!!
        .childFragmentManager.primaryNavigationFragment as T

    /** The titles the results list holds once they equal [expected] (the search is debounced). */
    private fun SearchFragment.awaitTitles(expected: List<String>): List<String> = await {
        val paged = (binding.resultsList.contentAdapter as ConcatAdapter).adapters[0] as ItemListAdapter
        paged.snapshot().items.mapNotNull { (it.cellModel as? SearchItemCellModel)?.getSearchModel()?.title }
            .takeIf { it == expected }
    }

    private fun SearchFragment.type(text: String) {
        binding.searchInput.setText(text)
        Thread.sleep(350); idle()
    }

    /** Opens search on movies from a flix:// link (four results and up bring a native-ad cell, still out). */
    private fun openMovieSearch(): SearchFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("flix://search?type=movie"))).setup().get()
        idle()
        return screen()
    }

    @Test
    fun queryGivesMatchingTitlesEmptyStateOnNoMatch() {
        val search = openMovieSearch()
        search.awaitTitles(allMovies)
        search.type("in")
        search.awaitTitles(listOf("Inception"))
        assertEquals(View.VISIBLE, search.binding.resultsList.visibility)
        search.type("zzz")
        await { search.binding.emptyState.root.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, search.binding.resultsList.visibility)
        assertEquals("No results found", search.binding.emptyState.title.text.toString())
    }

    @Test
    fun genreOfTheMoviesTabNarrowsAndAnEmptyQueryDropsTheQuery() {
        // The movies tab's genre row, scrolled to, and its Drama chip.
        val genres = screen<MoviesFragment>().binding.recyclerView.row("Action")
        DataBindingUtil.getBinding<FilmListItemBinding>(genres)!!.skeletonList.row("Drama").tap()
        val search = screen<SearchFragment>()
        // Drama movies only: Inception (science fiction, action) is left out.
        search.awaitTitles(listOf("Fight Club", "Seven"))
        search.type("club")
        search.awaitTitles(listOf("Fight Club"))
        search.type("")
        search.awaitTitles(listOf("Fight Club", "Seven"))
        assertFalse(search.viewModel.filterState.value.hasType(FilterFieldType.QUERY))
        // The active filters show as chips; a click on the genre chip drops it.
        val chips = await { search.viewModel.allFieldItems.value?.takeIf { it.size == 2 } }
        chips.map { it.cellModel as MultiSelectionCellModel }.first { it.slug == "drama" }.onItemClicked()
        search.awaitTitles(allMovies)
    }

    @Test
    fun sheetsKeepADraftRangeAndSelectSeveralGenresButNoProFilterUnpaid() {
        val search = openMovieSearch()
        val vm = search.viewModel
        search.onMenuItemSelected(RoboMenuItem(R.id.sortAction))
        idle()
        val sheet = ShadowDialog.getLatestDialog() as FilterSliderDialog
        // Year range: a draft until the search button applies it.
        sheet.binding.runtimeSlider.values = listOf(1995f, 2000f)
        assertEquals("1995-2000", vm.filterItemState.value.getRequestValue(FilterFieldType.YEAR))
        assertFalse(vm.filterState.value.hasType(FilterFieldType.YEAR))
        sheet.binding.submitButton.performClick()
        idle()
        assertEquals("1995-2000", vm.filterState.value.getRequestValue(FilterFieldType.YEAR))
        search.awaitTitles(listOf("Fight Club", "Seven"))

        // Genres: several can be picked, a second click drops one.
        search.onMenuItemSelected(RoboMenuItem(R.id.sortAction))
        idle()
        val slider = ShadowDialog.getLatestDialog() as FilterSliderDialog
        slider.binding.minLabel.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is FilterSearchDialog)
        fun cell(filter: filtersearch.FilterSearchState, slug: String) = await {
            filter.combinedItems.value.map { it.cellModel as MultiSelectionCellModel }.firstOrNull { it.slug == slug }
        }
        cell(vm.queryFilter, "drama").onItemClicked()
        cell(vm.queryFilter, "crime").onItemClicked()
        assertEquals("drama,crime", vm.filterItemState.value.getRequestValue(FilterFieldType.GENRE))
        cell(vm.queryFilter, "drama").onItemClicked()
        assertEquals("crime", vm.filterItemState.value.getRequestValue(FilterFieldType.GENRE))
        // Networks are a pro filter: unpaid, the chip carries the badge and a click opens the
        // purchase screen instead of selecting it.
        slider.binding.subtitleText.performClick()
        idle()
        val network = cell(vm.countryFilter, "1465,53")
        assertTrue(network.showProBadge)
        network.onItemClicked()
        idle()
        assertFalse(vm.filterItemState.value.hasType(FilterFieldType.NETWORK))
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun flixSearchListsEveryTitleAndAResultOpensItsDetail() {
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("flix://search"))).setup().get()
        idle()
        val paged = (screen<SearchFragment>().binding.resultsList.contentAdapter as ConcatAdapter).adapters[0] as ItemListAdapter
        // No filter: movies and shows over two pages, with a native-ad cell among them.
        await { paged.snapshot().items.mapNotNull { it.cellModel as? SearchItemCellModel }.takeIf { it.size == 12 } }
        screen<SearchFragment>().binding.resultsList.row("Fight Club").apply { assertTextsApart() }.tap()
        assertEquals(R.id.filmDetailsFragment, activity.findNavController(R.id.nav).currentDestination!!.id)
    }
}
