package app.di

import android.content.Context
import app.di.context.ApplicationContexts
import app.di.entry.EntryPointResolver

object EntryPointHelper {
    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T {
        // Passing applicationContext lets callers hand in any Context, not only the application.
        return EntryPointResolver.get(ApplicationContexts.getApplication(context.applicationContext), entryPoint)
    }
}
