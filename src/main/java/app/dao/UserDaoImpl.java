/*
 * Stores one user profile in the User table with Room. get and observe read only the row whose
 * primaryKey is 0, insert writes a row with whatever primaryKey the entity holds, and delete
 * empties the whole table. For example, inserting an entity with primaryKey 1 stores it, but get
 * still returns null unless a row with key 0 also exists. observe returns a Flow that reruns the
 * same query after every write to User.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.qualalin.filmograph.db.entity.UserEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDaoImpl implements UserDao {
  private final RoomDatabase database;

  /**
   * Reused for each insert; bind fills the five placeholders in the column order given in
   * createQuery.
   */
  private final EntityInsertionAdapter<UserEntity> insertAdapter;

  /**
   * Holds one prepared DELETE statement that delete borrows with acquire and must hand back with
   * release.
   */
  private final SharedSQLiteStatement deleteAdapter;

  public UserDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE lets repeated saves overwrite the row that conflicts on a key instead of
        // failing.
        return "INSERT OR REPLACE INTO `User` (`primaryKey`,`id`,`userName`,`name`,`avatar`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UserEntity value) {
        // primaryKey is always bound, so the caller picks the row key; the other columns become
        // NULL when their getter returns null.
        statement.bindLong(1, value.getPrimaryKey());
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        if (value.getUserName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUserName());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAvatar());
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row in User is removed, not only the row with primaryKey 0.
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserEntity userEntity) {
    // Room throws here if called inside a suspending transaction, where a blocking call must not
    // run.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(userEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    try {
      // The transaction sits inside the outer try so the borrowed statement is released whether
      // the delete commits or throws.
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public Flow observe() {
    // The key 0 is written into the SQL, so the statement is acquired with zero arguments.
    final String _sql = "Select * from User where primaryKey = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each time User changes, Room reruns the callable and the Flow emits the new result, which is
    // null when no row has key 0; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[]{"User"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final UserEntity _result;
          // Only the first row is read; an empty cursor gives null rather than an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _result = new UserEntity(_tmpPrimaryKey,_tmpId,_tmpUserName,_tmpName,_tmpAvatar);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is not released here because the Flow reruns it on later changes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release of the shared statement waits until the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public UserEntity get() {
    final String _sql = "Select * from User where primaryKey = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final UserEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpPrimaryKey;
        _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result = new UserEntity(_tmpPrimaryKey,_tmpId,_tmpUserName,_tmpName,_tmpAvatar);
      } else {
        _result = null;
      }
      // Null when no row with primaryKey 0 exists, e.g. before the first insert or after delete.
      return _result;
    } finally {
      // The cursor and the one-shot statement are both freed here, even if reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty: this DAO needs no extra converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
