/*
 * Reaches the settings screen from the tool-bar menu of `MainActivity`, started from the package's
 * launch intent with `StandInRule` applied, and checks language and theme settings, the feedback
 * sheet, and the premium card. `settings` opens the screen by a menu click; `row` picks one
 * setting's item from the view model's two setting lists, and the tests click it. Later screens
 * are read as the nav host's last child fragment. Paid status is switched by writing
 * `BillingStatus` into the billing repository. Results are checked in app locales, preferences,
 * started intents, toasts and the clipboard.
 */
package com.qualalin.filmograph.ui.settings

import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.ui.genericSort.sheet
import com.qualalin.filmograph.ui.genericSort.row
import android.content.ClipboardManager
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.ads.BillingStatus
import app.settings.item.SettingsItem
import com.qualalin.filmograph.R
import com.qualalin.filmograph.ui.genericSort.GenericSortFragment
import com.qualalin.filmograph.ui.feedback.FeedbackFragment
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import com.qualalin.filmograph.ui.settings.model.SettingsType
import com.qualalin.filmograph.utils.ui.PremiumCard
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Settings reached from the tool-bar menu of the running program, and the feedback sheet it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private lateinit var activity: MainActivity
    @get:Rule
    val standIn = StandInRule()

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shown(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav)!!.childFragmentManager.let {
        // The fragment added last to the nav host's child manager, which is the screen or sheet
        // most recently navigated to.
        it.fragments.last()
    }

    private fun settings(): SettingsFragment {
        shadowOf(activity).clickMenuItem(R.id.settings)
        idle()
        return shown() as SettingsFragment
    }

    /**
     * Needs both setting lists to be loaded (`!!`), and exactly one item of [type] across them,
     * since `single` throws otherwise.
     */
    private fun SettingsFragment.row(type: SettingsType) = listOf(viewModel.getGeneralSettings(), viewModel.getFeedbackSettings())
        .flatMap { it.value!! }.map { it.cellModel as SettingsItem }.single { it.settingsType == type }

    @Test
    fun thePaidThemeAndTheLanguageAreStoredAndApplied() {
        val screen = settings()
        // The second list shows two rows.
        assertEquals(2, screen.mBinding.secondList.adapter!!.itemCount)

        // The language picked on the language sheet comes back through the saved state and is applied.
        screen.row(SettingsType.LANGUAGE).performClick()
        idle()
        // The language sheet is added to the settings screen's parent fragment manager, and
        // exactly one must be present.
        val sheet = screen.parentFragmentManager.fragments.filterIsInstance<GenericSortFragment>().single().sheet()
        sheet.row("fr").root.performClick()
        sheet.button.performClick()
        idle()
        // The picked language becomes the app-wide locale list through `AppCompatDelegate`.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        // Unpaid, the theme switch opens the purchase screen and changes nothing.
        screen.row(SettingsType.THEME).performClick()
        idle()
        // Reads the next started activity, which must be the purchase screen.
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(screen.prefRepo.isDarkTheme())

        // Paid (set from test code only), it is stored and applied.
        screen.billingRepo.billingStatus.value = BillingStatus(isPurchase = true)
        idle()
        screen.row(SettingsType.THEME).performClick()
        // Applying the theme recreates the activity: checked before the looper runs that.
        assertTrue(screen.prefRepo.isDarkTheme())
    }

    @Test
    fun feedbackWithAnEmptyTextIsRefused() {
        settings().row(SettingsType.FEEDBACK).performClick()
        idle()
        // The cast fails unless the feedback row opened `FeedbackFragment`.
        val sheet = shown() as FeedbackFragment
        val input = sheet.requireView().findViewById<EditText>(R.id.inputField)!!
        val send = sheet.requireView().findViewById<android.view.View>(R.id.sendButton)!!
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!

        send.performClick()
        assertEquals(activity.getString(R.string.feedback_empty_warning), ShadowToast.getTextOfLatestToast())
        // An empty text shows the warning toast and puts nothing on the clipboard.
        assertNull(clipboard.primaryClip)

        input.setText("Please add a calendar view")
        send.performClick()
        // A non-empty text is copied to the clipboard as the clip's first item.
        assertEquals("Please add a calendar view", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun anUnpaidUsersPremiumCardShowsAndOpensThePurchaseScreen() {
        // Built directly and attached to the activity's content view, so its state follows the
        // unpaid billing status without any screen around it.
        val card = PremiumCard(activity, null)
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(card)
        idle()
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
