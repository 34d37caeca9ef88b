/*
 * Keeps the signed-in user as a single row in the User table through Room. insertUser replaces the
 * row by id, and deleteUser clears the table; each runs in a transaction. getUser and
 * getCurrentUser both query id 1 and map the row with readUser. getUser returns LiveData that is
 * re-run on every change to User, while getCurrentUser runs once on the calling thread.
 */
package com.qualalin.filmograph.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.filmograph.db.entities.UserEntity;

import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the TMDB User table, in the form of MovieDao_Impl.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  /**
   * With OR REPLACE, inserting a user with an id already stored overwrites that row completely.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserEntity;

  /**
   * The delete has no WHERE clause, so it removes every row in User, not only id 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `User`(`id`,`accountId`,`userId`,`name`,`userName`,`gravatar`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // id is non-null, so it binds directly. With the entity's default of 1, each insert
        // replaces the one stored user.
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getAccountId());
        // userId may be absent, so it binds NULL instead of being unboxed.
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        bindText(stmt, 4, value.getName());
        bindText(stmt, 5, value.getUserName());
        bindText(stmt, 6, value.getGravatar());
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from User";
      }
    };
  }

  /**
   * Null text binds SQL NULL.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String text) {
    if (text == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, text);
    }
  }

  @Override
  public void insertUser(UserEntity user) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      // The statement is acquired before the transaction and released in finally after it ends, so
      // the shared statement is returned even on failure.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public LiveData<UserEntity> getUser() {
    // The id is fixed in the SQL, so the query has no argument slots; a user stored under any
    // other id is never read by these methods.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from User where id = 1", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() {
        return readUser(_statement);
      }

      @Override
      protected void finalize() {
        // The query must outlive each re-run of the LiveData, so it is released only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public UserEntity getCurrentUser() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from User where id = 1", 0);
    try {
      return readUser(_statement);
    } finally {
      _statement.release();
    }
  }

  /**
   * The row with id 1, or null when no user is stored.
   */
  private UserEntity readUser(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // userId is read as a nullable Integer; getString on the text columns yields null for NULL.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final Integer _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId);
      return new UserEntity(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("accountId")), _tmpUserId,
          _cursor.getString(_cursor.getColumnIndexOrThrow("name")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("userName")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("gravatar")));
    } finally {
      _cursor.close();
    }
  }
}
