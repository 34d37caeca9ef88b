/*
 * Card promoting one premium feature, chosen at random per instance from PremiumFeaturesText. It
 * starts hidden and opens PurchaseActivity when tapped. A coroutine on the main dispatcher finds
 * the view tree's lifecycle owner and shows the card only while the session status reports
 * canPurchase.
 */
package com.qualalin.filmograph.utils.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.textview.MaterialTextView
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import app.core.ResIdsSecond
import app.core.ResIdsThird
import app.coroutine.collectInLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.di.EntryPointHelper
import app.module.RepositoryProvider

class PremiumCard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        initViews()
    }

    private fun initViews() {
        visibility = GONE
        val rp = EntryPointHelper.getEntryPoint(context, RepositoryProvider::class.java)

        // Given a root, inflate returns the root itself, so view is this card, and the visibility
        // and click listener below apply to the whole card.
        val view = View.inflate(context, ResIdsThird.premiumCard, this)
        GlobalScope.launch(Dispatchers.Main) {
            // If no lifecycle owner is found when the coroutine runs, nothing is collected and the
            // card stays hidden.
            this@PremiumCard.findViewTreeLifecycleOwner()?.let { owner ->
                rp.sessionRepository.statusFlow.collectInLifecycle(owner) {
                    view.visibility = if (it?.canPurchase() == true) VISIBLE else GONE
                }
            }
        }
        PremiumFeaturesText.values().random().let {
            view.findViewById<MaterialTextView>(ResIdsSecond.premiumCardDesc)!!
                .text = context.getString(it.descId)
            view.findViewById<MaterialTextView>(ResIdsSecond.premiumCardTitle)!!
                .text = context.getString(it.titleId)
        }
        view.setOnClickListener { openPurchase(it) }
    }

    private fun openPurchase(view: View) {
        context.startActivity(Intent(context, PurchaseActivity::class.java))
    }
}
