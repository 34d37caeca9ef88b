/*
 * Drives the show's season screens through the running app, with program data served by
 * `serveTheProgram`, and checks what they show and what taps change. The helpers build on each
 * other in order. `showSeasons` opens the show's detail list. `openSeasons` taps its first row to
 * reach the season pager. `page` finds a loaded season page, whose `episodes` adapter and `row`
 * views the tests read. Each step waits for the main looper with `idle`, or polls with `await`,
 * because loading and navigation finish on later looper turns. Episode sheets and calendar intents
 * are then reached from rows, or by navigating with a hand-built model.
 */
package com.qualalin.filmograph.ui.seasonDetail

import com.qualalin.filmograph.serveTheProgram
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.ads.DataLayer
import app.ads.DataLayer.Companion.await
import app.databinding.EpisodeDetailBinding
import app.databinding.ItemEpisodeBinding
import app.databinding.SelectListedDateBinding
import app.mapper.ShowMapper
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.episode.EpisodeDetailModel
import com.qualalin.filmograph.model.season.SeasonDetailModel
import com.qualalin.filmograph.ui.filmDetail.FilmDetailFragment
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.main.assertTextsApart
import com.qualalin.filmograph.ui.main.startMain
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.tapPoster
import com.qualalin.filmograph.ui.main.tapTab
import com.qualalin.filmograph.ui.seasonDetail.episodeDetail.EpisodeDetailDialogFragment
import com.qualalin.filmograph.ui.seasonDetail.seasonItem.SeasonItemFragment
import com.qualalin.filmograph.ui.selectListedDate.SelectListedDateDialog
import com.qualalin.filmograph.utils.TraktType
import episode.EpisodeAdapter
import org.junit.After
import app.databinding.SeasonItemBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A show's seasons and episodes, reached from its detail screen, with the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class SeasonsTest {
    private lateinit var data: DataLayer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // A new `DataLayer` per test, closed in `stop`, so no served data or stored state carries
        // over between tests.
        data = DataLayer()
        // Stubs must be served before `startMain`, because the first screen may call them as soon
        // as it is created.
        data.stub.serveTheProgram()
        activity = startMain()
    }

    @After
    fun stop() = data.close()

    /**
     * Advances the main looper's clock by 100 ms and runs what falls due, so short delayed posts
     * also run, not only tasks already queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav) as NavHostFragment
    /**
     * Fetched lazily and once: only the tests that build an `EpisodeDetailModel` by hand need the
     * mapped show, and the blocking call runs inside `DataLayer.io`.
     */
    private val show by lazy { ShowMapper().map(DataLayer.io { data.traktApi.getShow("breaking-bad").body() }) }

    /** Breaking Bad's poster tapped on the shows tab: its detail screen's seasons list, once loaded. */
    private fun showSeasons(): RecyclerView {
        activity.tapTab(R.id.shows)
        val seasons = (activity.tapPoster("Breaking Bad") as FilmDetailFragment).binding.photosList
        // The list can hold another adapter before its content arrives, so this waits for the one
        // `contentAdapter` names to be set and to have at least one row.
        await { seasons.adapter?.takeIf { it === seasons.contentAdapter && it.itemCount > 0 } }
        return seasons
    }

    /** The show's first season's row tapped on its detail screen. */
    private fun openSeasons(seasons: RecyclerView = showSeasons()): SeasonDetailFragment {
        // Row 0 is the first season; the tap navigates, and `idle` lets the navigation commit
        // before the primary fragment is read.
        seasons.row(0).tap()
        idle()
        // The cast fails if navigation did not land on the season screen.
        return host.childFragmentManager.primaryNavigationFragment as SeasonDetailFragment
    }

    /** The list's row at [position], once laid out (a list off screen is laid out here as a 1080x1920 one). */
    private fun RecyclerView.row(position: Int): View = await {
        idle()
        // `findViewHolderForAdapterPosition` only finds rows that have been laid out. When it
        // returns null, the `also` block lays the list out at a fixed size, and the block still
        // yields null, so `await` tries again on its next pass.
        findViewHolderForAdapterPosition(position)?.itemView ?: null.also {
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    /**
     * Waits for a season page whose view model holds season [number] and whose view exists,
     * because the pager creates its pages and loads their seasons over later looper turns.
     */
    private fun SeasonDetailFragment.page(number: Int) = await {
        idle()
        childFragmentManager.fragments.filterIsInstance<SeasonItemFragment>()
            .firstOrNull { it.viewModel.season.value?.number == number && it.view != null }
    }

    private fun SeasonItemFragment.episodes() = binding.recyclerView.adapter as EpisodeAdapter

    /**
     * Expects exactly one open episode sheet, since `single` throws on none or several. It pairs
     * the sheet's data binding, taken from its root view, with the fragment, so tests can read
     * views and view-model state.
     */
    private fun dialog() = host.childFragmentManager.fragments.filterIsInstance<EpisodeDetailDialogFragment>().single()
        .let { DataBindingUtil.getBinding<EpisodeDetailBinding>(it.requireView())!! to it }

    /**
     * Reads, and so consumes, the next started activity, and asserts that it targets the calendar
     * events URI.
     */
    private fun calendarIntent() = shadowOf(activity).nextStartedActivity.also {
        assertEquals(CalendarContract.Events.CONTENT_URI, it.data)
    }

    @Test
    fun aShowsSeasonsAndEpisodesAppearWithTheirProgressAndTappingAnEpisodesCardRaisesIt() {
        val seasons = openSeasons()
        // Waits for the pager's adapter to report pages; two are expected, one per season.
        assertEquals(2, await { seasons.binding.viewPager.adapter?.itemCount?.takeIf { it > 0 } })
        assertEquals(listOf("Season 1", "Season 2"), (0..1).map { seasons.binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals("Season 1", seasons.binding.titleText.text.toString())

        val page = seasons.page(1)
        // The episode list fills asynchronously, so an empty list is treated as not yet loaded.
        assertEquals(listOf("Pilot", "Cat's in the Bag..."), await { page.episodes().currentList.takeIf { it.isNotEmpty() } }.map { it.title })
        assertEquals(0, page.binding.countView.progress)
        val row = page.binding.recyclerView.row(0)
        // The row's texts must not overlap.
        row.assertTextsApart()
        // The code, then the air date in the device's zone.
        assertEquals("S01E01 • 2008", DataBindingUtil.getBinding<ItemEpisodeBinding>(row)!!.dateText.text.toString().replace(Regex(" \\d+ \\w+ "), " "))
        DataBindingUtil.getBinding<ItemEpisodeBinding>(row)!!.card.performClick()
        // Polls until the page's progress bar reads 50, running the looper on each pass so the
        // change can reach the view.
        await { page.binding.countView.progress.takeIf { it == 50 }.also { idle() } }
    }

    @Test
    fun anEpisodeMarkedWatchedInItsSheetAtItsAirDateAndItsCalendarEventCarriesTitleAndAirTime() {
        val seasons = openSeasons()
        val page = seasons.page(1)
        // The second row is episode 2, so the sheet opened for it shows "S01E02".
        page.binding.recyclerView.row(1).performClick()
        idle()
        val (binding, sheet) = dialog()
        assertEquals("S01E02", binding.subtitleText.text.toString())

        // Opens the date chooser as a child of the episode sheet, which is why it is looked up in
        // the sheet's own fragment manager.
        binding.circularRevealCard.performClick()
        idle()
        val date = sheet.childFragmentManager.findFragmentByTag("SelectListedDateDialog") as SelectListedDateDialog
        DataBindingUtil.getBinding<SelectListedDateBinding>(date.requireView())!!.run {
            // The third option hands back the release date, here the episode's air date.
            radioThird.performClick()
            confirmButton.performClick()
        }
        val entry = await { sheet.viewModel.watchedStatus.value?.takeIf { it.isListed } }
        // The stored watched date must equal the episode's first-aired instant, showing that the
        // third option passed the air date through unchanged.
        assertEquals(page.episodes().currentList[1].firstAired, entry.listedAt?.toInstant())
        await { page.binding.countView.progress.takeIf { it == 50 }.also { idle() } }

        // The third fab builds a calendar insert intent, read back with `calendarIntent`.
        binding.fabThird.performClick()
        idle()
        val event = calendarIntent()
        assertEquals("Breaking Bad - S01E02", event.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Walter and Jesse deal with the aftermath.", event.getStringExtra(CalendarContract.Events.DESCRIPTION))
        // The begin time is compared as a fixed epoch-millisecond value.
        assertEquals(1201485600000L, event.extras!!.getLong(CalendarContract.EXTRA_EVENT_BEGIN_TIME))
    }

    @Test
    fun anEpisodeWithoutAnAirDateHidesItsAiredButtonAndItsEventStartsAtZero() {
        // The first episode copied with its air date removed, so the sheet is opened by navigating
        // straight to it with a hand-built model rather than from a row.
        val episode = openSeasons().page(1).episodes().currentList[0].copy(firstAired = null)
        host.navController.navigate(R.id.episodeDetailFragment, bundleOf("episode_detail_model" to EpisodeDetailModel(episode, show)))
        idle()
        val (binding, _) = dialog()
        // With no air date, the first fab is hidden.
        assertEquals(View.GONE, binding.fabFirst.visibility)
        binding.fabThird.performClick()
        idle()
        val event = calendarIntent()
        assertEquals("Breaking Bad - S01E01", event.getStringExtra(CalendarContract.Events.TITLE))
        // A missing air date makes the event's begin time 0.
        assertEquals(0L, event.extras!!.getLong(CalendarContract.EXTRA_EVENT_BEGIN_TIME))
    }

    @Test
    fun anEpisodeWithoutAnAirDateIsMarkedWatchedFromItsSheet() {
        val episode = openSeasons().page(1).episodes().currentList[0].copy(firstAired = null)
        host.navController.navigate(R.id.episodeDetailFragment, bundleOf("episode_detail_model" to EpisodeDetailModel(episode, show)))
        idle()
        val (binding, sheet) = dialog()
        binding.circularRevealCard.performClick()
        idle()
        val date = sheet.childFragmentManager.findFragmentByTag("SelectListedDateDialog") as SelectListedDateDialog
        // Confirms with the option that is chosen when the chooser opens, so no date needs to be
        // picked even though the episode has none.
        DataBindingUtil.getBinding<SelectListedDateBinding>(date.requireView())!!.confirmButton.performClick()
        await { sheet.viewModel.watchedStatus.value?.takeIf { it.isListed } }
    }

    @Test
    fun aSeasonMarkedWatchedFromTheShowsSeasonRowFillsItsProgress() {
        val seasons = showSeasons()
        // Tapping the progress text on the show's season row opens the date chooser under the film
        // detail fragment, not under a season screen.
        DataBindingUtil.getBinding<SeasonItemBinding>(seasons.row(0))!!.progressText.performClick()
        idle()
        val detail = host.childFragmentManager.primaryNavigationFragment as FilmDetailFragment
        val date = detail.childFragmentManager.findFragmentByTag("SelectListedDateDialog") as SelectListedDateDialog
        DataBindingUtil.getBinding<SelectListedDateBinding>(date.requireView())!!.confirmButton.performClick()
        // The same, already loaded list is reused to open the season screen after the season was
        // marked.
        val page = openSeasons(seasons).page(1)
        // 100 is awaited once every episode of season 1 counts as watched.
        await { page.binding.countView.progress.takeIf { it == 100 }.also { idle() } }
    }

    @Test
    fun anUnknownShowKeepsNoSeasons() {
        // The stand-in has no such show: the failed call leaves the pager empty.
        host.navController.navigate(R.id.seasonDetailFragment, bundleOf("season_detail_model" to
            SeasonDetailModel(FilmEntity(traktId = 999999, title = "Unknown", type = TraktType.Show.key), 1)))
        idle()
        val seasons = host.childFragmentManager.primaryNavigationFragment as SeasonDetailFragment
        // Waits for the view model's loading to be dismissed, which happens after the failed call,
        // before checking that nothing was set.
        seasons.viewModel.events.await { it is LoadingViewModel.LoadingEvent.Dismiss }
        idle()
        assertEquals(null, seasons.binding.viewPager.adapter)
        assertEquals(null, seasons.viewModel.seasons.value)
    }
}
