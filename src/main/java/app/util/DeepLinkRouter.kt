/*
 * Recognises app-scheme links and supported web links and routes them inside the app. URL checks
 * strip http, https and www prefixes before comparing against the SupportedUrls base URLs.
 * matchSupportedUrl also stores the slug and user name, extracted by regex, on the matched entry.
 * handleDeepLink switches on the URI authority to pick a bottom navigation tab, a navigation
 * destination, an activity or an external action.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import com.qualalin.filmograph.utils.SupportedAppPages
import com.qualalin.filmograph.utils.SupportedUrls

import app.coroutine.openYoutube
import app.coroutine.startActivityWithTransition

import app.core.ResIdsSecond
import app.core.ResIdsSixth

object DeepLinkRouter {

    fun isFlixUrl(url: String?): Boolean = url?.startsWith("flix://") == true

    /**
     * True when the cleaned URL starts with any SupportedUrls base URL; null input gives false.
     */
    fun isSupportedUrl(url: String?): Boolean =
        SupportedUrls.values().any { supported ->
            url?.cleanScheme()?.startsWith(supported.baseUrl) == true
        }

    /**
     * Uses first, so with no matching base URL it throws NoSuchElementException, and callers need
     * isSupportedUrl to be true beforehand. Slug and user name are written onto the shared enum
     * entry, so they stay set until the next match overwrites them.
     */
    fun matchSupportedUrl(url: String?): SupportedUrls =
        SupportedUrls.values().first { supported ->
            val baseUrl = url?.cleanScheme()
            baseUrl != null && baseUrl.startsWith(supported.baseUrl)
        }.apply {
            when (this) {
                SupportedUrls.IMDB_TITLE,
                SupportedUrls.IMDB_PERSON,
                SupportedUrls.TRAKT_MOVIE,
                SupportedUrls.TRAKT_SHOW,
                SupportedUrls.TRAKT_PERSON -> {
                    val slug = firstMatchGroup(regex, url)
                    this.slug = slug
                }

                SupportedUrls.TRAKT_LIST -> {
                    // For lists, group 1 of the entry's regex is taken as the user name and group
                    // 2 as the slug.
                    val slug = firstMatchGroup(regex, url, 2)
                    val userName = firstMatchGroup(regex, url, 1)
                    this.slug = slug
                    this.userName = userName
                }

                else -> Unit
            }
        }

    fun isLoginSuccessUrl(url: String?): Boolean = url?.startsWith("flix://login_success") == true

    fun handleDeepLink(dl: String?, context: Context, navController: NavController, bnvMain: BottomNavigationView) {
        val uri = Uri.parse(dl)
        // An authority that matches no SupportedAppPages path falls through and does nothing.
        when (uri.authority) {
            SupportedAppPages.WATCH_LIST.path -> {
                bnvMain.selectedItemId = ResIdsSecond.watchList
            }

            SupportedAppPages.WATCHED_LIST.path -> {
                bnvMain.selectedItemId = ResIdsSecond.watched
            }

            SupportedAppPages.MOVIES.path -> {
                bnvMain.selectedItemId = ResIdsSecond.movies
            }

            SupportedAppPages.SEARCH.path -> {
                navController.navigate(ResIdsSecond.searchResultFragment, bundleOf("filter_item" to FilterItem.fromDeeplink(dl)))
            }

            SupportedAppPages.PURCHASE.path -> {
                context.startActivityWithTransition(PurchaseActivity::class.java)
            }

            SupportedAppPages.BROWSER.path -> {
                val deepLink = DeeplinkParser.parseQueryParams(dl)
                val url = deepLink["url"] as String?
                DeeplinkParser.openInBrowser(navController.context, url)
            }

            SupportedAppPages.SHARE_APP.path -> {
                val profileDeepLink = context.getString(ResIdsSixth.shareAppTitle)
                val shareMessage = context.getString(ResIdsSixth.shareAppMessage)
                ShareHelper.shareText(context, profileDeepLink, shareMessage)
            }

            SupportedAppPages.RATE_APP.path -> {
                navController.navigate(ResIdsSecond.rateGuideFragment)
            }

            SupportedAppPages.FEEDBACK_APP.path -> {
                navController.navigate(ResIdsSecond.feedbackFragment)
            }

            SupportedAppPages.OPEN_APP.path -> {
                DeeplinkParser.openApp(context, uri.getQueryParameter("url"))
            }

            SupportedAppPages.OPEN_YOUTUBE_VIDEO.path -> {
                context.openYoutube(uri.getQueryParameter("video_id"))
            }
        }
    }

    fun openUrlInApp(url: String?, navController: NavController) {
        // Wraps the encoded URL in a filmograph openUrl link so that the navigation graph's deep
        // link handling resolves it.
        val intent = Intent.parseUri("filmograph://openUrl?url=${Uri.encode(url)}", 0)
        navController.handleDeepLink(intent)
    }

    private fun String.cleanScheme(): String {
        val suffix = when {
            startsWith("http://www.") -> "http://www."
            startsWith("https://www.") -> "https://www."
            startsWith("http://") -> "http://"
            startsWith("https://") -> "https://"
            else -> ""
        }

        return replace(suffix, "")
    }

    /**
     * Returns null when the pattern does not match or the group index is missing; null input is
     * matched as an empty string.
     */
    private fun firstMatchGroup(pattern: String, input: String?, group: Int = 1): String? =
        Regex(pattern).find(input.orEmpty())?.groupValues?.getOrNull(group)
}
