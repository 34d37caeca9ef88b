/*
 * Receives the shortened dynamic link and shares it with the message through
 * LinkUtils.createShareIntent, which then runs the callback. A null result throws at the !! before
 * any intent is started.
 */
package com.qualalin.filmograph.utils

import android.content.Context
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.ShortDynamicLink

internal class DynamicLinkSuccessListener(
    private val context: Context,
    private val message: String,
    private val onSuccessCallback: () -> Unit
) : OnSuccessListener<ShortDynamicLink> {

    override fun onSuccess(p0: ShortDynamicLink?) {
        this.context.apply {
            LinkUtils.createShareIntent(
                context,
                p0!!.shortLink.toString(),
                message,
                onSuccessCallback
            )
        }
    }
}
