package com.qualalin.filmograph.ui.addToCustomList

import com.qualalin.filmograph.startStandIn
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.ads.BillingStatus
import app.databinding.AddToListBinding
import com.qualalin.filmograph.R
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import com.qualalin.filmograph.utils.TraktType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.FilmServicesStub

/** The add-to-list sheet (listPicker), opened with a film as the film detail opens it. */
@RunWith(RobolectricTestRunner::class)
class AddToListTest {
    private lateinit var stub: FilmServicesStub
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        stub = startStandIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = stub.stop()

    private fun <T : Any> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun openSheet(): Pair<AddToCustomListDialog, AddToListBinding> {
        val film = FilmEntity(title = "Arrival", traktId = 150, fid = "m150", type = TraktType.Movie.key)
        activity.findNavController(R.id.nav).navigate(R.id.listPicker, bundleOf("film" to film))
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

        binding.buttonOne.performClick()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("Add to collection", binding.buttonOne.text.toString())

        // Paid (set from test code only): the film is stored in the collection and read back.
        sheet.billingRepo.billingStatus.value = BillingStatus(isPurchase = true)
        shadowOf(Looper.getMainLooper()).idle()
        binding.buttonOne.performClick()
        await { binding.buttonOne.text.toString().takeIf { it == "Remove from collection" } }
        // Recommendations toggle the same way.
        binding.buttonThree.performClick()
        await { binding.buttonThree.text.toString().takeIf { it == "Remove from recommended" } }
        binding.buttonThree.performClick()
        await { binding.buttonThree.text.toString().takeIf { it == "Recommend" } }
    }
}
