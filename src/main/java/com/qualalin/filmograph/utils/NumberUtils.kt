/*
 * Converts between pixels and density-independent pixels using the system display density, and
 * formats long amounts as dollar strings with comma grouping.
 */
package com.qualalin.filmograph.utils

import android.content.res.Resources
import java.text.DecimalFormat

object NumberUtils {

    fun pxToDp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    fun dpToPx(dp: Int?): Int {
        // A null dp is treated as 1 dp.
        return ((dp ?: 1) * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun getCurrenyFormatFromLong(number: Long?): String {
        if (number == null) return "N/A"
        val currencyFormat = DecimalFormat("#,###,###")
        return "$" + (currencyFormat.format(number)).replace(".", ",")
    }
}
