package com.qualalin.filmograph.ui.rateDialog

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.databinding.RateDialogBinding
import com.qualalin.filmograph.R
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.qualalin.filmograph.startStandIn
import stub.FilmServicesStub

@RunWith(RobolectricTestRunner::class)
class RateDialogFragmentTest {
    private val film = FilmEntity(title = "Arrival", traktId = 150, fid = "m150", genres = listOf("drama"))
    private lateinit var activity: MainActivity

    private lateinit var stub: FilmServicesStub

    @After
    fun stopServices() = stub.stop()

    @Before
    fun start() {
        stub = startStandIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @Test
    fun ratingIsStoredAndShownWhenTheSheetOpensAgain() {
        var binding = openSheet()
        assertEquals("Arrival", binding.titleText.text.toString())
        assertEquals(0f, binding.ratingBar.rating)

        binding.ratingBar.rating = 8f
        binding.closeButton.performClick()
        idle()

        // The rating is written in the background; the reopened sheet reads it back from the store.
        binding = openSheet()
        val deadline = System.currentTimeMillis() + 10_000
        while (binding.ratingBar.rating != 8f && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        assertEquals(8f, binding.ratingBar.rating)
    }

    private fun openSheet(): RateDialogBinding {
        activity.findNavController(R.id.nav).navigate(R.id.rateSheet, bundleOf("film" to film))
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav)!!
        val sheet = host.childFragmentManager.fragments.filterIsInstance<RateDialogFragment>().last()
        return DataBindingUtil.getBinding(sheet.requireView())!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
