/*
 * Opens the home screen, taps a film poster and waits for its detail fragment to see a signed-in
 * user. It then flips the billing repository's purchase flag and opens the add-to-list sheet. The
 * sheet is found as a child fragment of the nav host, and its buttons are driven through their
 * data binding. Each state change is followed by a looper idle or a polling wait, because the
 * labels update through posted or background work.
 */
package com.qualalin.filmograph.ui.addToCustomList

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.ads.BillingStatus
import app.databinding.AddToListBinding
import com.qualalin.filmograph.R
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.ui.filmDetail.FilmDetailFragment
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.main.startMain
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.tapPoster
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The add-to-list sheet (listPicker), opened from a film's screen. */
@RunWith(RobolectricTestRunner::class)
class AddToListTest {
    @get:Rule
    val standIn = StandInRule()
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = startMain("code-1")
    }

    /**
     * Idles and retries up to 500 times with 10 ms sleeps, returning the first non-null read; the
     * return inside repeat leaves await itself, and a timeout throws.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The sheet from the add-to-list button of Fight Club's screen, which opens it to a signed-in paid user. */
    private fun openSheet(): Pair<AddToCustomListDialog, AddToListBinding> {
        val film = activity.tapPoster("Fight Club") as FilmDetailFragment
        // takeIf turns the flag into a non-null value only once the user counts as signed in.
        await { true.takeIf { film.isSignedIn() } }
        film.billingRepo.billingStatus.value = BillingStatus(isPurchase = true) // paid, set from test code
        shadowOf(Looper.getMainLooper()).idle()
        film.binding.actionButton.tap()
        // Waits until the sheet's view exists, since getBinding below needs a created view.
        val sheet = await {
            activity.supportFragmentManager.findFragmentById(R.id.nav)!!.childFragmentManager.fragments
                .filterIsInstance<AddToCustomListDialog>().firstOrNull()?.takeIf { it.view != null }
        }
        return sheet to DataBindingUtil.getBinding<AddToListBinding>(sheet.requireView())!!
    }

    @Test
    fun theCollectionButtonIsRefusedUnpaidAndTheCollectionAndRecommendedButtonsToggleTheFilmForAPaidUser() {
        val (sheet, binding) = openSheet()
        await { binding.buttonOne.text.toString().takeIf { it == "Add to collection" } }
        // The sheet shares the billing repository that the purchase flag is flipped on, so the
        // lapse reaches its buttons.
        sheet.billingRepo.billingStatus.value = BillingStatus(isPurchase = false) // the purchase lapses
        shadowOf(Looper.getMainLooper()).idle()

        binding.buttonOne.performClick()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A refused unpaid tap starts the purchase screen and leaves the label unchanged.
        assertEquals("Add to collection", binding.buttonOne.text.toString())

        // Paid (set from test code only): the film is stored in the collection and read back.
        sheet.billingRepo.billingStatus.value = BillingStatus(isPurchase = true)
        shadowOf(Looper.getMainLooper()).idle()
        binding.buttonOne.performClick()
        // The label changes only after the film is stored and read back, hence the polling wait.
        await { binding.buttonOne.text.toString().takeIf { it == "Remove from collection" } }
        // Recommendations toggle the same way.
        binding.buttonThree.performClick()
        await { binding.buttonThree.text.toString().takeIf { it == "Remove from recommended" } }
        binding.buttonThree.performClick()
        await { binding.buttonThree.text.toString().takeIf { it == "Recommend" } }
    }
}
