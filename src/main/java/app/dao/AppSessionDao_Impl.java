/*
 * Room-backed implementation of AppSessionDao that keeps app-session counters and dialog state in
 * the AppSession table. Most reads and counter changes target the row whose id is 0. Each write
 * method acquires its shared prepared statement, binds any argument, runs the statement inside a
 * transaction and then releases it. insert goes through an entity adapter, and getAppSession maps
 * a cursor into an AppSessionEntity. Every call blocks the caller. A row with id 0 must be
 * inserted before the increments change anything, since an UPDATE that matches no row does
 * nothing.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.filmograph.db.entity.AppSessionEntity;

import java.util.Collections;
import java.util.List;

public final class AppSessionDao_Impl implements AppSessionDao {
  /**
   * Database on which every statement and transaction below runs; the caller supplies it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all eight columns with INSERT OR REPLACE, so inserting an entity whose id already
   * exists replaces that whole row, counters included, rather than failing.
   */
  private final EntityInsertionAdapter<AppSessionEntity> __insertionAdapterOfAppSessionEntity;

  /**
   * Shared statements compile their SQL once and hand out the same statement on acquire. Each one
   * must be released after use so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncrementAppSessionCount;

  private final SharedSQLiteStatement __preparedStmtOfIncrementRatingDialogShowCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRatingDialogShowDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRatingDialogStatus;

  private final SharedSQLiteStatement __preparedStmtOfIncrementPremiumDialogShowCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePremiumDialogShowDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePremiumDialogStatus;

  public AppSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppSessionEntity = new EntityInsertionAdapter<AppSessionEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AppSession` (`id`,`appSessionCount`,`ratingDialogShowCount`,`ratingDialogShowDate`,`ratingDialogStatus`,`premiumDialogShowCount`,`premiumDialogShowDate`,`premiumDialogStatus`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AppSessionEntity value) {
        // Parameters 1 to 8 must follow the column order in createQuery. Dates are bound as longs,
        // the same way as the counters.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAppSessionCount());
        stmt.bindLong(3, value.getRatingDialogShowCount());
        stmt.bindLong(4, value.getRatingDialogShowDate());
        stmt.bindLong(5, value.getRatingDialogStatus());
        stmt.bindLong(6, value.getPremiumDialogShowCount());
        stmt.bindLong(7, value.getPremiumDialogShowDate());
        stmt.bindLong(8, value.getPremiumDialogStatus());
      }
    };
    this.__preparedStmtOfIncrementAppSessionCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Counter updates target only id 0. If no such row exists, the update changes nothing and
        // raises no error.
        final String _query = "Update AppSession set appSessionCount = appSessionCount + 1 where id = 0";
        return _query;
            }
        };
        this.__preparedStmtOfIncrementRatingDialogShowCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Update AppSession set ratingDialogShowCount = ratingDialogShowCount + 1 where id = 0";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRatingDialogShowDate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no id filter here, so the date is written to every row of AppSession.
                // The single placeholder is bound in updateRatingDialogShowDate.
                final String _query = "Update AppSession set ratingDialogShowDate = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRatingDialogStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the status to 1 on every row. The method takes no argument, so it can only
                // move the flag to this one value.
                final String _query = "Update AppSession set ratingDialogStatus = 1";
                return _query;
            }
        };
        this.__preparedStmtOfIncrementPremiumDialogShowCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Update AppSession set premiumDialogShowCount = premiumDialogShowCount + 1 where id = 0";
                return _query;
            }
        };
        this.__preparedStmtOfUpdatePremiumDialogShowDate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Update AppSession set premiumDialogShowDate = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdatePremiumDialogStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Update AppSession set premiumDialogStatus = 1";
                return _query;
            }
        };
    }

  /**
   * No type converters are listed, since every column maps to an int or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AppSessionEntity appSessionEntity) {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppSessionEntity.insert(appSessionEntity);
      // Without this mark endTransaction rolls back, so an exception from the adapter leaves the
      // table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void incrementAppSessionCount() {
    __db.assertNotSuspendingTransaction();
    // Acquiring before the try means release runs only for a statement that was actually acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementAppSessionCount.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is discarded, so a missing id 0 row is not reported to the
        // caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfIncrementAppSessionCount.release(_stmt);
    }
  }

  @Override
  public void incrementRatingDialogShowCount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementRatingDialogShowCount.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfIncrementRatingDialogShowCount.release(_stmt);
    }
  }

  @Override
  public void updateRatingDialogShowDate(final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRatingDialogShowDate.acquire();
    // The date is the only parameter, at index 1, and is stored exactly as passed, with no unit
    // conversion.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRatingDialogShowDate.release(_stmt);
    }
  }

  @Override
  public void updateRatingDialogStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRatingDialogStatus.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRatingDialogStatus.release(_stmt);
    }
  }

  @Override
  public AppSessionEntity getAppSession() {
    // The query is fixed to id 0, which is the row that the counter increments update.
    final String _sql = "Select * from AppSession where id = 0";
    // Zero bound arguments; the pooled query object goes back to its pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // maybeCopy false keeps the live cursor, and the null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name, so the physical column order does not matter. A missing
      // column makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "appSessionCount");
      final int _cursorIndexOfRatingDialogShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingDialogShowCount");
      final int _cursorIndexOfRatingDialogShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingDialogShowDate");
      final int _cursorIndexOfRatingDialogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingDialogStatus");
      final int _cursorIndexOfPremiumDialogShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumDialogShowCount");
      final int _cursorIndexOfPremiumDialogShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumDialogShowDate");
      final int _cursorIndexOfPremiumDialogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumDialogStatus");
      final AppSessionEntity _result;
      // Only the first row is read. When no row has id 0, the method returns null, so callers must
      // handle an absent session.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAppSessionCount;
        _tmpAppSessionCount = _cursor.getInt(_cursorIndexOfAppSessionCount);
        final int _tmpRatingDialogShowCount;
        _tmpRatingDialogShowCount = _cursor.getInt(_cursorIndexOfRatingDialogShowCount);
        final long _tmpRatingDialogShowDate;
        // Dates are read as long to match how the insert adapter binds them.
        _tmpRatingDialogShowDate = _cursor.getLong(_cursorIndexOfRatingDialogShowDate);
        final int _tmpRatingDialogStatus;
        _tmpRatingDialogStatus = _cursor.getInt(_cursorIndexOfRatingDialogStatus);
        final int _tmpPremiumDialogShowCount;
        _tmpPremiumDialogShowCount = _cursor.getInt(_cursorIndexOfPremiumDialogShowCount);
        final long _tmpPremiumDialogShowDate;
        _tmpPremiumDialogShowDate = _cursor.getLong(_cursorIndexOfPremiumDialogShowDate);
        final int _tmpPremiumDialogStatus;
        _tmpPremiumDialogStatus = _cursor.getInt(_cursorIndexOfPremiumDialogStatus);
        _result = new AppSessionEntity(_tmpId,_tmpAppSessionCount,_tmpRatingDialogShowCount,_tmpRatingDialogShowDate,_tmpRatingDialogStatus,_tmpPremiumDialogShowCount,_tmpPremiumDialogShowDate,_tmpPremiumDialogStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
