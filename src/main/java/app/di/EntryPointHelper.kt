/*
 * Fetches a Hilt entry point from any Context by resolving that context to its application.
 */
package app.di

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

object EntryPointHelper {
    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T {
        return EntryPoints.get(Contexts.getApplication(context.applicationContext), entryPoint)
    }
}
