/*
 * Room-backed implementation of FilmDao that stores FilmEntity objects in the film table through
 * suspending insert, bulk-insert and update calls. The constructor builds three adapters that hold
 * the SQL and the binding logic. Each public method hands a Callable to CoroutinesRoom.execute,
 * which runs it inside a transaction and resumes the continuation with the result. Nullable fields
 * become SQL NULL. Genres, dates, air day, air time and time zone first pass through
 * TmdbConverters into text or integer values. Insert and update bind the same 32 columns in the
 * same order, so the two bind methods must change together.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.filmograph.db.entity.FilmEntity;

import app.util.TmdbConverters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FilmDao_Impl extends FilmDao {
  /**
   * Database on which all adapters and transactions run.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with OR REPLACE, so a film whose id already exists replaces the stored row instead of
   * failing.
   */
  private final EntityInsertionAdapter<FilmEntity> __insertionAdapterOfFilmEntity;

  /**
   * Deletes by id alone; no other field of the entity is bound.
   */
  private final EntityDeletionOrUpdateAdapter<FilmEntity> __deletionAdapterOfFilmEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id, using OR ABORT on
   * conflicts.
   */
  private final EntityDeletionOrUpdateAdapter<FilmEntity> __updateAdapterOfFilmEntity;

  public FilmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilmEntity = new EntityInsertionAdapter<FilmEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `film` (`id`,`title`,`trakt_id`,`tmdb_id`,`imdb_id`,`slug`,`year`,`fid`,`overview`,`country`,`runtime`,`certification`,`genres`,`homepage`,`status`,`type`,`rating`,`votes`,`last_remote_update`,`original_title`,`first_aired`,`network`,`network_logo_path`,`aired_episodes`,`airs_day`,`airs_time`,`airs_tz`,`comment_count`,`language`,`trailer`,`tagline`,`released`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FilmEntity value) {
        // id is a primitive, so it is bound without a null check. Every other field below is
        // checked and bound as NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTraktId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTraktId());
        }
        if (value.getTmdbId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTmdbId());
        }
        if (value.getImdbId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImdbId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSlug());
        }
        if (value.getYear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getYear());
        }
        if (value.getFid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFid());
        }
        if (value.getOverview() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOverview());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        if (value.getRuntime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRuntime());
        }
        if (value.getCertification() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCertification());
        }
        // Genres are stored as one JSON string. When the converter returns null, the column holds
        // NULL.
        final String _tmp = TmdbConverters.INSTANCE.listToJson(value.getGenres());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getHomepage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHomepage());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
        // Rating is bound as a double, the only real-valued column here.
        if (value.getRating() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getRating());
        }
        if (value.getVotes() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getVotes());
        }
        // The value from getTraktDataUpdate is stored in the last_remote_update column, so the
        // getter name and column name differ.
        final String _tmp_1 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getTraktDataUpdate());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        if (value.getOriginalTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOriginalTitle());
        }
        // first_aired and released also pass through offsetDateTimeToString, so all three date
        // columns hold text rather than numbers.
        final String _tmp_2 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getFirstAired());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.getNetwork() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNetwork());
        }
        if (value.getNetworkLogoPath() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNetworkLogoPath());
        }
        if (value.getAiredEpisodeCount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getAiredEpisodeCount());
        }
        // The air day is stored as the Integer from dayOfWeekToInt, or as NULL when the converter
        // yields none.
        final Integer _tmp_3 = TmdbConverters.INSTANCE.dayOfWeekToInt(value.getAirsDay());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_3);
        }
        // Airs time goes through localTimeToString into airs_time, which reads it back only if the
        // matching converter is used.
        final String _tmp_4 = TmdbConverters.INSTANCE.localTimeToString(value.getAirsTime());
        if (_tmp_4 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_4);
        }
        // The time zone is stored as the string returned by zoneToString.
        final String _tmp_5 = TmdbConverters.INSTANCE.zoneToString(value.getAirsTimeZone());
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_5);
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getCommentCount());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLanguage());
        }
        if (value.getTrailer() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTrailer());
        }
        if (value.getTagline() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTagline());
        }
        final String _tmp_6 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getReleased());
        if (_tmp_6 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfFilmEntity = new EntityDeletionOrUpdateAdapter<FilmEntity>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id only. Deleting an entity whose id has no row changes nothing.
        return "DELETE FROM `film` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FilmEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFilmEntity = new EntityDeletionOrUpdateAdapter<FilmEntity>(__db) {
      @Override
      protected String createQuery() {
        // id appears twice, once in SET and once in WHERE, so the statement takes 33 parameters.
        // OR ABORT makes a constraint violation undo this statement and throw.
        return "UPDATE OR ABORT `film` SET `id` = ?,`title` = ?,`trakt_id` = ?,`tmdb_id` = ?,`imdb_id` = ?,`slug` = ?,`year` = ?,`fid` = ?,`overview` = ?,`country` = ?,`runtime` = ?,`certification` = ?,`genres` = ?,`homepage` = ?,`status` = ?,`type` = ?,`rating` = ?,`votes` = ?,`last_remote_update` = ?,`original_title` = ?,`first_aired` = ?,`network` = ?,`network_logo_path` = ?,`aired_episodes` = ?,`airs_day` = ?,`airs_time` = ?,`airs_tz` = ?,`comment_count` = ?,`language` = ?,`trailer` = ?,`tagline` = ?,`released` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FilmEntity value) {
        // Same 32 bindings as the insert adapter and in the same order; keep both in step when a
        // column is added.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTraktId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTraktId());
        }
        if (value.getTmdbId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTmdbId());
        }
        if (value.getImdbId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImdbId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSlug());
        }
        if (value.getYear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getYear());
        }
        if (value.getFid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFid());
        }
        if (value.getOverview() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOverview());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        if (value.getRuntime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRuntime());
        }
        if (value.getCertification() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCertification());
        }
        final String _tmp = TmdbConverters.INSTANCE.listToJson(value.getGenres());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getHomepage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHomepage());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
        if (value.getRating() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getRating());
        }
        if (value.getVotes() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getVotes());
        }
        final String _tmp_1 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getTraktDataUpdate());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        if (value.getOriginalTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOriginalTitle());
        }
        final String _tmp_2 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getFirstAired());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.getNetwork() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNetwork());
        }
        if (value.getNetworkLogoPath() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNetworkLogoPath());
        }
        if (value.getAiredEpisodeCount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getAiredEpisodeCount());
        }
        final Integer _tmp_3 = TmdbConverters.INSTANCE.dayOfWeekToInt(value.getAirsDay());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_3);
        }
        final String _tmp_4 = TmdbConverters.INSTANCE.localTimeToString(value.getAirsTime());
        if (_tmp_4 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_4);
        }
        final String _tmp_5 = TmdbConverters.INSTANCE.zoneToString(value.getAirsTimeZone());
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_5);
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getCommentCount());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLanguage());
        }
        if (value.getTrailer() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTrailer());
        }
        if (value.getTagline() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTagline());
        }
        final String _tmp_6 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getReleased());
        if (_tmp_6 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_6);
        }
        // Parameter 33 fills the WHERE clause with the entity's current id, so an entity whose id
        // has no row updates nothing.
        stmt.bindLong(33, value.getId());
      }
    };
  }

  /**
   * Lists no required converter classes; conversion here calls TmdbConverters.INSTANCE directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final FilmEntity filmEntity, final Continuation<? super Long> continuation) {
    // The true flag marks the work as transactional, so Room dispatches the Callable on its
    // transaction executor and the caller suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the row id that SQLite reports for the inserted row. With an id of 0, this is
          // the key the table generated.
          long _result = __insertionAdapterOfFilmEntity.insertAndReturnId(filmEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<FilmEntity> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // All entities are inserted in one transaction. If any insert throws,
          // setTransactionSuccessful is skipped and none of the list is kept. An empty list
          // inserts nothing and still commits.
          __insertionAdapterOfFilmEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final FilmEntity filmEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is dropped here, so an update that
          // matched no row is not reported.
          __updateAdapterOfFilmEntity.handle(filmEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
