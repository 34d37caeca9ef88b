/*
 * Builds the app's single Room database and exposes each of its DAOs for injection. The database
 * is a singleton, while every DAO provider is unscoped and simply asks that shared AppDatabase for
 * the matching accessor, so all DAOs work against one database file.
 */
package app.module

import android.content.Context
import androidx.room.Room
import app.dao.AppSessionDao
import app.dao.FilmDao
import app.dao.GenreDao
import app.dao.LastActivityDao
import app.dao.LikedCommentDao
import app.dao.TmdbImageDao
import app.dao.UserDao
import app.db.dao.AbstractRecommendedEntryDao
import app.db.dao.BaseCollectionDao
import app.db.dao.BaseRatingDao
import app.db.dao.RatingDaoBase
import app.db.dao.WatchlistDao
import app.db.migrations.Migrations
import com.qualalin.filmograph.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * The context is the application context, so the database is not tied to any Activity's
     * lifetime; the file is named filmograph in the app's database directory.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        // Room first tries the migrations passed to addMigrations; only when no migration path
        // covers the stored schema version does fallbackToDestructiveMigration drop and recreate
        // the tables, losing the local data.
        return Room.databaseBuilder(context, AppDatabase::class.java, "filmograph")
            .fallbackToDestructiveMigration()
            .addMigrations(Migrations.getMigration())
            .build()
    }

    /**
     * Dagger keys each provider below by its return type, not its method name, so a consumer that
     * asks for GenreDao, for example, receives appDatabase.genreDao().
     */
    @Provides
    fun provideCollectionDao(appDatabase: AppDatabase): AppSessionDao {
        return appDatabase.appSessionDao()
    }

    @Provides
    fun provideHistoryDao(appDatabase: AppDatabase): BaseCollectionDao {
        return appDatabase.listCollectionDao()
    }

    @Provides
    fun provideWatchlistDao(appDatabase: AppDatabase): GenreDao {
        return appDatabase.genreDao()
    }

    @Provides
    fun provideRatingDao(appDatabase: AppDatabase): LastActivityDao {
        return appDatabase.lastActivityDao()
    }

    @Provides
    fun provideRecommendedDao(appDatabase: AppDatabase): LikedCommentDao {
        return appDatabase.likedCommentDao()
    }

    @Provides
    fun provideFilmDao(appDatabase: AppDatabase): WatchlistDao {
        return appDatabase.watchlistDao()
    }

    @Provides
    fun provideGenreDao(appDatabase: AppDatabase): BaseRatingDao {
        return appDatabase.baseRatingDao()
    }

    @Provides
    fun provideCastDao(appDatabase: AppDatabase): RatingDaoBase {
        return appDatabase.ratingDao()
    }

    @Provides
    fun provideShowDao(appDatabase: AppDatabase): FilmDao {
        return appDatabase.filmDao()
    }

    @Provides
    fun provideSeasonDao(appDatabase: AppDatabase): TmdbImageDao {
        return appDatabase.imagesDao()
    }

    @Provides
    fun provideEpisodeDao(appDatabase: AppDatabase): UserDao {
        return appDatabase.userDao()
    }

    @Provides
    fun provideImageDao(appDatabase: AppDatabase): AbstractRecommendedEntryDao {
        return appDatabase.recommendedDao()
    }

}
