/*
 * Stores TmdbImage rows in the tmdb_images table through Room and reads them back, either once by
 * tmdb id or as a LiveData stream by fid. Writes go through one insertion adapter whose statement
 * binds the columns id, tmdb_id, path, type, fid in that order, and both reads map each cursor row
 * back in the same order. The type column holds a string key, converted to and from TmdbImageType
 * by TmdbConverters on each side.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.util.TmdbConverters;

import com.qualalin.filmograph.db.entity.TmdbImage;
import com.qualalin.filmograph.db.entity.TmdbImageType;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TmdbImageDaoImpl implements TmdbImageDao {
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every insert; Room prepares its statement from
   * createQuery and fills it through bind.
   */
  private final EntityInsertionAdapter<TmdbImage> insertAdapter;

  public TmdbImageDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<TmdbImage>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 5 follow the column order listed here, and bind must use the same
        // numbering; a row that conflicts on a key is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `tmdb_images` (`id`,`tmdb_id`,`path`,`type`,`fid`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TmdbImage value) {
        statement.bindLong(1, value.getId());
        if (value.getTmdb_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getTmdb_id());
        }
        if (value.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPath());
        }
        String _tmp;
        // The enum is stored as its string key; a null key becomes SQL NULL, and the readers turn
        // the text back with storageKeyToImageType.
        _tmp = TmdbConverters.INSTANCE.imageTypeToKey(value.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (value.getFid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getFid());
        }
      }
    };
  }

  @Override
  public void insert(final TmdbImage tmdbImage) {
    // Room throws here if the call runs inside a suspending transaction, where a blocking call
    // must not run.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The write is committed only if setTransactionSuccessful is reached; an exception skips it
      // and endTransaction rolls back.
      insertAdapter.insert(tmdbImage);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<TmdbImage> getImages(final Integer tmdbId) {
    final String _sql = "Select * from tmdb_images where tmdb_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as NULL, and since tmdb_id = NULL is never true in SQL, the call then
    // returns an empty list, not the rows whose tmdb_id is null.
    if (tmdbId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, tmdbId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up once before the loop; getColumnIndexOrThrow throws if a column is
      // missing from the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final List<TmdbImage> _result = new ArrayList<TmdbImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TmdbImage _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpTmdbId;
        // Nullable columns are checked with isNull first, because getInt does not report NULL and
        // could hand back 0 as if it were a real id.
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _tmpTmdbId = null;
        } else {
          _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final TmdbImageType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = TmdbConverters.storageKeyToImageType(_tmp);
        final String _tmpFid;
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _tmpFid = null;
        } else {
          _tmpFid = _cursor.getString(_cursorIndexOfFid);
        }
        _item = new TmdbImage(_tmpId,_tmpTmdbId,_tmpPath,_tmpType,_tmpFid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled statement are freed even when mapping throws, and the statement must not
      // be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TmdbImage>> observeImages(final String fid) {
    final String _sql = "Select * from tmdb_images where fid = ? ";
    // The statement is acquired and bound once here, and that same bound statement serves every
    // rerun of the query below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (fid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fid);
    }
    // The callable runs when the LiveData becomes active and again after each write to
    // tmdb_images; false means the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"tmdb_images"}, false, new Callable<List<TmdbImage>>() {
      @Override
      public List<TmdbImage> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
          final List<TmdbImage> _result = new ArrayList<TmdbImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TmdbImage _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpTmdbId;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final TmdbImageType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = TmdbConverters.storageKeyToImageType(_tmp);
            final String _tmpFid;
            if (_cursor.isNull(_cursorIndexOfFid)) {
              _tmpFid = null;
            } else {
              _tmpFid = _cursor.getString(_cursorIndexOfFid);
            }
            _item = new TmdbImage(_tmpId,_tmpTmdbId,_tmpPath,_tmpType,_tmpFid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The reused statement is released only when the callable is garbage collected, since no
        // rerun is known to be the last.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
