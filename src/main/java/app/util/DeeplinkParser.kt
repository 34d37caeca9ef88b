/*
 * Launches outside screens for a link or package (a store page, a custom browser tab, the app's
 * own browser screen, another app's launcher entry) and turns a URL's query string into a map.
 * Nothing is kept between calls. openApp and openInCustomTab both check the installed list through
 * isPackageInstalled, and openApp sends missing apps to openInPlayStore.
 */
package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.qualalin.filmograph.ui.browser.BrowserActivity

object DeeplinkParser {

    private fun openInPlayStore(context: Context, packageName: String?) {
        packageName?.let {

            // If no activity handles the store scheme, the same listing is opened as a web page
            // instead; a failure there is not caught.
            try {
                context.startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$packageName&utm_source=examplestudio&utm_campaign=filmograph")
                        )
                )
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$packageName&utm_source=examplestudio&utm_campaign=filmograph")
                        )
                )
            }
        }
    }

    fun openInCustomTab(context: Context, url: String?) {
        try {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()

            // The tab is pinned to that browser only when it is installed; otherwise the system
            // picks any handler for the tab intent.
            if (isPackageInstalled(context, "com.android.chrome")) {
                customTabsIntent.intent.setPackage("com.android.chrome")
            }
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // With no handler for the tab, a plain view intent for the same URL is tried, and its
            // own failure is not caught.
            context.startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                    )
            )
        }
    }

    /**
     * Opens the URL in the app's own browser screen, which reads it from the "url" extra.
     */
    fun openInBrowser(context: Context, url: String?) {
        context.startActivity(Intent(context, BrowserActivity::class.java).putExtra("url", url))
    }

    fun openApp(context: Context, packageName: String?) {
        packageName?.let {
            if (isPackageInstalled(context, packageName)) {
                // If getLaunchIntentForPackage returns null, nothing is started.
                context.packageManager.getLaunchIntentForPackage(packageName)?.let({ context.startActivity(it) })
            } else {
                openInPlayStore(context, packageName)
            }
        }
    }

    fun parseQueryParams(url: String?): Map<String, String?> {

        val uri = Uri.parse(url)
        val queryParams = HashMap<String, String?>()
        for (name in uri.queryParameterNames) {
            // getQueryParameter keeps only the first value, so ?a=1&a=2 gives a = "1". The HashMap
            // keeps no key order.
            queryParams[name] = uri.getQueryParameter(name)
        }
        return queryParams
    }

    fun parseRepeatedQueryParams(url: String?): Map<String, String> {

        val uri = Uri.parse(url)
        val queryParams = HashMap<String, String>()
        for (name in uri.queryParameterNames) {
            // All values of a repeated name are joined by commas, so ?a=1&a=2&b=3 gives a = "1,2"
            // and b = "3".
            queryParams[name] = uri.getQueryParameters(name).joinToString(",")
        }

        return queryParams
    }

    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // Matches by exact package name against the list the package manager returns.
        return context.packageManager.getInstalledApplications(0).any { it.packageName == packageName }
    }

}
