/*
 * An abstract Room database that hands out one DAO per accessor. Callers reach film, collection,
 * recommendation, watchlist, genre, image, comment, session, user, rating and activity data
 * through a single instance of it.
 */
package com.qualalin.filmograph.db

import androidx.room.RoomDatabase
import app.dao.AppSessionDao
import app.db.dao.BaseCollectionDao
import app.dao.FilmDao
import app.dao.GenreDao
import app.dao.LastActivityDao
import app.dao.LikedCommentDao
import app.db.dao.BaseRatingDao
import app.db.dao.RatingDaoBase
import app.dao.TmdbImageDao
import app.dao.UserDao
import app.db.dao.WatchlistDao
import app.db.dao.AbstractRecommendedEntryDao

abstract class AppDatabase: RoomDatabase() {
    abstract fun filmDao(): FilmDao
    abstract fun listCollectionDao(): BaseCollectionDao
    abstract fun recommendedDao(): AbstractRecommendedEntryDao
    abstract fun watchlistDao(): WatchlistDao
    abstract fun genreDao(): GenreDao
    abstract fun imagesDao(): TmdbImageDao
    abstract fun likedCommentDao(): LikedCommentDao
    abstract fun appSessionDao(): AppSessionDao
    abstract fun userDao(): UserDao
    /**
     * There are two rating accessors, baseRatingDao and ratingDao, and they return distinct DAO
     * types.
     */
    abstract fun baseRatingDao(): BaseRatingDao
    abstract fun ratingDao(): RatingDaoBase
    abstract fun lastActivityDao(): LastActivityDao
}
