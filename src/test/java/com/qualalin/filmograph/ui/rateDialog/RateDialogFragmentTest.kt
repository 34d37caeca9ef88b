/*
 * Drives MainActivity under Robolectric to the film screen for "Fight Club", then opens the rating
 * sheet from it. The test sets a rating, closes the sheet and reopens it to read the value back.
 * start runs first and sets the activity, the film screen and the purchase status. openSheet taps
 * the screen and returns the newest sheet's binding, and idle drains the main looper between
 * steps.
 */
package com.qualalin.filmograph.ui.rateDialog

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.RateDialogBinding
import com.qualalin.filmograph.R
import app.ads.BillingStatus
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.ui.filmDetail.FilmDetailFragment
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.main.startMain
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.tapPoster
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateDialogFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var film: FilmDetailFragment

    @get:Rule
    val standIn = StandInRule()

    @Before
    fun start() {
        activity = startMain()
        film = activity.tapPoster("Fight Club") as FilmDetailFragment
        film.billingRepo.billingStatus.value = BillingStatus(isPurchase = true) // paid, set from test code
        // Drains work posted by the launch and the status change before any test taps the screen.
        idle()
    }

    @Test
    fun ratingIsStoredAndShownWhenTheSheetOpensAgain() {
        var binding = openSheet()
        assertEquals("Fight Club", binding.titleText.text.toString())
        // A film with no stored rating opens the sheet at zero.
        assertEquals(0f, binding.ratingBar.rating)

        binding.ratingBar.rating = 8f
        binding.closeButton.tap()
        idle()

        // The rating is written in the background; the reopened sheet reads it back from the store.
        binding = openSheet()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, sleeping 50 ms and draining the looper each round; if the
        // deadline passes first, the assert below fails.
        while (binding.ratingBar.rating != 8f && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        assertEquals(8f, binding.ratingBar.rating)
    }

    /** The film screen's own-rating card opens the sheet. */
    private fun openSheet(): RateDialogBinding {
        film.binding.castSection.root.tap()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav)!!
        // last() takes the most recently added sheet, so the second call gets the reopened one
        // even if the closed one is still listed.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<RateDialogFragment>().last()
        return DataBindingUtil.getBinding(sheet.requireView())!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
