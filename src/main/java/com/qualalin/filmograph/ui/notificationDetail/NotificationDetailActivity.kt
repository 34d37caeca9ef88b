/*
 * Shows one notification in a screen with an up button, rendering its HTML content in a WebView.
 * onCreate binds the view model and sets up the toolbar. It then calls initIntent, which copies
 * the parcelable "Notification" extra into the view model's observable item before initWebview
 * reads it, so that order must stay. Links with an http or https scheme open through an
 * ACTION_VIEW intent instead of inside the page.
 */
package com.qualalin.filmograph.ui.notificationDetail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityNotificationDetailBinding

class NotificationDetailActivity : BaseActivity<ActivityNotificationDetailBinding, NotificationDetailViewModel>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding.viewModel = viewModel
    initToolbar()
    initIntent()
  }

  override fun getViewModelKey() = NotificationDetailViewModel::class.java

  // 레이아웃 리소스 ID.
  override fun getLayoutRes() = R.layout.activity_notification_detail

  /**
   * 인텐트를 분석해서 아이템의 값을 변경한다.
   */
  private fun initIntent() {
    // The check is on the field object, which the view model always creates, so it passes whenever
    // the binding holds a view model.
    if (mBinding.viewModel?.item != null) {
      mBinding.viewModel?.item?.set(intent.getParcelableExtra("Notification"))
    }

    // The web view reads the item's content only once, so it is set up after the item is filled;
    // otherwise the page stays blank.
    initWebview()
  }

  /**
   * 툴바를 설정한다.
   */
  private fun initToolbar() {
    val toolBar = mBinding.toolbar
    setSupportActionBar(toolBar)
    val supportActionBar = supportActionBar
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeButtonEnabled(true)
  }

  /**
   * 웹뷰를 설정한다.
   */
  @SuppressLint("SetJavaScriptEnabled")
  private fun initWebview() {
    mBinding.webView.setBackgroundColor(Color.TRANSPARENT)
    mBinding.webView.isScrollContainer = false
    mBinding.webView.settings.javaScriptEnabled = true
    mBinding.webView.webViewClient = object : WebViewClient() {
      override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
          view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
          return true
        }
        return false
      }
    }

    // 드래그 이벤트는 웹뷰에서 소비한다.
    mBinding.webView.setOnTouchListener { v, event -> event != null && event.action == MotionEvent.ACTION_MOVE }

    // With a null item or null content nothing is loaded; otherwise the content is wrapped with
    // transparent backgrounds, word wrapping and images capped at full width.
    mBinding.viewModel?.item?.get()?.content?.let {
      mBinding.webView.loadDataWithBaseURL(
        null,
        "<HTML><HEAD></HEAD><style>p{background: transparent !important;} span{background: transparent !important;}.wrap{word-wrap:break-word;} img{display: inline; height: auto; max-width: 100%;}</style><body><div class=\"wrap\"> $it</div></body></HTML>",
        "text/html",
        "UTF-8",
        null
      )
    }
  }

  /**
   * 툴바의 뒤로가기 버튼에 대한 클릭 이벤트
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The up arrow closes the screen, and the event is still passed on to the superclass.
    if (item?.itemId == android.R.id.home) {
      onBackPressed()
      finish()
    }

    return super.onOptionsItemSelected(item)
  }
}
