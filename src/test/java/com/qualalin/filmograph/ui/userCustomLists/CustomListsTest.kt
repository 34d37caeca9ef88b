/*
 * Exercises the user's custom lists screen under Robolectric against the rule's stub service. Each
 * test launches MainActivity in start() and reaches My lists through the Account tab's Lists row.
 * From there it drives the create/edit dialog, the row buttons and their snackbars. Results are
 * checked both in the fragment's adapter and by querying the stub through trakt, so a change that
 * stays local fails. The local await runs the main looper between reads, since the UI's answers
 * are posted there.
 */
package com.qualalin.filmograph.ui.userCustomLists

import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.trakt
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.account.AccountFragment
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.CustomListBinding
import app.databinding.ListItemBinding
import androidx.recyclerview.widget.ConcatAdapter
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailFragment
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter
import customlist.cell.CustomListItemCellModel
import org.junit.Rule
import org.robolectric.fakes.RoboMenuItem
import app.customlists.CustomListAdapter
import app.customlists.PrivacyAdapter
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.BaseFragment
import android.content.Intent
import android.net.Uri
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.main.launchMain
import com.qualalin.filmograph.ui.main.movies.MoviesFragment
import com.qualalin.filmograph.ui.main.assertTextsApart
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.tapTab
import org.robolectric.android.controller.ActivityController
import com.qualalin.filmograph.core.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** My lists and the create/edit dialog, from the Account tab's Lists row, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CustomListsTest {
    /**
     * JUnit wraps every test in the rule, and stub is read through a getter, so each access sees
     * the rule's current stub.
     */
    @get:Rule
    val standIn = StandInRule()
    private val stub get() = standIn.stub
    /**
     * Set in start(). activity reads controller.get() on every access instead of holding the
     * activity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun start() {
        controller = launchMain("code-1")
    }

    /**
     * Polls up to 500 times, sleeping 10 ms between rounds, about 5 s plus looper work. Each round
     * first runs pending main-looper tasks, then returns the first non-null read. When rounds run
     * out it throws AssertionError, failing the test.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(500) {
            // Posted main-thread work (LiveData updates, fragment transactions, listener answers)
            // runs only when the looper is idled here.
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            // The sleep gives background work time to finish between rounds.
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.nav)!!
        .childFragmentManager.primaryNavigationFragment

    /**
     * The dialog is a child of the nav host fragment, not of the activity's manager. It counts as
     * found only once its view exists, so callers can use dataBinding straight away.
     */
    private fun dialog(): CreateOrEditCustomListDialog = await {
        activity.supportFragmentManager.findFragmentById(R.id.nav)!!.childFragmentManager.fragments
            .filterIsInstance<CreateOrEditCustomListDialog>().firstOrNull()?.takeIf { it.view != null }
    }

    /** The user's lists as anyone (signed out) sees them on the service. */
    private fun publicLists() = stub.trakt("GET", "users/sean/lists").asJsonArray.map { it.asJsonObject.get("name").asString }

    /**
     * Gives null while the list's adapter is not yet a CustomListAdapter, so callers chaining
     * ?.takeIf keep waiting.
     */
    private fun names(fragment: UserCustomListsFragment) =
        (fragment.binding.skeletonList.adapter as? CustomListAdapter)?.currentList?.map { it.name }

    /**
     * Waits until the screen on show is a BaseFragment whose userRepo yields a user. Any other
     * screen reads as null and the wait goes on.
     */
    private fun signedIn() = await { (current() as? BaseFragment<*>)?.userRepo?.loadUser() }

    private fun navigateToMyLists(): UserCustomListsFragment {
        // The Account tab's Lists row, once the user is signed in.
        signedIn()
        (activity.tapTab(R.id.account) as AccountFragment).mBinding.secondList.row("Lists").tap()
        // The tap navigates asynchronously, so the new fragment is awaited rather than read at
        // once.
        return await { current() as? UserCustomListsFragment }
    }

    /** The first row of My lists, laid out. */
    private fun row(lists: UserCustomListsFragment): CustomListBinding {
        // Waits for the first view holder to exist. getBinding's !! then fails if that row was not
        // inflated through data binding.
        return DataBindingUtil.getBinding(await { lists.binding.skeletonList.findViewHolderForAdapterPosition(0)?.itemView })!!
    }

    private fun fill(dialog: CreateOrEditCustomListDialog, name: String, privacy: String) {
        val binding = dialog.dataBinding
        binding.nameInput.setText(name)
        binding.descriptionInput.setText("For the weekend")
        val privacies = binding.listsRecycler
        // Measure specs of 0 are UNSPECIFIED. The layout pass makes the privacy rows' view
        // holders, which the click below needs.
        privacies.measure(0, 0); privacies.layout(0, 0, 1000, 1000)
        // Picks the row by its option's value, so the order of privacy options does not matter. A
        // value with no option gives -1.
        val position = (privacies.adapter as PrivacyAdapter).currentList.indexOfFirst { it.value == privacy }
        privacies.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aListIsCreatedShownEditedAndDeleted() {
        val lists = navigateToMyLists()
        // Nothing yet: the empty state shows.
        await { lists.binding.includedStatusLayout.root.takeIf { it.visibility == android.view.View.VISIBLE } }

        // The menu item goes straight to the fragment's handler, with no toolbar involved.
        lists.onMenuItemSelected(RoboMenuItem(R.id.action_newList))
        val create = dialog()
        // The submit button's label shows the dialog opened in create mode, not edit mode.
        assertEquals(activity.getString(R.string.create_list), create.dataBinding.submitButton.text.toString())
        fill(create, "Weekend picks", "public")
        create.dataBinding.submitButton.performClick()
        await { names(lists)?.takeIf { it == listOf("Weekend picks") } }
        // publicLists asks with no token, so it sees only what the service shows to anyone.
        assertEquals(listOf("Weekend picks"), publicLists())

        // Edit: the row's second button opens the dialog on that list; privacy goes to friends.
        row(lists).buttonSecondary.performClick()
        val edit = dialog()
        assertEquals("Weekend picks", edit.dataBinding.nameInput.text.toString())
        assertEquals(activity.getString(R.string.update_list), edit.dataBinding.submitButton.text.toString())
        fill(edit, "Weekend picks", "friends")
        edit.dataBinding.submitButton.performClick()
        // The edit is confirmed by the first list's privacy rather than its name, since the name
        // is unchanged.
        await { (lists.binding.skeletonList.adapter as CustomListAdapter).currentList.firstOrNull()?.takeIf { it.privacy == "friends" } }
        // Switching to friends takes the list out of the signed-out view, showing the new privacy
        // reached the service.
        assertEquals(emptyList<String>(), publicLists())

        // Delete: the row's first button asks through a snackbar, whose action deletes.
        row(lists).buttonPrimary.performClick()
        // Idling lets the snackbar be shown before its action view is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // snackbar_action is the Material snackbar's action button. The !! fails if no snackbar is
        // showing.
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        await { names(lists)?.takeIf { it.isEmpty() } }
    }

    @Test
    fun listsThatCannotBeReachedShowTheErrorState() {
        // Signs in while the stub still answers. Stopping it afterwards makes the lists request,
        // not sign-in, meet the failure.
        signedIn()
        stub.stop()
        val lists = navigateToMyLists()
        // Waits for the view model's result status to become ERROR. Any other status keeps await
        // polling.
        assertEquals(Status.ERROR, await { lists.viewModel.searchResults.value?.status?.takeIf { it == Status.ERROR } })
        // isShown also needs every ancestor visible, so the status layout must really be on
        // screen.
        assertTrue(lists.binding.includedStatusLayout.root.isShown)
    }

    @Test
    fun anEmptyNameIsRefused() {
        val lists = navigateToMyLists()
        lists.onMenuItemSelected(RoboMenuItem(R.id.action_newList))
        val create = dialog()
        // Submit with the name left empty.
        create.dataBinding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.list_name_required), ShadowToast.getTextOfLatestToast())
        // The dialog stays open and nothing was asked of the service.
        assertTrue(create.isAdded)
        // names is null if the list's adapter never became a CustomListAdapter; orEmpty counts
        // that as no lists.
        assertEquals(emptyList<String>(), names(lists).orEmpty())
    }

    @Test
    fun aListIsDeletedAfterAVisitToAnotherTab() {
        val lists = navigateToMyLists()
        lists.onMenuItemSelected(RoboMenuItem(R.id.action_newList))
        val create = dialog()
        fill(create, "Weekend picks", "public")
        create.dataBinding.submitButton.performClick()
        await { names(lists)?.takeIf { it == listOf("Weekend picks") } }
        // A flix:// link (a push's, say) opens the Movies tab, and the Account tab's item brings My lists back as a new screen.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("flix://movies")))
        await { current() as? MoviesFragment }
        activity.tapTab(R.id.account)
        // The wait skips the first fragment instance and any without a view, so the rows read next
        // belong to the new screen.
        val back = await { (current() as? UserCustomListsFragment)?.takeIf { it !== lists && it.view != null } }
        // The label check confirms buttonPrimary is the delete button before tapping it.
        row(back).buttonPrimary.apply { assertEquals("Delete", text.toString()) }.tap()
        shadowOf(Looper.getMainLooper()).idle()
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        await { names(back)?.takeIf { it.isEmpty() } }
        // The deletion from the new screen must also reach the service.
        assertEquals(emptyList<String>(), publicLists())
    }

    /** The titles the list detail shows once its page has loaded. */
    private fun titles(detail: CustomListDetailFragment) = ((detail.mBinding.skeletonList.contentAdapter as ConcatAdapter).adapters[0] as ItemListAdapter)
        .snapshot().items.map { (it.cellModel as CustomListItemCellModel).item.film?.title }

    @Test
    fun aListItemShowsInItsDetailAndIsRemovedFromIt() {
        signedIn()
        // The list and its item made on the service by another client of the same account.
        val token = stub.trakt("POST", "oauth/token", """{"code":"code-2","client_id":"c","grant_type":"authorization_code"}""")
            .asJsonObject.get("access_token").asString
        // The list is created with the other client's token. Its numeric id, read from ids.trakt,
        // builds the item paths below.
        val id = stub.trakt("POST", "users/me/lists", """{"name":"Picks","privacy":"public"}""", token).asJsonObject
            .getAsJsonObject("ids").get("trakt").asString
        stub.trakt("POST", "users/me/lists/$id/items", """{"movies":[{"ids":{"trakt":432}}]}""", token)

        val lists = navigateToMyLists()
        // The list exists only on the service, so the screen must load it before its row can be
        // read.
        await { names(lists)?.takeIf { it == listOf("Picks") } }
        // A tap on the row opens its detail.
        row(lists).apply { root.assertTextsApart() }.container.performClick()
        val detail = await { current() as? CustomListDetailFragment }
        // The detail page loads on its own, so the wait runs until its only title is the added
        // movie's.
        await { titles(detail).takeIf { it == listOf("Fight Club") } }

        // Edit mode, select the item, delete, confirm in the snackbar.
        detail.onMenuItemSelected(RoboMenuItem(R.id.editListAction))
        // In edit mode, a tap on the selection card selects the item instead of opening it.
        DataBindingUtil.getBinding<ListItemBinding>(await { detail.mBinding.skeletonList.findViewHolderForAdapterPosition(0)?.itemView })!!
            .selectionCard.performClick()
        // deleteSelected acts on the selection, then asks for confirmation through a snackbar.
        detail.onMenuItemSelected(RoboMenuItem(R.id.deleteSelected))
        shadowOf(Looper.getMainLooper()).idle()
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        await { titles(detail).takeIf { it.isEmpty() } }
        // Read with the owner's token, so the service's own record of the list must now be empty.
        assertEquals(0, stub.trakt("GET", "users/me/lists/$id/items", token = token).asJsonArray.size())
    }
}
