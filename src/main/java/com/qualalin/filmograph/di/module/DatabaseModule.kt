/*
 * Builds the Room database and hands out its five DAOs. Each DAO comes from the TmdbDatabase
 * passed in, so DAOs share a database only if they are given the same instance.
 */
package com.qualalin.filmograph.di.module

import android.content.Context
import androidx.room.Room
import com.qualalin.filmograph.db.TmdbDatabase

/**
 * The older version's tables, in their own file beside the program's database.
 */
class DatabaseModule {
    /**
     * Each call builds a separate TmdbDatabase, and Room does not open the file until the first
     * query.
     */
    fun getDatabase(context: Context): TmdbDatabase =
        Room.databaseBuilder(context, TmdbDatabase::class.java, TmdbDatabase.NAME).build()

    fun provideMovieDao(db: TmdbDatabase) = db.movieDao()

    fun providesCountryDao(db: TmdbDatabase) = db.countryDao()

    fun providesLangDao(db: TmdbDatabase) = db.languageDao()

    fun providesMovieStatusDao(db: TmdbDatabase) = db.movieStatusDao()

    fun providesNotificationDao(db: TmdbDatabase) = db.notificationDao()
}
