/*
 * Shows the stored notifications in a paged list and acts on the one the user taps. onCreate binds
 * the view model, sets up the toolbar and installs the adapter before it observes the paged
 * notifications. As lists arrive, the observer moves dataState from Fetching to Empty or Success.
 * A tap first saves the notification as read through the view model, then acts on its typeId: it
 * resolves an in-app link through the view model, launches or looks up an app, opens a URL, or
 * shows the detail screen.
 */
package com.qualalin.filmograph.ui.notification

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityNotificationBinding
import com.qualalin.filmograph.db.entities.NotificationEntity
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.ui.notificationDetail.NotificationDetailActivity
import com.qualalin.filmograph.utils.extensions.isAppInstalled
import com.qualalin.filmograph.utils.extensions.startNewTaskActivity

class NotificationActivity : BaseActivity<ActivityNotificationBinding, NotificationViewModel>() {

    override fun getLayoutRes() = R.layout.activity_notification
    override fun getViewModelKey(): Class<NotificationViewModel>? = NotificationViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Later steps reach the view model through mBinding.viewModel, so it is assigned first; if
        // it were unset, those safe calls would silently do nothing.
        mBinding.viewModel = viewModel
        initToolbar()
        // The adapter must be installed before initNotificationList, whose observer casts
        // rvNotification.adapter to NotificationListAdapter.
        initNotificationAdapter()
        initNotificationList()
    }

    private fun initNotificationAdapter() {
        val notificationAdapter = NotificationListAdapter { onNotificationClick(it) }
        mBinding.rvNotification.adapter = notificationAdapter
    }

    private fun initNotificationList() {
        // Fetching holds until the first paged list arrives; each emission after that sets Empty
        // for a null or zero-size list and Success otherwise.
        mBinding.viewModel?.dataState?.set(DataState.Fetching)
        mBinding.viewModel?.getNotifications()?.observe(this, Observer { list ->
            (mBinding.rvNotification.adapter as NotificationListAdapter)
                .submitList(list)
            if (list.isNullOrEmpty()) {
                mBinding.viewModel?.dataState?.set(DataState.Empty)
            } else {
                mBinding.viewModel?.dataState?.set(DataState.Success)
            }
        })
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }


    private fun onNotificationClick(notification: NotificationEntity) {
        // Stores a copy with isRead true; the tapped entity itself is not changed, and it is the
        // one routed below.
        mBinding.viewModel?.insertNotification(notification.copy(isRead = true))
        parseNotification(notification)
    }

    private fun parseLinkAndStart(link: String) {
        when {
            // The checks run in order, and only the first matching segment is used; a link with
            // none of them does nothing and leaves dataState as it was.
            link.contains("/list/") -> viewModel.getCustomListById(link)
            link.contains("/movie/") -> viewModel.getMovieById(link)
            link.contains("/person/") -> viewModel.getPersonById(link)
        }
    }

    private fun parseNotification(notificationEntity: NotificationEntity?) {
        notificationEntity ?: return
        when (notificationEntity.typeId) {
            // These type ids carry an in-app link that the view model resolves into a detail
            // screen.
            1, 3, 2 ->
                notificationEntity.link?.let { parseLinkAndStart(it) }
            // The link holds a package name: launch the app or open its store page
            6 -> {
                notificationEntity.link?.let {
                    if (isAppInstalled(this, it)) {
                        packageManager.getLaunchIntentForPackage(it)?.apply {
                            startActivity(this)
                        }
                    } else {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${it}")
                        )
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Type 5 opens the link as it is with ACTION_VIEW; if nothing can handle it, the
            // exception is logged and nothing opens.
            5 -> {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(notificationEntity.link)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Any other type id shows the whole entity in NotificationDetailActivity under the
                // "Notification" key.
                startNewTaskActivity(this,
                    NotificationDetailActivity::class.java,
                    Bundle().apply { putParcelable("Notification", notificationEntity) })
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button, enabled in initToolbar, acts as back; the super call still runs and its
        // result is returned.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
