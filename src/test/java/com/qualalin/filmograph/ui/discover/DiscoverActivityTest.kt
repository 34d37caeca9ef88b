package com.qualalin.filmograph.ui.discover

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ListView
import android.widget.Spinner
import androidx.core.view.children
import androidx.core.view.descendants
import com.qualalin.filmograph.R
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.idleUntil
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** DiscoverActivity, opened by a genre of the home's Genres tab: its filter sheet's years, sort order and genres ask TMDB's discover. */
@RunWith(RobolectricTestRunner::class)
class DiscoverActivityTest {
    @get:Rule
    val standIn = StandInRule()

    private fun DiscoverActivity.titles() = mBinding.rvDiscoverList.children.map { it.texts().first() }.toList()

    private fun View.tapAndSettle() {
        tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Opens the spinner's drop-down and taps its entry [text], scrolling the list to it. */
    private fun DiscoverActivity.pick(spinner: Spinner, text: String) {
        spinner.tapAndSettle()
        val list = (Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.last() as ViewGroup).descendants.first { it is ListView } as ListView
        val row = idleUntil { list.children.firstOrNull { text in it.texts() }.also { if (it == null) list.scrollListBy(list.height / 2) } }
        // A list's row takes a finger's touch, not a click of its own.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, it, row.left + row.width / 2f, row.top + row.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(text, spinner.selectedItem.toString())
    }

    @Test
    fun theFilterSheetsYearsSortAndGenresChooseTheFilms() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscoverActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("GenreId", 35)
        val discover = Robolectric.buildActivity(DiscoverActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet's years start at last year: no comedy of the stand-in's is that recent.
        assertEquals(emptyList<String>(), discover.titles())

        discover.findViewById<View>(R.id.item_filter)!!.tapAndSettle()
        val genres = idleUntil { discover.mBinding.rvDiscoverGenres.takeIf { it.childCount > 0 } }
        // The genre it was opened for is ticked.
        assertTrue((genres.row("Comedy") as ViewGroup).descendants.filterIsInstance<Checkable>().first().isChecked)
        genres.row("Animation").tapAndSettle()
        discover.pick(discover.mBinding.spStart, "2000")
        discover.mBinding.rvSort.row(discover.getString(R.string.popularity_asc_name)).tapAndSettle()
        discover.findViewById<View>(R.id.item_apply)!!.tapAndSettle()
        // Animated comedies from 2000 on, the least popular first.
        assertEquals(listOf("Up", "Ratatouille"), idleUntil { discover.titles().takeIf { it.isNotEmpty() } })

        // None is from 2010 on: the films of the earlier filter give way.
        discover.findViewById<View>(R.id.item_filter)!!.tapAndSettle()
        discover.pick(discover.mBinding.spStart, "2010")
        discover.findViewById<View>(R.id.item_apply)!!.tapAndSettle()
        idleUntil { discover.titles().takeIf { it.isEmpty() } }
    }
}
