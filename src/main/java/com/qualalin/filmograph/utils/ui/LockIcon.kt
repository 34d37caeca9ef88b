/*
 * Circular card holding a full-size lock image that opens PurchaseActivity when tapped. Measuring
 * forces the card square from its measured width, and the corner radius is set to half that width
 * so the card draws as a circle.
 */
package com.qualalin.filmograph.utils.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import app.core.ResIdArrays
import app.core.ResIdsFirst

class LockIcon(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {

    private val locked = attrs.getAttributeBooleanValue(ResIdArrays.selectedIndex, false)

    init {
        val contentView = ImageView(context).also { view ->
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.setImageResource(ResIdsFirst.lockIcon)
        }

        addView(contentView)
        setOnClickListener { launchPurchase(context, it) }
    }

    private fun launchPurchase(context: Context, view: View) {
        context.startActivity(Intent(context, PurchaseActivity::class.java))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = measuredWidth

        // Measured height is dropped: a width of 120 pixels gives a 120 by 120 card with radius
        // 60.
        setMeasuredDimension(measuredWidth, measuredWidth)
        radius = (measuredWidth / 2).toFloat()
    }
}
