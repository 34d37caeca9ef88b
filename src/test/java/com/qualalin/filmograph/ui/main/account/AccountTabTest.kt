/*
 * Drives MainActivity's account tab under Robolectric against the stub that StandInRule provides.
 * It covers the signed-out layout, sign-in through a VIEW link carrying a code, sign-out with the
 * stub reachable and with it stopped, and auto-sync scheduling through WorkManager. Every test
 * goes through accountTab, which launches the activity, keeps its controller for later recreation
 * and returns the tab's fragment. Sign-in state and rows are then read with await-based helpers,
 * which wait for the asynchronous repositories and the list layout to catch up. WorkManager's
 * static instances are cleared before and after each test, so its work database belongs to that
 * test's own application.
 */
package com.qualalin.filmograph.ui.main.account

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.view.children
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.ads.DataLayer.Companion.await
import app.ads.DataLayer.Companion.io
import androidx.databinding.DataBindingUtil
import app.chip.ChipItemModel
import app.databinding.SyncPeriodOptionBinding
import app.settings.item.SettingsItem
import com.qualalin.filmograph.R
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.screen
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.tapTab
import com.qualalin.filmograph.ui.main.texts
import com.qualalin.filmograph.ui.main.account.sync.SyncPeriod
import com.qualalin.filmograph.ui.main.account.sync.SyncPeriodOptionDialog
import com.qualalin.filmograph.ui.settings.model.SettingsType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The account tab of the running program: its sign-in button and rows, Trakt sign-in by redirect, sign-out, auto sync and its period. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    /**
     * The rule supplies the stub behind every network call, and stub reads it from the rule on
     * each access rather than caching it.
     */
    @get:Rule
    val standIn = StandInRule()
    private val stub get() = standIn.stub

    @Before
    fun start() {
        resetWorkManager()
    }

    @After
    fun stop() {
        // Clearing after each test as well as before it means a test that fails part-way still
        // leaves no instance behind for the next one.
        resetWorkManager()
    }

    /** WorkManager keeps its instance in statics; each test starts it afresh from its own app. */
    private fun resetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        // The null receiver works because both fields are static; getDeclaredField throws
        // NoSuchFieldException if WorkManagerImpl no longer has a field by either of these names.
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    /**
     * Runs the tasks already queued on the main looper, so posted UI work such as fragment
     * transactions finishes before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Set by accountTab so that a test can recreate the activity; each call to accountTab replaces
     * it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** Starts the program, from a VIEW link when one is given, and opens the account tab by its bar item. */
    private fun accountTab(link: String? = null): AccountFragment {
        val app = RuntimeEnvironment.getApplication()
        // The !! throws unless the package has a launch intent; a link turns that intent into a
        // VIEW intent, which is how the redirect code reaches MainActivity in these tests.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        // setup() takes the activity through create, start and resume and makes it visible, so it
        // is fully shown before the tab is tapped.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        idle()
        // The cast fails if the account bar item shows anything other than AccountFragment.
        return activity.tapTab(R.id.account) as AccountFragment
    }

    /**
     * Waits until the repository holds a user and the name text is visible, so both the stored
     * state and the screen have caught up; it returns that user.
     */
    private fun AccountFragment.signedIn() = await { userRepo.loadUser()?.takeIf { mBinding.nameText.visibility == View.VISIBLE } }

    /** The sync row of [type], once the list has laid it out. */
    private fun AccountFragment.row(type: SettingsType): View {
        // single() throws unless exactly one sync item has this settings type, and the cast
        // requires each sync item's cellModel to be a SettingsItem; the title found here is what
        // the row is then matched by.
        val title = getString(viewModel.syncItems.value!!.map { it.cellModel as SettingsItem }.single { it.settingsType == type }.titleId)
        // Only children that are already laid out are searched, so await keeps polling until a row
        // whose texts contain the title is on screen.
        return await { mBinding.thirdList.children.firstOrNull { title in it.texts() } }
    }

    @Test
    fun signedOutTheTabShowsItsSignInButtonAndRowsLaidOut() {
        val tab = accountTab()
        // Both lists are compared in full and in order, so a reordered or renamed row fails the
        // test.
        assertEquals(listOf("Collection", "Recommended", "Ratings"), tab.mBinding.firstList.texts())
        assertEquals(listOf("Lists", "Comments", "Stats"), tab.mBinding.secondList.texts())
        // While signed out this button starts the browser sign-in, and the next started intent
        // must point at Trakt's authorize page.
        tab.mBinding.signOutButton.tap()
        assertTrue(shadowOf(tab.requireActivity()).nextStartedActivity.dataString!!.startsWith("http://trakt.tv/oauth/authorize"))
    }

    @Test
    fun theRedirectSignsInAndSignOutRevokesAndClears() {
        // The code-1 link makes MainActivity exchange the code and load the user before the tab is
        // checked.
        val tab = accountTab("flix://login_success?code=code-1")
        tab.signedIn()
        assertEquals("sean", tab.mBinding.nameText.text.toString())
        // GONE is asserted rather than INVISIBLE, so the hidden button takes no space.
        assertEquals(View.GONE, tab.mBinding.signOutButton.visibility)
        // The three row groups are bound into the tab's lists.
        assertEquals(3, tab.mBinding.firstList.adapter!!.itemCount)
        assertEquals(3, tab.mBinding.secondList.adapter!!.itemCount)
        // Kept so that the check below can show sign-out revoked this token at the stub, not only
        // cleared it locally.
        val token = tab.prefRepo.getAccessToken()!!

        shadowOf(tab.requireActivity()).clickMenuItem(R.id.logout)
        // Waits for both the cleared user and the returned button, since each one updates
        // asynchronously.
        await { (tab.userRepo.loadUser() == null && tab.mBinding.signOutButton.visibility == View.VISIBLE).takeIf { it } }
        // Sign-out stores an empty string as the token, not null.
        assertEquals("", tab.prefRepo.getAccessToken())
        // The stand-in no longer takes the old token.
        tab.prefRepo.setAccessToken(token)
        // The stub answers 401 for the restored token, which shows it was revoked.
        assertEquals(401, io { tab.userRepo.fetchUserInfo() }.errorCode)

        // With Trakt out of reach the revoke fails and nothing local is touched.
        val again = accountTab("flix://login_success?code=code-2")
        again.signedIn()
        val second = again.prefRepo.getAccessToken()
        // Stopping the stub makes the revoke call of this second sign-out fail.
        stub.stop()
        shadowOf(again.requireActivity()).clickMenuItem(R.id.logout)
        // Waits only for some command to be emitted; the test does not check which command it is.
        await { again.viewModel.commands.value }
        // The token and user from code-2 remain, so a failed revoke keeps the local session.
        assertEquals(second, again.prefRepo.getAccessToken())
        assertNotNull(again.userRepo.loadUser())
    }

    @Test
    fun aRefusedCodeLeavesTheUserSignedOut() {
        // An empty code is refused, so no user is stored.
        val tab = accountTab("flix://login_success?code=")
        // The wait is on MainActivity's view model, which handles the redirect, not on the tab's
        // view model.
        await { tab.requireActivity().let { (it as MainActivity).viewModel.commands.value } }
        assertNull(tab.userRepo.loadUser())
        assertEquals(View.VISIBLE, tab.mBinding.signOutButton.visibility)
        // Signed out, the auto-sync switch asks to sign in instead of scheduling.
        tab.row(SettingsType.AUTO_SYNC).tap()
        // Auto sync stays off because, with no user, the switch does not turn it on.
        assertFalse(tab.prefRepo.isAutoSyncOpen())
    }

    @Test
    fun autoSyncAndAChosenPeriodScheduleTheWork() {
        val tab = accountTab("flix://login_success?code=code-1")
        tab.signedIn()
        // signedIn covers the repository and the name text; this also waits for the tab's own
        // isSignedIn before the switch is tapped.
        await { tab.isSignedIn().takeIf { it } }
        tab.row(SettingsType.AUTO_SYNC).tap()
        assertTrue(tab.prefRepo.isAutoSyncOpen())
        // WorkManagerImpl, rather than the WorkManager interface, exposes the work database whose
        // specs hold the interval.
        val work = WorkManagerImpl.getInstance(tab.requireContext())
        fun interval() = io {
            // single() requires exactly one work item under this unique name, so a reschedule has
            // to replace the earlier work rather than add a second one.
            val info = WorkManager.getInstance(tab.requireContext()).getWorkInfosForUniqueWork("trakt_auto_sync").get().single()
            // intervalDuration is in milliseconds: one day is 86,400,000 and three hours is
            // 10,800,000.
            work.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!!.intervalDuration
        }
        // Before any period is chosen, the work repeats once a day.
        assertEquals(TimeUnit.DAYS.toMillis(1), interval())

        // The period row opens the dialog; a chip and save store the period and reschedule.
        tab.row(SettingsType.SYNC_PERIOD).tap()
        val dialog = tab.childFragmentManager.findFragmentByTag("SyncPeriodOptionDialog") as SyncPeriodOptionDialog
        val chips = dialog.viewModel.periodItems.value!!.map { it.cellModel as ChipItemModel }
        // The dialog offers one chip per SyncPeriod value.
        assertEquals(SyncPeriod.values().size, chips.size)
        // A chip is tapped as a user does, then Apply.
        DataBindingUtil.getBinding<SyncPeriodOptionBinding>(dialog.requireView())!!.periodList.row("3 hours").tap()
        dialog.view!!.findViewById<View>(R.id.periodApply)!!.tap()
        // The stored value is the enum's period, not its label.
        assertEquals(SyncPeriod.HOUR_3.period, tab.prefRepo.getAutoSyncPeriod())
        // Rescheduling is asynchronous, so the interval is polled until it reaches three hours.
        assertEquals(TimeUnit.HOURS.toMillis(3), await { interval().takeIf { it == TimeUnit.HOURS.toMillis(3) } })
        await { tab.row(SettingsType.SYNC_PERIOD).texts().takeIf { "3 hours" in it } }
    }

    @Test
    fun aPeriodSavedInADialogRecreatedWithTheScreenStillReachesTheScreen() {
        val tab = accountTab("flix://login_success?code=code-1")
        tab.signedIn()
        tab.row(SettingsType.AUTO_SYNC).tap()
        tab.row(SettingsType.SYNC_PERIOD).tap()
        // The screen is recreated with the dialog shown, as on rotation.
        controller.recreate()
        idle()
        // The earlier tab reference is stale after recreation, so the restored screen has to be
        // taken from the new activity.
        val again = controller.get().screen as AccountFragment
        // The restored dialog is looked up by its tag in the new tab's child fragment manager.
        val dialog = again.childFragmentManager.findFragmentByTag("SyncPeriodOptionDialog") as SyncPeriodOptionDialog
        DataBindingUtil.getBinding<SyncPeriodOptionBinding>(dialog.requireView())!!.periodList.row("3 hours").tap()
        dialog.view!!.findViewById<View>(R.id.periodApply)!!.tap()
        // Passes only if the restored dialog's save reaches the new tab's row.
        await { again.row(SettingsType.SYNC_PERIOD).texts().takeIf { "3 hours" in it } }
    }
}
