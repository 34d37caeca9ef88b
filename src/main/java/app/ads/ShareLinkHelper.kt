/*
 * Builds Firebase Dynamic Links for sharing and reads the link out of an incoming Intent.
 * createShortLink returns a ClickEvent at once and sets its value when the shortening task
 * finishes, falling back to the long link from buildShareUrl if that task fails. Both builders use
 * the same domain prefix, default Android parameters and social tags. resolveIntentLink likewise
 * returns LiveData that is filled later, and only on success.
 */
package app.ads

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import event.ClickEvent
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.qualalin.filmograph.R
import javax.inject.Inject

class ShareLinkHelper @Inject constructor(private val resourceHelper: ContextResources) {

    fun createShortLink(url: String?, title: String?, description: String?): ClickEvent {
        val dynamicLink = ClickEvent()
        FirebaseDynamicLinks.getInstance()
            .createDynamicLink().apply {
                setLink(Uri.parse(url))
                setDomainUriPrefix("https://links.example/")
                setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
                setSocialMetaTagParameters(DynamicLink.SocialMetaTagParameters.Builder().apply {
                    // The title gets the app name appended, so "Dune" becomes "Dune - " followed
                    // by the app_name string; a null title or description is simply left unset.
                    if (title != null) setTitle("$title - ${resourceHelper.getString(R.string.app_name)}")
                    if (description != null) setDescription(description)
                }.build())
            }
            .buildShortDynamicLink()
            .addOnSuccessListener {
                // Runs after the network round trip, so observers of the returned ClickEvent see
                // the link only then.
                dynamicLink.value = "${it.shortLink}"
            }
            .addOnFailureListener {
                // Fall back to the long link when shortening fails
                dynamicLink.value = buildShareUrl(url)
            }
        return dynamicLink
    }

    /**
     * The fallback at the failure listener passes only the url, so that long link carries no
     * social title or description.
     */
    fun buildShareUrl(url: String?, title: String? = null, description: String? = null): String {
        // buildDynamicLink assembles the long link locally, without a network call, which is why
        // this method can return a String directly.
        val link = FirebaseDynamicLinks.getInstance()
            .createDynamicLink().apply {
                setLink(Uri.parse(url))
                setDomainUriPrefix("https://links.example/")
                setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
                setSocialMetaTagParameters(DynamicLink.SocialMetaTagParameters.Builder().apply {
                    if (title != null) setTitle("$title - ${resourceHelper.getString(R.string.app_name)}")
                    if (description != null) setDescription(description)
                }.build())
            }
            .buildDynamicLink()
            .uri
            .toString()
        return link
    }

    fun resolveIntentLink(intent: Intent): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener {
                // A null result, or a failed task, which has no listener, leaves the LiveData
                // without a value.
                if (it != null) result.value = "${it.link}"
            }
        return result
    }
}
