/*
 * Runs a web-based login screen. On create it binds the view model to the layout, sets up the
 * WebView and a close toolbar, then asks the view model for a request token and loads the approval
 * page for it. Each page start passes its URL to the view model, which starts the access-token,
 * session and account chain once that URL shows approval. Success shows a toast and closes the
 * screen, and any other result shows an error toast. The layout reads browserTitle, browserUrl and
 * dataState through the binding set in onCreate.
 */
package com.qualalin.filmograph.ui.login

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityLoginBinding
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.utils.extensions.toast

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    private lateinit var webViewClient: WebViewClient
    override fun getViewModelKey() = LoginViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewModel = viewModel
        // initWebview runs before getToken so that the client is installed and cookies are cleared
        // before the approval page can load; if the order were reversed, the first page starts
        // could be missed.
        initWebview()
        initToolbar()
        getToken()
    }

    private fun getToken() {
        viewModel.browserTitle.set(getString(R.string.login))
        viewModel.createToken { state, token ->
            when (state) {
                DataState.Success -> {
                    // The request token goes in the query, so the approval page acts on this
                    // token. Only Success loads a page; any other state leaves the browser empty.
                    // The site's address can be set by a system property, as NetModule's are.
                    val url = (System.getProperty("filmograph.tmdb.web.url") ?: "https://www.themoviedb.org/") +
                        "auth/access?request_token=$token"
                    mBinding.wvBrowser.loadUrl(url)
                    viewModel.browserUrl.set(url)
                }
                else -> {}
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
    }

    private fun initWebview() {
        webViewClient = CustomWebViewClient()
        mBinding.wvBrowser.settings.setSupportZoom(true)
        mBinding.wvBrowser.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding.wvBrowser.settings.domStorageEnabled = false
        mBinding.wvBrowser.settings.javaScriptEnabled = true
        mBinding.wvBrowser.webViewClient = webViewClient
        val cookieManager = CookieManager.getInstance()
        // From API 21 cookies are removed asynchronously and the empty callback ignores the
        // result; older versions use the synchronous call. Removing them makes the site open
        // without a session left from an earlier login.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies { }
        } else {
            cookieManager.removeAllCookie()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_login
    }

    /**
     * onPageStarted fires for each page start, redirects included, so the shown address follows
     * the browser and every new URL is checked for approval.
     */
    private inner class CustomWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewModel.browserUrl.set(url)
            url?.let {
                startLogin(url)
            }
        }
    }

    /**
     * detectApprove only calls back when the URL contains the approve path, so the toast and
     * finish run only after that page has started and the chain has ended.
     */
    private fun startLogin(url: String) {
        viewModel.detectApprove(url) {
            when (it) {
                DataState.Success -> {
                    toast(getString(R.string.login_success))
                    finish()
                }
                else -> {
                    toast(getString(R.string.unknown_error))
                }
            }
            // Runs after either outcome and replaces the Fetching state that detectApprove set.
            viewModel.dataState.set(DataState.Success)
        }
    }

    /**
     * The home button shows the close icon set in initToolbar, so pressing it ends the login; the
     * item is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
