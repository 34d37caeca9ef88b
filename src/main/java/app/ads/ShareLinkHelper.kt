package app.ads

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import event.ClickEvent
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.qualalin.filmograph.R

class ShareLinkHelper(private val resourceHelper: ContextResources) {

    /**
     * Returns before the request finishes; the value arrives later through a Task listener on the
     * main thread.
     */
    fun createShortLink(url: String?, title: String?, description: String?): ClickEvent {
        val dynamicLink = ClickEvent()
        Firebase.dynamicLinks
            .shortLinkAsync {
                setLink(Uri.parse(url))
                setDomainUriPrefix("https://links.example/")
                androidParameters { }
                socialMetaTagParameters {
                    // The title gets the app name appended, e.g. "Dune" becomes "Dune - " plus the
                    // app_name string.
                    if (title != null) setTitle("$title - ${resourceHelper.getString(R.string.app_name)}")
                    if (description != null) setDescription(description)
                }
            }
            .addOnSuccessListener {
                dynamicLink.value = "${it.shortLink}"
            }
            .addOnFailureListener {
                // Fall back to the long link when shortening fails
                dynamicLink.value = buildShareUrl(url)
            }
        return dynamicLink
    }

    /**
     * Builds the long link locally without a network call; a null title or description leaves that
     * tag out.
     */
    fun buildShareUrl(url: String?, title: String? = null, description: String? = null): String {
        val link = Firebase.dynamicLinks
            .dynamicLink {
                setLink(Uri.parse(url))
                setDomainUriPrefix("https://links.example/")
                androidParameters { }
                socialMetaTagParameters {
                    if (title != null) setTitle("$title - ${resourceHelper.getString(R.string.app_name)}")
                    if (description != null) setDescription(description)
                }
            }
            .uri
            .toString()
        return link
    }

    fun resolveIntentLink(intent: Intent?): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener {
                // The value is set only when a link is present; with no link or a failed lookup,
                // observers never receive a value.
                if (it != null) result.value = "${it.link}"
            }
        return result
    }
}
