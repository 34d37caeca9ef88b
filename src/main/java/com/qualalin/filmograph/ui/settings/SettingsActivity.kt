/*
 * Shows the app's settings screen: the activity sets up its toolbar, asks its view model to fetch
 * the country and language lists, and puts a preference fragment into its layout. The nested
 * fragment links each preference to an action: a theme choice gated behind a pro purchase, country
 * and language pickers built from the view model's lists, clearing an image cache directory, and
 * saving or loading a CSV list on Google Drive. Drive actions first try a silent sign-in and fall
 * back to the interactive sign-in screen, whose result comes back through onActivityResult with
 * the same request code. Loading is signalled by setting the view model's dataState to Fetching
 * and then Success. Preference changes are only observed between onResume and onPause, and they
 * either re-theme or recreate the activity.
 */
package com.qualalin.filmograph.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.ListPreference
import android.preference.PreferenceFragment
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.material.snackbar.Snackbar
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivitySettingsBinding
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.utils.FileUtils
import com.qualalin.filmograph.utils.extensions.logE
import com.qualalin.filmograph.utils.extensions.toast
import com.qualalin.filmograph.utils.service.DriveServiceHelper
import java.util.Collections

/**
 * Hosts the settings fragment. The fragment casts its activity to SettingsActivity to reach the
 * view model, the binding and billingRepo, so the fragment only works inside this activity.
 */
class SettingsActivity : BaseActivity<ActivitySettingsBinding, SettingsActivityViewModel>() {

    override fun getLayoutRes() = R.layout.activity_settings

    override fun getViewModelKey() = SettingsActivityViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout binding its view model; the fragment later reads it back through
        // mBinding.viewModel to change dataState.
        mBinding.viewModel = viewModel

        initToolbar()

        // The country and language dialogs index these lists by the tapped position, so the lists
        // must be filled before either dialog is opened.
        viewModel.fetchCountryList()
        viewModel.fetchLangList()

        // Uses the framework fragmentManager because SettingsFragment extends the platform
        // PreferenceFragment, not an AndroidX fragment. replace swaps out any fragment already in
        // layout_settings.
        fragmentManager.beginTransaction().replace(R.id.layout_settings, SettingsFragment()).commit()
    }

    class SettingsFragment : PreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

        override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // android.R.id.list is the ListView that PreferenceFragment creates. Turning on nested
            // scrolling lets it scroll together with the surrounding layout, and the cast throws
            // if that view is not a ListView.
            view?.let { v ->
                ViewCompat.setNestedScrollingEnabled(v.findViewById<View>(android.R.id.list) as ListView, true)
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The XML must be inflated before init, because every findPreference call there looks
            // up a key defined in that resource. A missing key returns null, and setting a
            // listener on it would then crash.
            addPreferencesFromResource(R.xml.preference)
            init()
        }

        private fun init() {
            findPreference("pref_theme").setOnPreferenceClickListener {
                // The ListPreference's own click handling has already shown its dialog when this
                // listener runs. For users without the pro purchase, the dialog is dismissed at
                // once and a Snackbar offers the activity's billing flow; pro users keep the
                // dialog.
                if (!(activity as SettingsActivity).viewModel.isPurchaseProVersion()) {
                    (findPreference("pref_theme") as ListPreference).dialog.dismiss()
                    view?.let {
                        Snackbar.make(
                            it,
                            getString(R.string.get_pro_for_theme),
                            Snackbar.LENGTH_LONG
                        ).setAction(getString(R.string.get_pro)) {
                            (activity as SettingsActivity).billingRepo.startBillingFlow(activity)
                        }.show()
                    }
                }
                // Returning true marks the click as handled, so no further default handling
                // follows.
                return@setOnPreferenceClickListener true
            }
            initCountryPref()
            initLangPref()
            initClearCachePref()
            initSaveListPref()
            initLoadListPref()
        }

        private fun initClearCachePref() {
            findPreference("pref_clear_cache").setOnPreferenceClickListener {
                // Passes the app-private directory named picasso-cache to FileUtils.deleteCache;
                // getDir creates that directory if it is absent. The success toast runs in the
                // callback.
                FileUtils.deleteCache(activity.getDir("picasso-cache", Context.MODE_PRIVATE)) {
                    activity.toast(getString(R.string.success_clear_cache))
                }
                false
            }
        }

        private fun initCountryPref() {
            // The summary shows the stored "pref_region" value, or an empty string if none is
            // saved.
            val pref = findPreference(getString(R.string.pref_region_key))
            pref.summary = preferenceManager.sharedPreferences.getString("pref_region", "")

            pref.setOnPreferenceClickListener {
                // The adapter gets a copy of the list, but the selection handler indexes the live
                // countryList, so both must be in the same order when the dialog is used.
                val mList = (activity as SettingsActivity).viewModel.countryList.toList()
                val itemId =
                    (activity as SettingsActivity).viewModel.getSelectedCountry()
                val m_adapter = CountyListAdapter(
                    activity,
                    R.layout.item_custom_list_sort,
                    mList,
                    itemId
                )
                AlertDialog.Builder(activity).run {
                    setTitle(getString(R.string.choose_sort_type))
                    // A checked item of -1 means no row is preselected. Tapping position 3, for
                    // example, stores countryList[3] through setSelectedCountry and closes the
                    // dialog.
                    setSingleChoiceItems(m_adapter, -1) { dialog, which ->
                        (activity as SettingsActivity).viewModel.setSelectedCountry(
                            (activity as SettingsActivity).viewModel.countryList[which])
                        dialog.dismiss()
                    }
                    setNeutralButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.cancel()
                    }.create().show()
                }
                // Returns false because the dialog is shown here and nothing else consumes the
                // click.
                false
            }
        }

        private fun initLangPref() {
            // Works like the country preference but uses the literal key "pref_lang_key" and reads
            // its summary from "pref_lang".
            val pref = findPreference("pref_lang_key")
            pref.summary = preferenceManager.sharedPreferences.getString("pref_lang", "")

            pref.setOnPreferenceClickListener {
                val mList = (activity as SettingsActivity).viewModel.languageList.toList()
                val itemId =
                    (activity as SettingsActivity).viewModel.getSelectedLang()
                val m_adapter = LangListAdapter(
                    activity,
                    R.layout.item_custom_list_sort,
                    mList,
                    itemId
                )
                AlertDialog.Builder(activity).run {
                    setTitle(getString(R.string.choose_sort_type))
                    // The tapped position indexes the live languageList, which must match the
                    // order of the copy given to LangListAdapter.
                    setSingleChoiceItems(m_adapter, -1) { dialog, which ->
                        (activity as SettingsActivity).viewModel.setSelectedLang(
                            (activity as SettingsActivity).viewModel.languageList[which])
                        dialog.dismiss()
                    }
                    setNeutralButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.cancel()
                    }.create().show()
                }
                false
            }
        }

        private fun initLoadListPref() {
            findPreference("pref_load_list").setOnPreferenceClickListener {
                // Request code 2 selects the load path in both signControl and onActivityResult.
                signControl(2)
                false
            }
        }

        private fun initSaveListPref() {
            findPreference("pref_save_list").setOnPreferenceClickListener {
                // Request code 1 selects the save path in both signControl and onActivityResult.
                signControl(1)
                false
            }
        }

        /**
         * Does nothing when the binding has no view model or the view model's dataState is null.
         */
        fun showLoading() {
            (activity as SettingsActivity).mBinding.viewModel?.let {
                it.dataState?.set(DataState.Fetching)
            }
        }

        /**
         * Every Drive completion branch below calls this, including the failure branches, so the
         * Fetching state is always set back to Success.
         */
        fun hideLoading() {
            (activity as SettingsActivity).mBinding.viewModel?.let {
                it.dataState?.set(DataState.Success)
            }
        }

        private fun loadList() {
            // Uses the account from the most recent sign-in; signControl only calls this method
            // after a sign-in succeeds. The credential is limited to the DRIVE_FILE scope.
            val googleAccount = GoogleSignIn.getLastSignedInAccount(activity)

            val credential = GoogleAccountCredential.usingOAuth2(
                activity, Collections.singleton(DriveScopes.DRIVE_FILE)
            )
            credential.selectedAccount = googleAccount?.account

            // The root URL comes from the JVM system property "filmograph.drive.url" when it is
            // set, and otherwise from Drive's default root URL.
            val googleDriveService = Drive.Builder(
                AndroidHttp.newCompatibleTransport(),
                GsonFactory(),
                credential
            ).setApplicationName("Filmograph")
                .setRootUrl(System.getProperty("filmograph.drive.url") ?: Drive.DEFAULT_ROOT_URL).build()

            val mDriveServiceHelper = DriveServiceHelper(googleDriveService)

            // Lists the Drive files and keeps only those named exactly FilmographList.csv. If
            // several match, the first one returned is read.
            mDriveServiceHelper.queryFiles()
                .addOnSuccessListener { fileList ->

                    val filterList = fileList.files.filter {
                        it.name == "FilmographList.csv"
                    }
                    if (filterList.isNotEmpty()) {
                        val fileid = filterList[0].id
                        mDriveServiceHelper.readFile(fileid)
                            .addOnSuccessListener { nameAndContent ->

                                logE("${nameAndContent.second}")

                                (activity as SettingsActivity).mBinding.viewModel?.loadDriveList(
                                    {
                                        if (it == DataState.Success) {
                                            activity.toast(getString(R.string.success_load_list))
                                        } else if (it is DataState.Error) {
                                            activity.toast(getString(R.string.list_not_parse))
                                        }
                                        hideLoading()
                                    },
                                    nameAndContent.second
                                )
                            }.addOnFailureListener {
                                // A failed read is reported the same way as a missing file.
                                activity.toast(getString(R.string.lists_not_found))
                                hideLoading()
                            }
                    } else {
                        hideLoading()
                        activity.toast(getString(R.string.lists_not_found))
                    }
                }.addOnFailureListener {
                    // A failed file query is also reported as "not found".
                    activity.toast(getString(R.string.lists_not_found))
                    hideLoading()
                }
        }

        private fun saveList() {
            val googleAccount = GoogleSignIn.getLastSignedInAccount(activity)

            val credential = GoogleAccountCredential.usingOAuth2(
                activity, Collections.singleton(DriveScopes.DRIVE_FILE)
            )
            credential.selectedAccount = googleAccount?.account

            val googleDriveService = Drive.Builder(
                AndroidHttp.newCompatibleTransport(),
                GsonFactory(),
                credential
            ).setApplicationName("Filmograph")
                .setRootUrl(System.getProperty("filmograph.drive.url") ?: Drive.DEFAULT_ROOT_URL).build()

            val mDriveServiceHelper = DriveServiceHelper(googleDriveService)

            // Uses the same file lookup as loadList. The failure listener is attached before the
            // success listener, but Task listeners do not depend on the order they are attached.
            mDriveServiceHelper.queryFiles()
                .addOnFailureListener {
                    activity.toast(getString(R.string.fail_save_list_drive))
                    hideLoading()
                }.addOnSuccessListener { fileList ->
                    fileList.files.filter {
                        it.name == "FilmographList.csv"
                    }.apply {
                        // With no matching file, a new file is created from saveToCsv(). Otherwise
                        // saveFile gets the first match's id and name, so repeated saves reuse
                        // that file.
                        if (this.isEmpty()) {
                            mDriveServiceHelper.createFile(
                                (activity as SettingsActivity)
                                    .viewModel.saveToCsv()
                            ).addOnSuccessListener {
                                activity.toast(getString(R.string.success_save_list_drive))
                                hideLoading()
                            }.addOnFailureListener {
                                activity.toast(getString(R.string.fail_save_list_drive))
                                hideLoading()
                            }
                        } else {
                            mDriveServiceHelper.saveFile(
                                this[0].id, this[0].name,
                                (activity as SettingsActivity)
                                    .viewModel.saveToCsv()
                            ).addOnSuccessListener {
                                activity.toast(getString(R.string.success_save_list_drive))
                                hideLoading()
                            }.addOnFailureListener {
                                activity.toast(getString(R.string.fail_save_list_drive))
                                hideLoading()
                            }
                        }
                    }
                }
        }

        // requestCode 1 saves the list to Drive, 2 loads it from Drive
        private fun signControl(requestCode: Int) {
            // Asks for the DRIVE_FILE scope on top of the default sign-in plus email. The same
            // client serves both the silent attempt and the interactive intent below.
            val requiredScope = Scope(DriveScopes.DRIVE_FILE)
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(requiredScope)
                .requestEmail()
                .build()
            val client = GoogleSignIn.getClient(activity, options)
            // Silent sign-in succeeds when a previously signed-in account can be reused. Loading
            // is then shown, and the request code picks save or load; any other code triggers no
            // Drive action.
            client.silentSignIn().addOnSuccessListener {
                showLoading()
                when (requestCode) {
                    1 -> saveList()
                    2 -> loadList()
                    else -> {
                    }
                }
            }
                .addOnFailureListener {
                    // Starts the interactive sign-in with the same request code, so
                    // onActivityResult can resume the action the user asked for.
                    startActivityForResult(client.signInIntent, requestCode)
                }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Only RESULT_OK is handled, so a cancelled sign-in shows no message. A successful
            // result dispatches exactly as signControl does.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                        .addOnSuccessListener {
                            showLoading()
                            when (requestCode) {
                                1 -> saveList()
                                2 -> loadList()
                                else -> {
                                }
                            }
                        }
                        .addOnFailureListener {
                            activity.toast(getString(R.string.fail_google_signin))
                        }
                }
            }
        }

        override fun onPause() {
            // The listener is registered only while the fragment is resumed, so changes made while
            // paused do not reach onSharedPreferenceChanged.
            preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
            super.onPause()
        }

        override fun onResume() {
            super.onResume()
            preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onSharedPreferenceChanged(sp: SharedPreferences?, key: String?) {
            when (key) {
                // A theme change reapplies the theme colour. A region or language change refreshes
                // the summary and recreates the activity. key is non-null in those branches
                // because it equalled a resource string.
                getString(R.string.pref_theme) -> (activity as BaseActivity<*, *>).setThemeColor()
                getString(R.string.pref_region_key) -> {
                    findPreference(key!!).summary = sp?.getString("pref_region", "")
                    (activity as BaseActivity<*, *>).recreateActivity()
                }
                getString(R.string.pref_lang_key) -> {
                    findPreference(key!!).summary = sp?.getString("pref_lang", "")
                    (activity as BaseActivity<*, *>).recreateActivity()
                }
            }
        }
    }

    private fun initToolbar() {
        // Makes the binding's toolbar the action bar and shows the up arrow.
        setSupportActionBar(mBinding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves like Back, and the item still falls through to the superclass
        // handler.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
