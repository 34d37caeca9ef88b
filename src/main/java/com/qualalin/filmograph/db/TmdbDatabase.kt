package com.qualalin.filmograph.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.qualalin.filmograph.db.dao.CountryDao
import com.qualalin.filmograph.db.dao.LanguageDao
import com.qualalin.filmograph.db.dao.MovieDao
import com.qualalin.filmograph.db.dao.MovieStatusDao
import com.qualalin.filmograph.db.dao.NotificationDao
import com.qualalin.filmograph.db.dao.UserDao
import com.qualalin.filmograph.db.entities.CountryEntity
import com.qualalin.filmograph.db.entities.LanguageEntity
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.MovieStatusEntity
import com.qualalin.filmograph.db.entities.NotificationEntity
import com.qualalin.filmograph.db.entities.UserEntity
import com.qualalin.filmograph.utils.db.TypeConvertor

/**
 * The TMDB screens' own tables (movies, their user flags, countries, languages, notifications and
 * the signed-in TMDB user), in a file of their own beside AppDatabase. TmdbDatabase_Impl is
 * written by hand, as Room's processor is not in the build.
 */
@Database(
    entities = [MovieEntity::class, MovieStatusEntity::class, CountryEntity::class, LanguageEntity::class,
        NotificationEntity::class, UserEntity::class],
    version = 1
)
@TypeConverters(TypeConvertor::class)
abstract class TmdbDatabase : RoomDatabase() {
    abstract fun movieDao(): MovieDao
    abstract fun movieStatusDao(): MovieStatusDao
    abstract fun countryDao(): CountryDao
    abstract fun languageDao(): LanguageDao
    abstract fun notificationDao(): NotificationDao
    abstract fun userDao(): UserDao

    companion object {
        const val NAME = "filmograph_tmdb"
    }
}
