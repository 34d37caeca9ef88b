/*
 * Hands out the default SharedPreferences built from the application context, so every injectee
 * reads and writes the same preference file.
 */
package app.module

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class PreferencesModule {
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences
        = PreferenceManager.getDefaultSharedPreferences(context)
}
