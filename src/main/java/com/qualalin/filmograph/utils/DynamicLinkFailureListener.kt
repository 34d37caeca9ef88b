/*
 * Fallback used when a short dynamic link cannot be built: it shares the original long link with
 * the message through LinkUtils.createShareIntent, which then runs the callback.
 */
package com.qualalin.filmograph.utils

import android.content.Context
import com.google.android.gms.tasks.OnFailureListener

internal class DynamicLinkFailureListener(
    private val context: Context,
    private val link: String,
    private val message: String,
    private val onSuccessCallback: () -> Unit
) : OnFailureListener {

    override fun onFailure(p0: Exception) {
        this.context.apply {
            LinkUtils.createShareIntent(
                context,
                link,
                message,
                onSuccessCallback
            )
        }
    }
}
