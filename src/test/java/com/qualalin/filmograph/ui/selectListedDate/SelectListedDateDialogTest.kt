/*
 * Opens the listed-date chooser over the app's current screen and checks which date it hands back
 * through its callback. `openFromAScreen` starts `MainActivity` and shows the dialog with a fixed
 * release date. Every date the dialog reports is collected in `picked`. The tests tap radio
 * buttons and the confirm button, then run the main looper before reading `picked` and the
 * dialog's state.
 */
package com.qualalin.filmograph.ui.selectListedDate

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SelectListedDateBinding
import com.google.firebase.provider.FirebaseInitProvider
import com.qualalin.filmograph.R
import com.qualalin.filmograph.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class SelectListedDateDialogTest {
    /**
     * The release date given to the dialog, at midnight UTC, which the third option hands back
     * unchanged.
     */
    private val release = OffsetDateTime.of(2019, 10, 4, 0, 0, 0, 0, ZoneOffset.UTC)
    /**
     * Each callback call appends here, so a test can tell no call from one call, and a null from a
     * date.
     */
    private val picked = mutableListOf<OffsetDateTime?>()
    private lateinit var dialog: SelectListedDateDialog
    /**
     * Looked up again on each use from the dialog's current root view, so it follows the view the
     * dialog has now.
     */
    private val binding get() = DataBindingUtil.getBinding<SelectListedDateBinding>(dialog.requireView())!!

    @Before
    fun openFromAScreen() {
        // Sets up the Firebase init provider under the app's authority, so Firebase is initialised
        // before the activity is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.qualalin.filmograph.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val screen: Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav)!!
            .childFragmentManager.primaryNavigationFragment!!
        // The dialog is shown on the primary screen's child fragment manager, and later found
        // there by its tag.
        SelectListedDateDialog.show(screen.childFragmentManager, release) { picked.add(it) }
        idle()
        dialog = screen.childFragmentManager.findFragmentByTag("SelectListedDateDialog") as SelectListedDateDialog
    }

    @Test
    fun showsTheDatesAndHandsBackNowOrTheReleaseDate() {
        // NOW is chosen at start; the release date row shows the film's date.
        assertTrue(binding.radioSecond.isChecked)
        assertEquals("04 Oct 2019", binding.thirdOptionDate.text.toString())
        assertEquals("Select date", binding.secondOptionText.text.toString())

        binding.radioThird.performClick()
        binding.confirmButton.performClick()
        idle()
        assertEquals(listOf(release), picked)
        // Passes both while the dismissal is still in progress and once the dialog is fully
        // removed.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun anyDateNeedsAPickedDateBeforeItConfirms() {
        // The first option needs a date that has not been picked yet, so the confirm tap that
        // follows must be ignored.
        binding.radioFirst.performClick()
        binding.confirmButton.performClick()
        idle()
        // No date picked yet: the sheet stays open and nothing is handed back.
        assertTrue(picked.isEmpty())
        assertTrue(dialog.isAdded)

        // The date for the first option is picked by tapping `secondOptionText`, which opens a
        // platform `DatePickerDialog`.
        binding.secondOptionText.performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker's month is 0-based, so month 0 is read back below as `monthValue` 1.
        picker.updateDate(2020, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("15 Jan 2020", binding.secondOptionText.text.toString())

        binding.confirmButton.performClick()
        idle()
        val date = picked.single()!!
        // The picked day is handed back at hour 0.
        assertEquals(listOf(2020, 1, 15, 0), listOf(date.year, date.monthValue, date.dayOfMonth, date.hour))
        assertNull(dialog.dialog?.takeIf { it.isShowing })
    }

    /**
     * Runs only the tasks already due on the main looper, without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
