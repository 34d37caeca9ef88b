/*
 * Defines a twelve-table SQLite schema and serves DAO objects over it, plugging both into the Room
 * runtime through the AppDatabase base class. createOpenHelper hands Room a delegate that creates
 * the tables on a new file, drops them for a destructive migration, or checks each table's columns
 * and indices against expected definitions before the database is used. onOpen stores the opened
 * database and starts the invalidation tracker, whose table list createInvalidationTracker
 * supplies. Each DAO getter builds its implementation once under a lock on this object and caches
 * it in a volatile field. getRequiredTypeConverters tells Room which converters those
 * implementations need.
 */
package com.qualalin.filmograph.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AppSessionDao;
import app.dao.AppSessionDao_Impl;
import app.dao.FilmDao;
import app.dao.FilmDao_Impl;
import app.dao.GenreDao;
import app.dao.GenreDao_Impl;
import app.dao.LastActivityDao;
import app.dao.LastActivityDaoImpl;
import app.dao.LikedCommentDao;
import app.dao.LikedCommentDaoImpl;
import app.dao.TmdbImageDao;
import app.dao.TmdbImageDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;

import app.db.dao.AbstractRecommendedEntryDao;
import app.db.dao.BaseCollectionDao;
import app.db.dao.BaseRatingDao;
import app.db.dao.RatingDaoBase;
import entrydao.CollectionEntryDaoImpl;
import app.db.dao.RatingEntryDaoImpl;
import app.db.dao.RecommendedEntryDaoImpl;
import entrydao.WatchedEntryDao_Impl;
import app.db.dao.WatchlistDao;
import app.db.dao.WatchlistDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room instantiates. The schema text in createAllTables, the
 * expectations in onValidateSchema, the table lists in dropAllTables, clearAllTables and
 * createInvalidationTracker, and the hashes passed to RoomOpenHelper all describe the same twelve
 * tables. Changing one of them without the others makes validation fail on open, or leaves a table
 * out of dropping, clearing or change tracking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its getter. volatile lets the
  // unlocked first read in the getter see a fully built instance published by another thread.
  private volatile AppSessionDao appSessionDao;
  private volatile UserDao userDao;
  private volatile GenreDao genreDao;
  private volatile TmdbImageDao tmdbImageDao;
  private volatile LastActivityDao lastActivityDao;
  private volatile LikedCommentDao likedCommentDao;
  private volatile FilmDao filmDao;
  // Filled by listCollectionDao with a CollectionEntryDaoImpl.
  private volatile BaseCollectionDao collectionEntryDao;
  // Despite its name, this field holds the WatchlistDaoImpl built by recommendedDao and is typed
  // as AbstractRecommendedEntryDao.
  private volatile AbstractRecommendedEntryDao watchlistDao;
  // Holds the WatchedEntryDao_Impl built by the watchlistDao getter, typed as WatchlistDao.
  private volatile WatchlistDao watchedEntryDao;
  // Holds the RecommendedEntryDaoImpl built by ratingDao, typed as RatingDaoBase.
  private volatile RatingDaoBase recommendedEntryDao;
  // Holds the RatingEntryDaoImpl built by baseRatingDao, typed as BaseRatingDao.
  private volatile BaseRatingDao ratingEntryDao;

  // Room calls this once while building the database. It wraps the schema delegate in a
  // RoomOpenHelper callback, then asks the configured factory for a SupportSQLiteOpenHelper that
  // will run that callback when the file is created, upgraded or opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the Delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to decide between onCreate, a migration, or a plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppSession` (`id` INTEGER NOT NULL, `appSessionCount` INTEGER NOT NULL, `ratingDialogShowCount` INTEGER NOT NULL, `ratingDialogShowDate` INTEGER NOT NULL, `ratingDialogStatus` INTEGER NOT NULL, `premiumDialogShowCount` INTEGER NOT NULL, `premiumDialogShowDate` INTEGER NOT NULL, `premiumDialogStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`primaryKey` INTEGER NOT NULL, `id` TEXT, `userName` TEXT, `name` TEXT, `avatar` TEXT, PRIMARY KEY(`primaryKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Genre` (`id` TEXT NOT NULL, `type` TEXT, `slug` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tmdb_images` (`id` INTEGER NOT NULL, `tmdb_id` INTEGER, `path` TEXT, `type` TEXT NOT NULL, `fid` TEXT, PRIMARY KEY(`id`))");
        // id plus twenty text columns: five lists (collection, recommended, watched, watchlist,
        // ratings), times show and movie, times an old and a new value, gives 5 × 2 × 2 = 20. All
        // twenty are NOT NULL, so an insert must supply a value for each one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `last_activity` (`id` INTEGER NOT NULL, `showCollectionOldLastUpdate` TEXT NOT NULL, `showCollectionNewLastUpdate` TEXT NOT NULL, `movieCollectionOldLastUpdate` TEXT NOT NULL, `movieCollectionNewLastUpdate` TEXT NOT NULL, `showRecommendedOldLastUpdate` TEXT NOT NULL, `showRecommendedNewLastUpdate` TEXT NOT NULL, `movieRecommendedOldLastUpdate` TEXT NOT NULL, `movieRecommendedNewLastUpdate` TEXT NOT NULL, `showWatchedOldLastUpdate` TEXT NOT NULL, `showWatchedNewLastUpdate` TEXT NOT NULL, `movieWatchedOldLastUpdate` TEXT NOT NULL, `movieWatchedNewLastUpdate` TEXT NOT NULL, `showWatchlistOldLastUpdate` TEXT NOT NULL, `showWatchlistNewLastUpdate` TEXT NOT NULL, `movieWatchlistOldLastUpdate` TEXT NOT NULL, `movieWatchlistNewLastUpdate` TEXT NOT NULL, `showRatingsOldLastUpdate` TEXT NOT NULL, `showRatingsNewLastUpdate` TEXT NOT NULL, `movieRatingsOldLastUpdate` TEXT NOT NULL, `movieRatingsNewLastUpdate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `liked_comment` (`id` INTEGER NOT NULL, `comment_id` INTEGER, PRIMARY KEY(`id`))");
        // The only table whose key is declared AUTOINCREMENT inline, so SQLite assigns id when a
        // row is inserted with id null. Apart from id, only type is NOT NULL, so every other film
        // attribute may be missing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `film` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `trakt_id` INTEGER, `tmdb_id` INTEGER, `imdb_id` TEXT, `slug` TEXT, `year` INTEGER, `fid` TEXT, `overview` TEXT, `country` TEXT, `runtime` INTEGER, `certification` TEXT, `genres` TEXT, `homepage` TEXT, `status` TEXT, `type` TEXT NOT NULL, `rating` REAL, `votes` INTEGER, `last_remote_update` TEXT, `original_title` TEXT, `first_aired` TEXT, `network` TEXT, `network_logo_path` TEXT, `aired_episodes` INTEGER, `airs_day` INTEGER, `airs_time` TEXT, `airs_tz` TEXT, `comment_count` INTEGER, `language` TEXT, `trailer` TEXT, `tagline` TEXT, `released` TEXT)");
        // Unique on trakt_id, so a second film row with the same non-null trakt_id fails its
        // insert, or replaces the first under a REPLACE conflict policy. SQLite unique indices
        // still allow any number of rows whose trakt_id is NULL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_film_trakt_id` ON `film` (`trakt_id`)");
        // Plain indices on fid and tmdb_id speed up lookups by those columns but allow duplicates.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_film_fid` ON `film` (`fid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_film_tmdb_id` ON `film` (`tmdb_id`)");
        // The collection, recommended, watchlist and rating entry tables share the same
        // seven-column shape. Only rating_entry adds user_rating.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collection_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fid` TEXT, `film_fid` TEXT, `is_listed` INTEGER NOT NULL, `is_remote` INTEGER NOT NULL, `listed_at` TEXT, `type` TEXT NOT NULL)");
        // At most one collection entry can exist per non-null film_fid. The same rule appears on
        // recommended_entry, watchlist_entry and rating_entry.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_collection_entry_film_fid` ON `collection_entry` (`film_fid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommended_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fid` TEXT, `film_fid` TEXT, `is_listed` INTEGER NOT NULL, `is_remote` INTEGER NOT NULL, `listed_at` TEXT, `type` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recommended_entry_film_fid` ON `recommended_entry` (`film_fid`)");
        // Unlike the other entry tables, watched_entry also carries runtime, season_fid and
        // episode_fid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `watched_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fid` TEXT, `is_listed` INTEGER NOT NULL, `is_remote` INTEGER NOT NULL, `listed_at` TEXT, `type` TEXT NOT NULL, `runtime` INTEGER, `film_fid` TEXT, `season_fid` TEXT, `episode_fid` TEXT)");
        // Here uniqueness is on fid, not film_fid, so several watched rows may point at the same
        // film_fid as long as each has its own fid.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_watched_entry_fid` ON `watched_entry` (`fid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `watchlist_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fid` TEXT, `film_fid` TEXT, `is_listed` INTEGER NOT NULL, `is_remote` INTEGER NOT NULL, `listed_at` TEXT, `type` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_watchlist_entry_film_fid` ON `watchlist_entry` (`film_fid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rating_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fid` TEXT, `film_fid` TEXT, `is_listed` INTEGER NOT NULL, `is_remote` INTEGER NOT NULL, `listed_at` TEXT, `type` TEXT NOT NULL, `user_rating` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rating_entry_film_fid` ON `rating_entry` (`film_fid`)");
        // Bookkeeping table read by RoomOpenHelper on later opens. It is not listed in
        // dropAllTables, clearAllTables or the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores, under the single row keyed 42, the same identity hash passed as the first hash
        // argument to RoomOpenHelper below. A later open with a different hash in the file is
        // treated as a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4e2c7dbe0a11a31118cb902b2762893')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AppSession`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Genre`");
        _db.execSQL("DROP TABLE IF EXISTS `tmdb_images`");
        _db.execSQL("DROP TABLE IF EXISTS `last_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `liked_comment`");
        _db.execSQL("DROP TABLE IF EXISTS `film`");
        _db.execSQL("DROP TABLE IF EXISTS `collection_entry`");
        _db.execSQL("DROP TABLE IF EXISTS `recommended_entry`");
        _db.execSQL("DROP TABLE IF EXISTS `watched_entry`");
        _db.execSQL("DROP TABLE IF EXISTS `watchlist_entry`");
        _db.execSQL("DROP TABLE IF EXISTS `rating_entry`");
        // mCallbacks stays null when no callback was registered on the builder, hence the guard.
        // The list is walked by index in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the tracker is set up, because tracker setup and the
        // callbacks that follow may use it.
        mDatabase = _db;
        // Sets up Room's table-change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity 8 equals the AppSession column count. The same pattern sizes each later map
        // to its table's column count.
        final HashMap<String, TableInfo.Column> _columnsAppSession = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (1 for
        // the key column, 0 otherwise), default value (null means none), and where the definition
        // came from.
        _columnsAppSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSession.put("appSessionCount", new TableInfo.Column("appSessionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSession.put("ratingDialogShowCount", new TableInfo.Column("ratingDialogShowCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSession.put("ratingDialogShowDate", new TableInfo.Column("ratingDialogShowDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSession.put("ratingDialogStatus", new TableInfo.Column("ratingDialogStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSession.put("premiumDialogShowCount", new TableInfo.Column("premiumDialogShowCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSession.put("premiumDialogShowDate", new TableInfo.Column("premiumDialogShowDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSession.put("premiumDialogStatus", new TableInfo.Column("premiumDialogStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys, so every expected foreign-key set is empty. An existing
        // file with any foreign key on these tables would therefore fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSession = new TableInfo("AppSession", _columnsAppSession, _foreignKeysAppSession, _indicesAppSession);
        final TableInfo _existingAppSession = TableInfo.read(_db, "AppSession");
        // Any difference in column name, type, nullability, key position, foreign keys or indices
        // counts as a mismatch, including a table that does not exist in the file.
        if (! _infoAppSession.equals(_existingAppSession)) {
          // The message names the table and its entity class, then prints the expected and found
          // definitions so a failed migration can be diagnosed.
          return new RoomOpenHelper.ValidationResult(false, "AppSession(com.qualalin.filmograph.db.entity.AppSessionEntity).\n"
                  + " Expected:\n" + _infoAppSession + "\n"
                  + " Found:\n" + _existingAppSession);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(5);
        // In User the key column is primaryKey, while id is an ordinary nullable text column.
        _columnsUser.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.qualalin.filmograph.db.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsGenre = new HashMap<String, TableInfo.Column>(4);
        // Genre is the only table keyed by a TEXT column, and that column must be non-null.
        _columnsGenre.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenre = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenre = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenre = new TableInfo("Genre", _columnsGenre, _foreignKeysGenre, _indicesGenre);
        final TableInfo _existingGenre = TableInfo.read(_db, "Genre");
        if (! _infoGenre.equals(_existingGenre)) {
          return new RoomOpenHelper.ValidationResult(false, "Genre(com.qualalin.filmograph.db.entity.GenreEntity).\n"
                  + " Expected:\n" + _infoGenre + "\n"
                  + " Found:\n" + _existingGenre);
        }
        final HashMap<String, TableInfo.Column> _columnsTmdbImages = new HashMap<String, TableInfo.Column>(5);
        _columnsTmdbImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTmdbImages.put("tmdb_id", new TableInfo.Column("tmdb_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTmdbImages.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is the one required column in tmdb_images, matching its NOT NULL in
        // createAllTables.
        _columnsTmdbImages.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTmdbImages.put("fid", new TableInfo.Column("fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTmdbImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTmdbImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTmdbImages = new TableInfo("tmdb_images", _columnsTmdbImages, _foreignKeysTmdbImages, _indicesTmdbImages);
        final TableInfo _existingTmdbImages = TableInfo.read(_db, "tmdb_images");
        if (! _infoTmdbImages.equals(_existingTmdbImages)) {
          return new RoomOpenHelper.ValidationResult(false, "tmdb_images(com.qualalin.filmograph.db.entity.TmdbImage).\n"
                  + " Expected:\n" + _infoTmdbImages + "\n"
                  + " Found:\n" + _existingTmdbImages);
        }
        // Capacity 21 matches id plus the twenty required text columns.
        final HashMap<String, TableInfo.Column> _columnsLastActivity = new HashMap<String, TableInfo.Column>(21);
        _columnsLastActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("showCollectionOldLastUpdate", new TableInfo.Column("showCollectionOldLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("showCollectionNewLastUpdate", new TableInfo.Column("showCollectionNewLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("movieCollectionOldLastUpdate", new TableInfo.Column("movieCollectionOldLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("movieCollectionNewLastUpdate", new TableInfo.Column("movieCollectionNewLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("showRecommendedOldLastUpdate", new TableInfo.Column("showRecommendedOldLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("showRecommendedNewLastUpdate", new TableInfo.Column("showRecommendedNewLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("movieRecommendedOldLastUpdate", new TableInfo.Column("movieRecommendedOldLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("movieRecommendedNewLastUpdate", new TableInfo.Column("movieRecommendedNewLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("showWatchedOldLastUpdate", new TableInfo.Column("showWatchedOldLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("showWatchedNewLastUpdate", new TableInfo.Column("showWatchedNewLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("movieWatchedOldLastUpdate", new TableInfo.Column("movieWatchedOldLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("movieWatchedNewLastUpdate", new TableInfo.Column("movieWatchedNewLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("showWatchlistOldLastUpdate", new TableInfo.Column("showWatchlistOldLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("showWatchlistNewLastUpdate", new TableInfo.Column("showWatchlistNewLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("movieWatchlistOldLastUpdate", new TableInfo.Column("movieWatchlistOldLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("movieWatchlistNewLastUpdate", new TableInfo.Column("movieWatchlistNewLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("showRatingsOldLastUpdate", new TableInfo.Column("showRatingsOldLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("showRatingsNewLastUpdate", new TableInfo.Column("showRatingsNewLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("movieRatingsOldLastUpdate", new TableInfo.Column("movieRatingsOldLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastActivity.put("movieRatingsNewLastUpdate", new TableInfo.Column("movieRatingsNewLastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastActivity = new TableInfo("last_activity", _columnsLastActivity, _foreignKeysLastActivity, _indicesLastActivity);
        final TableInfo _existingLastActivity = TableInfo.read(_db, "last_activity");
        if (! _infoLastActivity.equals(_existingLastActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "last_activity(com.qualalin.filmograph.db.entity.LastActivityEntity).\n"
                  + " Expected:\n" + _infoLastActivity + "\n"
                  + " Found:\n" + _existingLastActivity);
        }
        final HashMap<String, TableInfo.Column> _columnsLikedComment = new HashMap<String, TableInfo.Column>(2);
        _columnsLikedComment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikedComment.put("comment_id", new TableInfo.Column("comment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikedComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikedComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikedComment = new TableInfo("liked_comment", _columnsLikedComment, _foreignKeysLikedComment, _indicesLikedComment);
        final TableInfo _existingLikedComment = TableInfo.read(_db, "liked_comment");
        if (! _infoLikedComment.equals(_existingLikedComment)) {
          return new RoomOpenHelper.ValidationResult(false, "liked_comment(com.qualalin.filmograph.db.entity.LikedCommentEntity).\n"
                  + " Expected:\n" + _infoLikedComment + "\n"
                  + " Found:\n" + _existingLikedComment);
        }
        // Capacity 32 matches the film column count, id through released.
        final HashMap<String, TableInfo.Column> _columnsFilm = new HashMap<String, TableInfo.Column>(32);
        _columnsFilm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("trakt_id", new TableInfo.Column("trakt_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("tmdb_id", new TableInfo.Column("tmdb_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("imdb_id", new TableInfo.Column("imdb_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("fid", new TableInfo.Column("fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("overview", new TableInfo.Column("overview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("runtime", new TableInfo.Column("runtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("homepage", new TableInfo.Column("homepage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("votes", new TableInfo.Column("votes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("last_remote_update", new TableInfo.Column("last_remote_update", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("original_title", new TableInfo.Column("original_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("first_aired", new TableInfo.Column("first_aired", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("network", new TableInfo.Column("network", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("network_logo_path", new TableInfo.Column("network_logo_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("aired_episodes", new TableInfo.Column("aired_episodes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("airs_day", new TableInfo.Column("airs_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("airs_time", new TableInfo.Column("airs_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("airs_tz", new TableInfo.Column("airs_tz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("trailer", new TableInfo.Column("trailer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilm.put("released", new TableInfo.Column("released", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilm = new HashSet<TableInfo.ForeignKey>(0);
        // Indices are compared by name, uniqueness, column list and sort order, so renaming an
        // index or changing its uniqueness in createAllTables without changing it here fails
        // validation.
        final HashSet<TableInfo.Index> _indicesFilm = new HashSet<TableInfo.Index>(3);
        // Expected to be unique, mirroring CREATE UNIQUE INDEX on trakt_id.
        _indicesFilm.add(new TableInfo.Index("index_film_trakt_id", true, Arrays.asList("trakt_id"), Arrays.asList("ASC")));
        // fid and tmdb_id indices are expected to be non-unique.
        _indicesFilm.add(new TableInfo.Index("index_film_fid", false, Arrays.asList("fid"), Arrays.asList("ASC")));
        _indicesFilm.add(new TableInfo.Index("index_film_tmdb_id", false, Arrays.asList("tmdb_id"), Arrays.asList("ASC")));
        final TableInfo _infoFilm = new TableInfo("film", _columnsFilm, _foreignKeysFilm, _indicesFilm);
        final TableInfo _existingFilm = TableInfo.read(_db, "film");
        if (! _infoFilm.equals(_existingFilm)) {
          return new RoomOpenHelper.ValidationResult(false, "film(com.qualalin.filmograph.db.entity.FilmEntity).\n"
                  + " Expected:\n" + _infoFilm + "\n"
                  + " Found:\n" + _existingFilm);
        }
        final HashMap<String, TableInfo.Column> _columnsCollectionEntry = new HashMap<String, TableInfo.Column>(7);
        _columnsCollectionEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionEntry.put("fid", new TableInfo.Column("fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionEntry.put("film_fid", new TableInfo.Column("film_fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionEntry.put("is_listed", new TableInfo.Column("is_listed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionEntry.put("is_remote", new TableInfo.Column("is_remote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionEntry.put("listed_at", new TableInfo.Column("listed_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionEntry.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionEntry = new HashSet<TableInfo.Index>(1);
        // Expected unique index on film_fid, matching the one created for collection_entry.
        _indicesCollectionEntry.add(new TableInfo.Index("index_collection_entry_film_fid", true, Arrays.asList("film_fid"), Arrays.asList("ASC")));
        final TableInfo _infoCollectionEntry = new TableInfo("collection_entry", _columnsCollectionEntry, _foreignKeysCollectionEntry, _indicesCollectionEntry);
        final TableInfo _existingCollectionEntry = TableInfo.read(_db, "collection_entry");
        if (! _infoCollectionEntry.equals(_existingCollectionEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "collection_entry(com.qualalin.filmograph.db.entity.collection.CollectionEntry).\n"
                  + " Expected:\n" + _infoCollectionEntry + "\n"
                  + " Found:\n" + _existingCollectionEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsRecommendedEntry = new HashMap<String, TableInfo.Column>(7);
        _columnsRecommendedEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendedEntry.put("fid", new TableInfo.Column("fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendedEntry.put("film_fid", new TableInfo.Column("film_fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendedEntry.put("is_listed", new TableInfo.Column("is_listed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendedEntry.put("is_remote", new TableInfo.Column("is_remote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendedEntry.put("listed_at", new TableInfo.Column("listed_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendedEntry.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendedEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendedEntry = new HashSet<TableInfo.Index>(1);
        // Same single unique film_fid index expectation as collection_entry.
        _indicesRecommendedEntry.add(new TableInfo.Index("index_recommended_entry_film_fid", true, Arrays.asList("film_fid"), Arrays.asList("ASC")));
        final TableInfo _infoRecommendedEntry = new TableInfo("recommended_entry", _columnsRecommendedEntry, _foreignKeysRecommendedEntry, _indicesRecommendedEntry);
        final TableInfo _existingRecommendedEntry = TableInfo.read(_db, "recommended_entry");
        if (! _infoRecommendedEntry.equals(_existingRecommendedEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "recommended_entry(com.qualalin.filmograph.db.entity.recommended.RecommendedEntry).\n"
                  + " Expected:\n" + _infoRecommendedEntry + "\n"
                  + " Found:\n" + _existingRecommendedEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsWatchedEntry = new HashMap<String, TableInfo.Column>(10);
        _columnsWatchedEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchedEntry.put("fid", new TableInfo.Column("fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchedEntry.put("is_listed", new TableInfo.Column("is_listed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchedEntry.put("is_remote", new TableInfo.Column("is_remote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchedEntry.put("listed_at", new TableInfo.Column("listed_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchedEntry.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchedEntry.put("runtime", new TableInfo.Column("runtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchedEntry.put("film_fid", new TableInfo.Column("film_fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchedEntry.put("season_fid", new TableInfo.Column("season_fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchedEntry.put("episode_fid", new TableInfo.Column("episode_fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchedEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchedEntry = new HashSet<TableInfo.Index>(1);
        // Expected on fid rather than film_fid, matching createAllTables for watched_entry.
        _indicesWatchedEntry.add(new TableInfo.Index("index_watched_entry_fid", true, Arrays.asList("fid"), Arrays.asList("ASC")));
        final TableInfo _infoWatchedEntry = new TableInfo("watched_entry", _columnsWatchedEntry, _foreignKeysWatchedEntry, _indicesWatchedEntry);
        final TableInfo _existingWatchedEntry = TableInfo.read(_db, "watched_entry");
        if (! _infoWatchedEntry.equals(_existingWatchedEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "watched_entry(com.qualalin.filmograph.db.entity.watched.WatchedEntry).\n"
                  + " Expected:\n" + _infoWatchedEntry + "\n"
                  + " Found:\n" + _existingWatchedEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsWatchlistEntry = new HashMap<String, TableInfo.Column>(7);
        _columnsWatchlistEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlistEntry.put("fid", new TableInfo.Column("fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlistEntry.put("film_fid", new TableInfo.Column("film_fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlistEntry.put("is_listed", new TableInfo.Column("is_listed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlistEntry.put("is_remote", new TableInfo.Column("is_remote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlistEntry.put("listed_at", new TableInfo.Column("listed_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlistEntry.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchlistEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchlistEntry = new HashSet<TableInfo.Index>(1);
        // Unique film_fid index, as for the collection and recommended tables.
        _indicesWatchlistEntry.add(new TableInfo.Index("index_watchlist_entry_film_fid", true, Arrays.asList("film_fid"), Arrays.asList("ASC")));
        final TableInfo _infoWatchlistEntry = new TableInfo("watchlist_entry", _columnsWatchlistEntry, _foreignKeysWatchlistEntry, _indicesWatchlistEntry);
        final TableInfo _existingWatchlistEntry = TableInfo.read(_db, "watchlist_entry");
        if (! _infoWatchlistEntry.equals(_existingWatchlistEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "watchlist_entry(com.qualalin.filmograph.db.entity.watchList.WatchlistEntry).\n"
                  + " Expected:\n" + _infoWatchlistEntry + "\n"
                  + " Found:\n" + _existingWatchlistEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsRatingEntry = new HashMap<String, TableInfo.Column>(8);
        _columnsRatingEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingEntry.put("fid", new TableInfo.Column("fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingEntry.put("film_fid", new TableInfo.Column("film_fid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingEntry.put("is_listed", new TableInfo.Column("is_listed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingEntry.put("is_remote", new TableInfo.Column("is_remote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingEntry.put("listed_at", new TableInfo.Column("listed_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingEntry.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_rating is nullable, so a rating entry may exist without a value.
        _columnsRatingEntry.put("user_rating", new TableInfo.Column("user_rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRatingEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRatingEntry = new HashSet<TableInfo.Index>(1);
        // Unique film_fid index, as for the other list tables.
        _indicesRatingEntry.add(new TableInfo.Index("index_rating_entry_film_fid", true, Arrays.asList("film_fid"), Arrays.asList("ASC")));
        final TableInfo _infoRatingEntry = new TableInfo("rating_entry", _columnsRatingEntry, _foreignKeysRatingEntry, _indicesRatingEntry);
        final TableInfo _existingRatingEntry = TableInfo.read(_db, "rating_entry");
        if (! _infoRatingEntry.equals(_existingRatingEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "rating_entry(com.qualalin.filmograph.db.entity.rating.RatingEntry).\n"
                  + " Expected:\n" + _infoRatingEntry + "\n"
                  + " Found:\n" + _existingRatingEntry);
        }
        // Reached only when all twelve tables matched. No message is attached.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f4e2c7dbe0a11a31118cb902b2762893", "74f9a84aefc90191a2126539318ec125");
    // Passes through the database name from the Room configuration and attaches the callback that
    // carries the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder decides the concrete helper implementation. This class
    // only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping the twelve deletes in one transaction means they commit together. If any delete
      // throws, setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      // No table declares foreign keys, so the order of these deletes has no effect on whether
      // they succeed.
      _db.execSQL("DELETE FROM `AppSession`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Genre`");
      _db.execSQL("DELETE FROM `tmdb_images`");
      _db.execSQL("DELETE FROM `last_activity`");
      _db.execSQL("DELETE FROM `liked_comment`");
      _db.execSQL("DELETE FROM `film`");
      _db.execSQL("DELETE FROM `collection_entry`");
      _db.execSQL("DELETE FROM `recommended_entry`");
      _db.execSQL("DELETE FROM `watched_entry`");
      _db.execSQL("DELETE FROM `watchlist_entry`");
      _db.execSQL("DELETE FROM `rating_entry`");
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed before the cleanup
      // steps.
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages into the main file before VACUUM. The
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. When this call is nested in an outer
      // transaction, the file is left uncompacted rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppSession","User","Genre","tmdb_images","last_activity","liked_comment","film","collection_entry","recommended_entry","watched_entry","watchlist_entry","rating_entry");
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public AppSessionDao appSessionDao() {
    if (appSessionDao != null) {
      return appSessionDao;
    } else {
      synchronized(this) {
        if(appSessionDao == null) {
          appSessionDao = new AppSessionDao_Impl(this);
        }
        return appSessionDao;
      }
    }
  }

  @Override
  public BaseCollectionDao listCollectionDao() {
    if (collectionEntryDao != null) {
      return collectionEntryDao;
    } else {
      synchronized(this) {
        if(collectionEntryDao == null) {
          collectionEntryDao = new CollectionEntryDaoImpl(this);
        }
        return collectionEntryDao;
      }
    }
  }

  @Override
  public FilmDao filmDao() {
    if (filmDao != null) {
      return filmDao;
    } else {
      synchronized(this) {
        if(filmDao == null) {
          filmDao = new FilmDao_Impl(this);
        }
        return filmDao;
      }
    }
  }

  @Override
  public GenreDao genreDao() {
    if (genreDao != null) {
      return genreDao;
    } else {
      synchronized(this) {
        if(genreDao == null) {
          genreDao = new GenreDao_Impl(this);
        }
        return genreDao;
      }
    }
  }

  @Override
  public LastActivityDao lastActivityDao() {
    if (lastActivityDao != null) {
      return lastActivityDao;
    } else {
      synchronized(this) {
        if(lastActivityDao == null) {
          lastActivityDao = new LastActivityDaoImpl(this);
        }
        return lastActivityDao;
      }
    }
  }

  @Override
  public LikedCommentDao likedCommentDao() {
    if (likedCommentDao != null) {
      return likedCommentDao;
    } else {
      synchronized(this) {
        if(likedCommentDao == null) {
          likedCommentDao = new LikedCommentDaoImpl(this);
        }
        return likedCommentDao;
      }
    }
  }

  @Override
  public BaseRatingDao baseRatingDao() {
    if (ratingEntryDao != null) {
      return ratingEntryDao;
    } else {
      synchronized(this) {
        if(ratingEntryDao == null) {
          ratingEntryDao = new RatingEntryDaoImpl(this);
        }
        return ratingEntryDao;
      }
    }
  }

  @Override
  public RatingDaoBase ratingDao() {
    if (recommendedEntryDao != null) {
      return recommendedEntryDao;
    } else {
      synchronized(this) {
        if(recommendedEntryDao == null) {
          recommendedEntryDao = new RecommendedEntryDaoImpl(this);
        }
        return recommendedEntryDao;
      }
    }
  }

  @Override
  public TmdbImageDao imagesDao() {
    if (tmdbImageDao != null) {
      return tmdbImageDao;
    } else {
      synchronized(this) {
        if(tmdbImageDao == null) {
          tmdbImageDao = new TmdbImageDaoImpl(this);
        }
        return tmdbImageDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public AbstractRecommendedEntryDao recommendedDao() {
    if (watchlistDao != null) {
      return watchlistDao;
    } else {
      synchronized(this) {
        if(watchlistDao == null) {
          watchlistDao = new WatchlistDaoImpl(this);
        }
        return watchlistDao;
      }
    }
  }

  @Override
  public WatchlistDao watchlistDao() {
    if (watchedEntryDao != null) {
      return watchedEntryDao;
    } else {
      synchronized(this) {
        if(watchedEntryDao == null) {
          watchedEntryDao = new WatchedEntryDao_Impl(this);
        }
        return watchedEntryDao;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppSessionDao.class, AppSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GenreDao.class, GenreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TmdbImageDao.class, TmdbImageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LastActivityDao.class, LastActivityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LikedCommentDao.class, LikedCommentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FilmDao.class, FilmDao_Impl.getRequiredConverters());
    // Keyed by BaseCollectionDao, the type listCollectionDao declares, not by
    // CollectionEntryDaoImpl.
    _typeConvertersMap.put(BaseCollectionDao.class, CollectionEntryDaoImpl.getRequiredConverters());
    // Keyed by recommendedDao's declared type, with the converters of WatchlistDaoImpl, the class
    // that getter builds.
    _typeConvertersMap.put(AbstractRecommendedEntryDao.class, WatchlistDaoImpl.getRequiredConverters());
    // Keyed by the watchlistDao getter's declared type, with the converters of
    // WatchedEntryDao_Impl, which that getter builds.
    _typeConvertersMap.put(WatchlistDao.class, WatchedEntryDao_Impl.getRequiredConverters());
    // Keyed by RatingDaoBase to match ratingDao's declared type.
    _typeConvertersMap.put(RatingDaoBase.class, RecommendedEntryDaoImpl.getRequiredConverters());
    // Keyed by BaseRatingDao to match baseRatingDao's declared type.
    _typeConvertersMap.put(BaseRatingDao.class, RatingEntryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
