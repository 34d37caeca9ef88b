/*
 * Sets up the SQLite store behind TmdbDatabase and the DAOs that read and write it. Room calls
 * createOpenHelper when the database is built. The RoomOpenHelper delegate then creates the tables
 * on a new file and checks them against the expected schema on later opens. On open it stores the
 * connection in mDatabase and starts invalidation tracking before notifying the callbacks in
 * mCallbacks. The DAO getters build their implementations lazily and hand each one this database,
 * so the DAOs share its connection, transactions and invalidation tracker. clearAllTables empties
 * the six tables in one transaction and then compacts the file.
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

import com.qualalin.filmograph.db.dao.MovieDao;
import com.qualalin.filmograph.db.dao.MovieDao_Impl;
import com.qualalin.filmograph.db.dao.MovieStatusDao;
import com.qualalin.filmograph.db.dao.MovieStatusDao_Impl;
import com.qualalin.filmograph.db.dao.CountryDao;
import com.qualalin.filmograph.db.dao.CountryDao_Impl;
import com.qualalin.filmograph.db.dao.LanguageDao;
import com.qualalin.filmograph.db.dao.LanguageDao_Impl;
import com.qualalin.filmograph.db.dao.NotificationDao;
import com.qualalin.filmograph.db.dao.NotificationDao_Impl;
import com.qualalin.filmograph.db.dao.UserDao;
import com.qualalin.filmograph.db.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the TMDB screens' six tables at schema version 1, in the form of
 * AppDatabase_Impl: it builds the open helper that creates, drops and validates the tables and
 * hands out one DAO instance per DAO type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TmdbDatabase_Impl extends TmdbDatabase {
  // Cached DAO instances stay null until their getter first runs. They are volatile so that a
  // reference written under the lock by one thread is seen fully built by threads that read it
  // without the lock.
  private volatile MovieDao _movieDao;
  private volatile MovieStatusDao _movieStatusDao;
  private volatile CountryDao _countryDao;
  private volatile LanguageDao _languageDao;
  private volatile NotificationDao _notificationDao;
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and matches version = 1 in TmdbDatabase's @Database annotation.
    // The two strings passed after the delegate are the identity hash and legacy hash that
    // RoomOpenHelper checks against the hash stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Movie's key column id is nullable and no column is NOT NULL. This matches the notNull
        // false entries that onValidateSchema expects for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Movie` (`id` INTEGER, `originalLanguage` TEXT, `imdbId` TEXT, `video` INTEGER, `title` TEXT, `backdropPath` TEXT, `revenue` INTEGER, `genres` TEXT, `popularity` REAL, `productionCountries` TEXT, `voteCount` INTEGER, `budget` INTEGER, `overview` TEXT, `originalTitle` TEXT, `runtime` INTEGER, `posterPath` TEXT, `spokenLanguages` TEXT, `productionCompanies` TEXT, `releaseDate` TEXT, `voteAverage` REAL, `tagline` TEXT, `adult` INTEGER, `homepage` TEXT, `status` TEXT, `videos` TEXT, `images` TEXT, `credits` TEXT, `mediaType` TEXT, `listItemType` INTEGER, `imdbRating` TEXT, `metaRating` TEXT, `rottenRating` TEXT, `userRating` TEXT, `slug` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MovieStatus` (`id` INTEGER, `isFavorite` INTEGER, `isWatched` INTEGER, `isToWatch` INTEGER, PRIMARY KEY(`id`))");
        // Country and Language use a TEXT id that must be present, while name and englishName may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Language` (`id` TEXT NOT NULL, `name` TEXT, `englishName` TEXT, PRIMARY KEY(`id`))");
        // Besides id, createDate and isRead are the only NOT NULL columns in Notification, so an
        // insert must supply both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `link` TEXT, `mediaLink` TEXT, `typeId` INTEGER, `createDate` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `accountId` TEXT, `userId` INTEGER, `name` TEXT, `userName` TEXT, `gravatar` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. The row written next stores the identity hash that later opens
        // compare with the one given to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Because the row's key is fixed, INSERT OR REPLACE overwrites the stored hash on a rerun
        // instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34403f5cb3ed28cfd184a0047c8d341b')");
      }

      // Runs when Room discards the old schema instead of migrating it, for example under a
      // destructive fallback set on the builder. All rows in the six tables are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Movie`");
        _db.execSQL("DROP TABLE IF EXISTS `MovieStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `Country`");
        _db.execSQL("DROP TABLE IF EXISTS `Language`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        // Callbacks are told only after all drops have run, so onDestructiveMigration sees the
        // emptied database. The null check guards against mCallbacks being unset.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this when the database file is first created. It only forwards to the
      // registered callbacks, since the tables come from createAllTables.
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
        // Records the open connection for this RoomDatabase. Invalidation tracking is initialised
        // on that connection before the user callbacks run, so it is ready by the time any
        // callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room uses to keep FTS tables in sync before a migration. None of
        // the six tables here is an FTS table, and onPostMigrate has nothing to recreate.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected shape with what TableInfo.read finds in the file and stops
      // at the first mismatch. A false result makes RoomOpenHelper refuse to open the database,
      // reporting the returned message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 34 equals the number of Movie columns added below. Each Column gives the
        // name, SQL type, NOT NULL flag, position in the primary key (1 for id, 0 for the others)
        // and a null default value.
        final HashMap<String, TableInfo.Column> _columnsMovie = new HashMap<String, TableInfo.Column>(34);
        _columnsMovie.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("originalLanguage", new TableInfo.Column("originalLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("video", new TableInfo.Column("video", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("backdropPath", new TableInfo.Column("backdropPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("revenue", new TableInfo.Column("revenue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("popularity", new TableInfo.Column("popularity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("productionCountries", new TableInfo.Column("productionCountries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("voteCount", new TableInfo.Column("voteCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("budget", new TableInfo.Column("budget", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("overview", new TableInfo.Column("overview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("originalTitle", new TableInfo.Column("originalTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("runtime", new TableInfo.Column("runtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("posterPath", new TableInfo.Column("posterPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("spokenLanguages", new TableInfo.Column("spokenLanguages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("productionCompanies", new TableInfo.Column("productionCompanies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("voteAverage", new TableInfo.Column("voteAverage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("adult", new TableInfo.Column("adult", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("homepage", new TableInfo.Column("homepage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("videos", new TableInfo.Column("videos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("credits", new TableInfo.Column("credits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("listItemType", new TableInfo.Column("listItemType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("imdbRating", new TableInfo.Column("imdbRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("metaRating", new TableInfo.Column("metaRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("rottenRating", new TableInfo.Column("rottenRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("userRating", new TableInfo.Column("userRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoMovie = new TableInfo("Movie", _columnsMovie, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table's current columns, foreign keys and indices from the opened file.
        final TableInfo _existingMovie = TableInfo.read(_db, "Movie");
        // Any difference fails the check. For example, an installed Movie table without slug reads
        // back 33 columns, so equals returns false and the message prints the 34 expected columns
        // next to the 33 found.
        if (! _infoMovie.equals(_existingMovie)) {
          return new RoomOpenHelper.ValidationResult(false, "Movie(com.qualalin.filmograph.db.entities.MovieEntity).\n"
                  + " Expected:\n" + _infoMovie + "\n"
                  + " Found:\n" + _existingMovie);
        }
        final HashMap<String, TableInfo.Column> _columnsMovieStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsMovieStatus.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieStatus.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieStatus.put("isWatched", new TableInfo.Column("isWatched", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieStatus.put("isToWatch", new TableInfo.Column("isToWatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoMovieStatus = new TableInfo("MovieStatus", _columnsMovieStatus, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMovieStatus = TableInfo.read(_db, "MovieStatus");
        if (! _infoMovieStatus.equals(_existingMovieStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "MovieStatus(com.qualalin.filmograph.db.entities.MovieStatusEntity).\n"
                  + " Expected:\n" + _infoMovieStatus + "\n"
                  + " Found:\n" + _existingMovieStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(2);
        // Here id is expected to be NOT NULL, in step with Country's TEXT NOT NULL key. A nullable
        // id in the file would fail this check.
        _columnsCountry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCountry = TableInfo.read(_db, "Country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "Country(com.qualalin.filmograph.db.entities.CountryEntity).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(3);
        _columnsLanguage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("englishName", new TableInfo.Column("englishName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoLanguage = new TableInfo("Language", _columnsLanguage, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingLanguage = TableInfo.read(_db, "Language");
        if (! _infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "Language(com.qualalin.filmograph.db.entities.LanguageEntity).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("mediaLink", new TableInfo.Column("mediaLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createDate and isRead are expected to be NOT NULL, in step with the CREATE TABLE
        // statement for Notification.
        _columnsNotification.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.qualalin.filmograph.db.entities.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(6);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gravatar", new TableInfo.Column("gravatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.qualalin.filmograph.db.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "34403f5cb3ed28cfd184a0047c8d341b", "6654c3a5214dd921e6bf2eabd98eef5d");
    // The file name comes from the builder's configuration. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory held in the configuration opens SQLite with the Room callback attached.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Empties the six tables without dropping them. The schema and room_master_table stay.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the six deletes all-or-nothing. If one throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back. No foreign
      // keys are declared, so the delete order carries no constraint.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Movie`");
      _db.execSQL("DELETE FROM `MovieStatus`");
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `Language`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `User`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint moves write-ahead-log contents into the main file so the VACUUM that
      // follows can shrink it. The cursor is closed at once because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when clearAllTables was called
      // within an outer transaction that is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no database views to map to
    // base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers of these six table names are notified when writes through this database change
    // them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Movie","MovieStatus","Country","Language","Notification","User");
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list because this database declares no auto-migrations.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration needs a spec class.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each of the six DAOs maps to an empty list, so none of them needs a converter instance
    // supplied through the builder's addTypeConverter.
    _typeConvertersMap.put(MovieDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MovieStatusDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CountryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LanguageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Uses double-checked locking. The unlocked read returns quickly once the DAO exists, and the
  // second null check inside the lock stops two threads that both saw null from building two
  // instances.
  @Override
  public MovieDao movieDao() {
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          // Passes this database so the DAO runs its queries and transactions against it.
          _movieDao = new MovieDao_Impl(this);
        }
        return _movieDao;
      }
    }
  }

  // Uses the same lazy, locked creation as movieDao, here for MovieStatusDao_Impl.
  @Override
  public MovieStatusDao movieStatusDao() {
    if (_movieStatusDao != null) {
      return _movieStatusDao;
    } else {
      synchronized(this) {
        if(_movieStatusDao == null) {
          _movieStatusDao = new MovieStatusDao_Impl(this);
        }
        return _movieStatusDao;
      }
    }
  }

  // Uses the same lazy, locked creation as movieDao, here for CountryDao_Impl.
  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  // Uses the same lazy, locked creation as movieDao, here for LanguageDao_Impl.
  @Override
  public LanguageDao languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  // Uses the same lazy, locked creation as movieDao, here for NotificationDao_Impl.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Uses the same lazy, locked creation as movieDao, here for UserDao_Impl.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
