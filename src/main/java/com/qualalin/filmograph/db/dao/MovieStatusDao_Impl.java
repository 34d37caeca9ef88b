/*
 * Stores and reads the user's per-movie flags in the MovieStatus table through Room. Writes go
 * through one INSERT OR REPLACE adapter and three shared UPDATE statements, and each write runs in
 * its own transaction. bindFlag and readFlag convert the nullable Boolean flags to SQLite integers
 * and back. Both reads bind the same id query and pass it to readStatus: getMovieStatus runs it
 * once, while getLiveMovieStatus hands it to the invalidation tracker as LiveData.
 */
package com.qualalin.filmograph.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.filmograph.db.entities.MovieStatusEntity;

import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the MovieStatus table, in the form of MovieDao_Impl. The three
 * flags are stored as 1, 0 or NULL.
 */
@SuppressWarnings("unchecked")
public final class MovieStatusDao_Impl implements MovieStatusDao {
  /**
   * The database every statement here runs on; its transactions wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * With OR REPLACE, inserting an id that already exists replaces the whole row, so all three
   * flags are overwritten, not only the one that changed.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMovieStatusEntity;

  /**
   * A SharedSQLiteStatement keeps one compiled statement for reuse. update acquires it and must
   * release it once the write is done.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWatched;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWatchLater;

  public MovieStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovieStatusEntity = new EntityInsertionAdapter<MovieStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MovieStatus`(`id`,`isFavorite`,`isWatched`,`isToWatch`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovieStatusEntity value) {
        // A null id binds NULL instead of being unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        bindFlag(stmt, 2, value.isFavorite());
        bindFlag(stmt, 3, value.isWatched());
        bindFlag(stmt, 4, value.isToWatch());
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE MovieStatus SET isFavorite = ? WHERE id =?";
      }
    };
    this.__preparedStmtOfUpdateWatched = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE MovieStatus SET isWatched = ? WHERE id =?";
      }
    };
    this.__preparedStmtOfUpdateWatchLater = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE MovieStatus SET isToWatch = ? WHERE id =?";
      }
    };
  }

  /**
   * Writes a nullable flag as NULL, 1 or 0, so all three states survive a round trip through
   * readFlag. For example, TRUE binds 1 and null binds NULL.
   */
  private static void bindFlag(SupportSQLiteStatement stmt, int index, Boolean flag) {
    if (flag == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, flag ? 1 : 0);
    }
  }

  private static Boolean readFlag(Cursor cursor, int index) {
    // Reverses bindFlag: NULL gives null, and any non-zero integer reads as true, so a stored 2
    // would also read as true.
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }

  @Override
  public void insert(MovieStatusEntity movieStatus) {
    // The insert is committed only if setTransactionSuccessful is reached; an exception skips that
    // call, and endTransaction then rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovieStatusEntity.insert(movieStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavorite(int id, boolean isFavorite) {
    update(__preparedStmtOfUpdateFavorite, id, isFavorite);
  }

  @Override
  public void updateWatched(int id, boolean isWatched) {
    update(__preparedStmtOfUpdateWatched, id, isWatched);
  }

  @Override
  public void updateWatchLater(int id, boolean isToWatch) {
    update(__preparedStmtOfUpdateWatchLater, id, isToWatch);
  }

  /**
   * Shared body of the three flag updates. Parameter 1 is the flag as 1 or 0 and parameter 2 is
   * the id. If no row has that id, nothing changes and no row is created, so insert is the only
   * way to add a row.
   */
  private void update(SharedSQLiteStatement statement, int id, boolean flag) {
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, flag ? 1 : 0);
      _stmt.bindLong(2, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally, after endTransaction, returns the statement to its holder even when
      // the update throws, so the next acquire can reuse it.
      statement.release(_stmt);
    }
  }

  @Override
  public LiveData<MovieStatusEntity> getLiveMovieStatus(int id) {
    final String _sql = "Select * from MovieStatus where id=?";
    // A pooled query with one argument slot. The id is bound once here, and every later run of the
    // query reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Runs the query again on every change to MovieStatus; holds null while no row has this id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MovieStatus"}, false, new Callable<MovieStatusEntity>() {
      @Override
      public MovieStatusEntity call() {
        return readStatus(_statement);
      }

      @Override
      protected void finalize() {
        // Each re-run of the LiveData needs the query, so it goes back to the pool only when the
        // callable is finalized, not after the first run.
        _statement.release();
      }
    });
  }

  @Override
  public MovieStatusEntity getMovieStatus(int id) {
    final String _sql = "Select * from MovieStatus where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    try {
      return readStatus(_statement);
    } finally {
      _statement.release();
    }
  }

  /**
   * The first row of the query, or null when there is none.
   */
  private MovieStatusEntity readStatus(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Columns are found by name, so the mapping does not depend on the column order that Select
      // * returns. getColumnIndexOrThrow throws if a column is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      // The id is read as a nullable Integer to match the entity's nullable id.
      final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
      return new MovieStatusEntity(_tmpId,
          readFlag(_cursor, _cursor.getColumnIndexOrThrow("isFavorite")),
          readFlag(_cursor, _cursor.getColumnIndexOrThrow("isWatched")),
          readFlag(_cursor, _cursor.getColumnIndexOrThrow("isToWatch")));
    } finally {
      _cursor.close();
    }
  }
}
