/*
 * Shows the about-app screen with a toolbar that has an up button, a version label fed through the
 * view model, and rows that start email choosers, open web pages or the store listing, or show an
 * open-source licence dialog. onCreate binds the view model to the layout, then sets up the
 * toolbar and every row listener, and last sets the version text. Row listeners share no state.
 */
package com.qualalin.filmograph.ui.aboutApp

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.core.app.ShareCompat
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityAboutAppBinding
import com.qualalin.filmograph.utils.TextUtils
import com.qualalin.filmograph.utils.extensions.openUrl

/**
 * About App Activity
 *
 */
class AboutAppActivity : BaseActivity<ActivityAboutAppBinding, AboutAppViewModel>() {

    /**
     * Get Layout Res
     */
    override fun getLayoutRes() = R.layout.activity_about_app

    /**
     * Get ViewModel [ViewModel] Key
     */
    override fun getViewModelKey() = AboutAppViewModel::class.java

    /**
     * On Create
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout reads the view model through this binding variable, so the versionText value
        // set below shows up in the label.
        mBinding.viewModel = viewModel

        // call other init* methods
        initToolbar()
        initClickListeners()
        mBinding.viewModel?.versionText?.set("1.0.2")
    }

    /**
     * On Options Item Selected
     * @param item: Menu Item
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in initToolbar arrives as android.R.id.home and goes back; the item
        // is still passed to super, whose result is returned.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Init Click Listeners
     *
     */
    private fun initClickListeners() {
        // Each on*Click call only registers a listener; nothing runs until its row is tapped.
        onRateClick()
        onSendFeedbackClick()
        onLangLocalizationClick()
        onPrivacyPolicyClick()
        onTmdbClick()
        onOpenSourceClick()
    }

    /**
     * Init Toolbar
     *
     */
    private fun initToolbar() {
        // Making the layout toolbar the action bar lets the calls below reach it and sends its up
        // button to onOptionsItemSelected.
        setSupportActionBar(mBinding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    /**
     * On Lang Localization Click
     *
     */
    private fun onLangLocalizationClick() {
        mBinding.layoutLangLocalization.setOnClickListener {
            // The message/rfc822 type aims the chooser at email apps; the body is left blank for
            // the user.
            ShareCompat.IntentBuilder.from(this@AboutAppActivity)
                    .setType("message/rfc822")
                    .addEmailTo("support@filmograph.example")
                    .setSubject("Filmograph Android App - Language Localication")
                    .setText("")
                    .setChooserTitle(getString(R.string.choose_app))
                    .startChooser()
        }
    }

    /**
     * On Open Source Click
     *
     */
    private fun onOpenSourceClick() {
        mBinding.layoutOpenSource.setOnClickListener {
            val dialogBuilder = AlertDialog.Builder(this)
            val dialogView = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_licences, null)
            val licensesTextView = dialogView.findViewById<TextView>(R.id.licensesText) as TextView

            // The licence text is an HTML string resource that TextUtils.getHtmlText turns into
            // displayable text.
            licensesTextView.text = TextUtils.getHtmlText(getString(R.string.open_source_licenses))
            // A null OK listener leaves the button to just dismiss the dialog.
            dialogBuilder.setView(dialogView)
                    .setTitle(R.string.open_source_licence)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        }
    }

    /**
     * On Privacy Policy Click
     *
     */
    private fun onPrivacyPolicyClick() {
        mBinding.layoutPrivacy.setOnClickListener {
            openUrl(this, "http://filmograph.example/filmograph-privacy-policy.html")
        }
    }

    /**
     * On Rate Click
     *
     */
    private fun onRateClick() {
        mBinding.layoutRateApp.setOnClickListener {
            val appPackageName = packageName // app package name
            try {
                // The market link is tried first; if ActivityNotFoundException comes out, the same
                // package id opens as a web store page.
                openUrl(this, "market://details?id=$appPackageName")
            } catch (e: ActivityNotFoundException) {
                openUrl(this, "https://play.google.com/store/apps/details?id=$appPackageName")
            }
        }
    }

    /**
     * On Send Feedback Click
     *
     */
    private fun onSendFeedbackClick() {
        mBinding.layoutSendFeedback.setOnClickListener {
            // This is the same email chooser as the localization row, but with a feedback subject
            // and a prefilled body.
            ShareCompat.IntentBuilder.from(this@AboutAppActivity)
                    .setType("message/rfc822")
                    .addEmailTo("support@filmograph.example")
                    .setSubject("Filmograph Android App Feedback")
                    .setText("You can write review here")
                    .setChooserTitle(getString(R.string.choose_app))
                    .startChooser()
        }
    }

    /**
     * On TMDB Click
     *
     */
    private fun onTmdbClick() {
        mBinding.layoutTmdb.setOnClickListener {
            openUrl(this, "http://themoviedb.org")
        }
    }
}
