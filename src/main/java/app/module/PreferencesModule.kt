package app.module

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides

@Module
class PreferencesModule {
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences
        = PreferenceManager.getDefaultSharedPreferences(context)
}
