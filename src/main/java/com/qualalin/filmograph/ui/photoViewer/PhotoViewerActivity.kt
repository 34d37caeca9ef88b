/*
 * Shows a full-screen pager of posters passed in the intent and lets the user share or save the
 * one currently shown. onCreate binds the view model, sets up a translucent toolbar and installs a
 * PhotoViewerAdapter before reading the intent, because initIntent casts that adapter and needs it
 * to exist. Tapping a page toggles the view model's isFullScreen flag. Both share and download
 * find the current page by the tag the adapter gives it, take the page's bitmap and pass it to
 * ImageUtils.openWith with share type 1 or 2. Download first checks write-storage permission on
 * Android M and later.
 */
package com.qualalin.filmograph.ui.photoViewer

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityPhotoviewerBinding
import com.qualalin.filmograph.model.movieDetailResponse.Poster
import com.qualalin.filmograph.utils.ImageUtils
import com.qualalin.filmograph.utils.extensions.toast

class PhotoViewerActivity : BaseActivity<ActivityPhotoviewerBinding, PhotoViewerViewModel>() {

    override fun getViewModelKey() = PhotoViewerViewModel::class.java

    override fun getLayoutRes() = R.layout.activity_photoviewer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewModel = viewModel
        initToolbar()
        initPagerAdapter()
        initIntent()
    }

    private fun initIntent() {
        val photos = intent.getParcelableArrayListExtra<Poster>("PosterList")
        // The position defaults to 0 and is applied only when the list is not empty; with no
        // posters the pager stays empty and only the title may be set.
        val currentPosition = intent.getIntExtra("Position", 0)
        val title = intent.getStringExtra("Title")
        if (!title.isNullOrEmpty()) {
            mBinding.toolBar.title = title
        }
        if (!photos.isNullOrEmpty()) {
            (mBinding.photosPager.adapter as PhotoViewerAdapter).setList(photos)
            mBinding.photosPager.currentItem = currentPosition
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_photo_viewer, menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun initPagerAdapter() {
        mBinding.photosPager.adapter = PhotoViewerAdapter {
            // The tapped Poster is ignored here; each tap flips isFullScreen on the bound view
            // model.
            mBinding.viewModel?.isFullScreen?.set(!mBinding.viewModel?.isFullScreen?.get()!!)
        }
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolBar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // With a translucent status bar the content draws under it, so the app bar is padded
            // down by the status bar's height to stay below it.
            mBinding.appBarLayout.setPadding(0, getStatusBarHeight(), 0, 0)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            // Share uses type 1; download goes through the permission check, which saves with type
            // 2.
            R.id.item_share -> onShareClick(1)
            R.id.item_download -> isStoragePermissionGranted()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns nothing: it saves the image with share type 2 when permission is held or the API
     * level is below M, and otherwise shows a snackbar that asks for permission.
     */
    private fun isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)) {
                onShareClick(2)
            } else {
                showStoragePermissionMessage()
            }
        } else {
            onShareClick(2)
        }
    }

    private fun onShareClick(shareType: Int) {
        // The adapter tags each page "pagerItemView" plus its position, so this finds the view for
        // the current item; if that page is not attached, the method returns without doing
        // anything.
        val page = mBinding.photosPager.findViewWithTag<View>("pagerItemView" + mBinding.photosPager.currentItem) ?: return
        val image = page.findViewById<ImageView>(R.id.iv_photoviewer_item)!!
        val drawable = image.drawable as BitmapDrawable
        val bitmap = drawable.bitmap
        // A page whose drawable holds no bitmap shows the share_fail toast.
        if (bitmap != null) {
            ImageUtils.openWith(this, bitmap, shareType)
        } else {
            toast(getString(R.string.share_fail))
        }
    }

    private fun showStoragePermissionMessage() {
        val snackBar = Snackbar.make(mBinding.root, getString(R.string.no_storage_permission), Snackbar.LENGTH_LONG)
        snackBar.setAction(getString(R.string.give_permission)) {
            // The snackbar is dismissed before the system permission dialog opens; the request
            // uses code 1.
            snackBar.dismiss()
            ActivityCompat.requestPermissions(
                    this@PhotoViewerActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1)
        }
        snackBar.show()
    }

    private fun getStatusBarHeight(): Int {
        var result = 0
        // Looks up the platform's status_bar_height dimension by name; if it is not found the id
        // is 0 and the height stays 0, so no padding is added.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

}
