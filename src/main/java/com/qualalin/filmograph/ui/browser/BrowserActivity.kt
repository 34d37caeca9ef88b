/*
 * Shows a web page inside a WebView. onCreate attaches the view model, copies the "url" intent
 * extra into it, configures the WebView and then loads that address. The address must be bound
 * before loadPageUrl, or an empty page loads. The inner client keeps the toolbar title in step
 * with the page being loaded. The menu offers back navigation and opening the same address in a
 * custom tab.
 */
package com.qualalin.filmograph.ui.browser

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import app.core.ResIdsFourth
import app.core.ResIdsSecond
import app.core.ResIdsThird
import app.databinding.BrowserBindingBase
import app.util.DeeplinkParser

class BrowserActivity : Hilt_BrowserActivity<BrowserBindingBase>() {

    override val viewModel: BrowserViewModel by viewModels()

    override val layoutRes: Int = ResIdsThird.activity_browser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        setupToolbar()
        bindUrlFromIntent()
        configureWebView()
        loadPageUrl()
    }

    private fun bindUrlFromIntent() {
        binding.viewModel?.url = intent.getStringExtra("url")
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun loadPageUrl() {
        // A null url falls back to loading "".
        binding.webView.loadUrl(viewModel.url ?: "")
    }

    private fun configureWebView() {
        binding.webView.settings.apply {
            setSupportZoom(true)
            // This replaces the WebView's default user agent with the fixed string "Android".
            userAgentString = "Android"
            setSupportMultipleWindows(false)
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        binding.webView.webViewClient = BrowserWebViewClient()
    }

    private inner class BrowserWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.toolbarTitle.setText(url)
        }

        /**
         * If request is null, request?.url.toString() yields the text "null" as the title.
         * Returning super's result lets the WebView handle navigation itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            binding.toolbarTitle.setText(request?.url.toString())
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(ResIdsFourth.menu_browser, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> onBackPressed()
            // This opens the address received from the intent, not the page currently shown.
            ResIdsSecond.action_external_browser -> DeeplinkParser.openInCustomTab(this, viewModel.url)
        }
        return super.onOptionsItemSelected(item)
    }
}
