/*
 * Remove-ads card that starts hidden and opens PurchaseActivity when tapped. When the main
 * dispatcher runs the launched coroutine, it looks up the view tree's lifecycle owner and collects
 * session status within that lifecycle. The card shows only while canPurchase is true, and a null
 * status or a missing owner keeps it hidden.
 */
package com.qualalin.filmograph.utils.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import app.core.ResIdsThird
import app.coroutine.collectInLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.di.EntryPointHelper
import app.module.RepositoryProvider

class RemoveAdsCard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        initViews()
    }

    private fun initViews() {
        visibility = GONE
        val rp = EntryPointHelper.getEntryPoint(context, RepositoryProvider::class.java)

        // Inflate returns this card as the root, so the click listener below covers the whole
        // card.
        val view = View.inflate(context, ResIdsThird.removeAdsCard, this)

        GlobalScope.launch(Dispatchers.Main) {
            this@RemoveAdsCard.findViewTreeLifecycleOwner()?.let { owner ->
                rp.sessionRepository.statusFlow.collectInLifecycle(owner) {
                    visibility = if (it?.canPurchase() == true) VISIBLE else GONE
                }
            }
        }

        view.setOnClickListener { openPurchase(it) }
    }

    private fun openPurchase(view: View) {
        context.startActivity(Intent(context, PurchaseActivity::class.java))
    }

}
