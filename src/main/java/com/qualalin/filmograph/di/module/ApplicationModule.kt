package com.qualalin.filmograph.di.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.qualalin.filmograph.App

/**
 * The application and its default preferences, which the settings screen writes.
 */
class ApplicationModule(private val app: App) {
    fun provideApp(): App = app

    fun provideContext(): Context = app

    fun provideSharedPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)
}
