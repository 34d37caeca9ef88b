/*
 * Starts the about screen from an application-context intent and taps each clickable row, checking
 * the intent it starts. View rows must carry their exact URI; the mail rows must go through a
 * chooser wrapping an rfc822 message with fixed recipient and subject. The second test lets only
 * an https browser resolve intents, so the rate row has to fall back to a web address.
 */
package com.qualalin.filmograph.ui.aboutApp

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.view.children
import com.qualalin.filmograph.StandInRule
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
import org.robolectric.shadows.ShadowDialog

/** The older version's about screen, started as the home's drawer starts it: each row starts its intent. */
@RunWith(RobolectricTestRunner::class)
class AboutAppScreenTest {
    @get:Rule
    val standIn = StandInRule()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun about() = Robolectric.buildActivity(AboutAppActivity::class.java,
        Intent(app, AboutAppActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()

    @Test
    fun eachRowStartsWhatItNames() {
        val about = about()
        // Rows are the clickable siblings of the rate-app row, keyed by their one text; single()
        // fails for a row with no text or with several texts.
        val rows = (about.mBinding.layoutRateApp.parent as android.view.ViewGroup).children.filter { it.isClickable }
            .associateBy { it.texts().single() }
        // Each call pops the latest started intent, so every tap must start exactly one.
        fun tap(row: String): Intent { rows.getValue(row).tap(); return shadowOf(about).nextStartedActivity }
        fun viewed(row: String) = tap(row).also { assertEquals(Intent.ACTION_VIEW, it.action) }.data
        assertEquals(Uri.parse("market://details?id=com.qualalin.filmograph"), viewed("Rate the app"))
        assertEquals(Uri.parse("http://filmograph.example/filmograph-privacy-policy.html"), viewed("Privacy policy"))
        assertEquals(Uri.parse("http://themoviedb.org"), viewed("Data from TMDb"))
        // Subjects are compared character for character, so they must match the app's strings
        // exactly as written.
        for ((row, subject) in listOf("Send feedback" to "Filmograph Android App Feedback", "Help translate" to "Filmograph Android App - Language Localication")) {
            val chooser = tap(row)
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("message/rfc822", mail.type)
            assertEquals(listOf("support@filmograph.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT))
        }
        rows.getValue("Open source licences").tap()
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().any { "Apache License 2.0" in it })
    }

    @Test
    fun rateOpensTheStoresWebPageWhenNoStoreAppIsInstalled() {
        // Only a browser is installed: nothing takes the market link.
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // The only registered activity takes VIEW intents with the default category and an https
        // scheme, so the market URI finds no handler.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        val about = about()
        about.mBinding.layoutRateApp.tap()
        // The recorded intent is the https fallback, so the failed market start was handled rather
        // than thrown.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.qualalin.filmograph"), shadowOf(about).nextStartedActivity.data)
    }
}
