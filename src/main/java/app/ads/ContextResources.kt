/*
 * Gives injected code colors and strings from the application context, which it holds only through
 * a weak reference. Strings are resolved through a copied configuration whose locale is set to the
 * first app-level locale from AppCompatDelegate, so text follows the in-app language choice rather
 * than only the system one. Equality and hash code follow the referenced context.
 */
package app.ads

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject

class ContextResources @Inject constructor(@ApplicationContext context: Context) {
    private val contextRef: WeakReference<Context> = WeakReference(context)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextResources) return false

        if (contextRef.get() != other.contextRef.get()) return false

        return true
    }

    override fun hashCode(): Int {
        return contextRef.get().hashCode()
    }

    private fun requireContext(): Context {
        // Throws once the referenced context has been collected; only getColor goes through this,
        // while the string methods fall back to an empty string instead.
        return contextRef.get() ?: throw IllegalArgumentException("context reference is collected by gc")
    }

    fun getColor(id: Int): Int {
        return ContextCompat.getColor(requireContext(), id)
    }

    fun getString(id: Int): String {
        val context = contextRef.get()
        val resources = context?.resources
        val configuration = if (context != null && resources != null) resources.configuration else null
        val localeConfig = Configuration(configuration)
        localeConfig.setLocale(AppCompatDelegate.getApplicationLocales()[0])
        // createConfigurationContext returns a new context whose resources use the overridden
        // locale, leaving the application context itself unchanged.
        val configContext = contextRef.get()?.createConfigurationContext(localeConfig)
        return configContext?.getString(id) ?: ""
    }

    fun getFormattedString(id: Int, vararg formatArgs: Any): String {
        val context = contextRef.get()
        val resources = context?.resources
        val configuration = if (context != null && resources != null) resources.configuration else null
        val localeConfig = Configuration(configuration)
        localeConfig.setLocale(AppCompatDelegate.getApplicationLocales()[0])
        val configContext = contextRef.get()?.createConfigurationContext(localeConfig)
        return configContext?.getString(id, *formatArgs) ?: ""
    }
}
