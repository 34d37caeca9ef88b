/*
 * Shares a movie, person or list. createDynamicLinkAndShare builds the site link and a localized
 * message from the model's type, asks Firebase Dynamic Links to shorten the link, and hands the
 * result to one of two listeners. The success listener shares the short link and the failure
 * listener shares the long one. Both go through createShareIntent, so on either path the caller's
 * callback runs after the share chooser opens.
 */
package com.qualalin.filmograph.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.qualalin.filmograph.R
import com.qualalin.filmograph.model.link.DynamicLinkModel

object LinkUtils {

    internal fun createShareIntent(
        context: Context,
        link: String,
        message: String,
        onSuccessCallback: () -> Unit
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // Message and link are joined with one space, so a message such as "Watch Heat" becomes
        // "Watch Heat" followed by a space and the link.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "$message $link")
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val chooserIntent =
            Intent.createChooser(shareIntent, context.getString(R.string.share))
        // NEW_TASK is set on the chooser as well as on the inner intent, so that startActivity
        // works when the context is not an activity.
        chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(chooserIntent)
        // The callback runs as soon as the chooser is started, not after the user picks a target.
        onSuccessCallback.invoke()
    }

    fun createDynamicLinkAndShare(
        linkModel: DynamicLinkModel,
        context: Context,
        onSuccessCallback: () -> Unit
    ) {
        // 1: movie, 2: person, 3: list
        val link: String = when (linkModel.type) {
            // An unknown type throws here, before any message is built or any link request is
            // made.
            1 -> "https://www.themoviedb.org/movie/" + linkModel.id + "?source=Filmograph"
            2 -> "https://www.themoviedb.org/person/" + linkModel.id + "?source=Filmograph"
            3 -> "https://www.themoviedb.org/list/" + linkModel.id + "?source=Filmograph"
            else -> throw IllegalArgumentException("Unknown link type")
        }

        val message: String = when (linkModel.type) {
            // Each string resource takes the model's title as its only format argument.
            1 -> context.getString(R.string.share_movie_message, linkModel.title)
            2 -> context.getString(R.string.share_person_message, linkModel.title)
            3 -> context.getString(R.string.share_list_message, linkModel.title)
            else -> throw IllegalArgumentException("Unknown link type")
        }

        // Link building is asynchronous, so this method returns before either listener runs.
        FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse(link))
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder()
                    .build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle("${linkModel.title} - Filmograph App")
                    .setDescription(linkModel.description ?: "")
                    // Without an image (a list with no cover yet) the link is shared without one.
                    .apply { linkModel.imageUrl?.let { setImageUrl(Uri.parse(it)) } }
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener(
                DynamicLinkSuccessListener(
                    context,
                    message,
                    onSuccessCallback
                )
            )
            .addOnFailureListener(
                DynamicLinkFailureListener(
                    context,
                    link,
                    message,
                    onSuccessCallback
                )
            )
    }
}
