/*
 * Stores received notifications in the Notification table via Room and exposes them for display.
 * insertNotification writes through an INSERT OR REPLACE adapter inside a transaction. getCount
 * and getCountLiveData share count: the first runs once, the second is re-run by the invalidation
 * tracker on every change to Notification. getNotifications returns a paging factory whose
 * LimitOffsetDataSource reads the rows newest first, page by page, and maps each page with
 * convertRows.
 */
package com.qualalin.filmograph.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.filmograph.db.entities.NotificationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the Notification table, in the form of MovieDao_Impl.
 */
@SuppressWarnings("unchecked")
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  /**
   * An existing id is replaced as a whole row, so re-inserting a notification with the same id
   * also sets isRead to whatever the new entity holds.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNotificationEntity;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Notification`(`id`,`title`,`content`,`link`,`mediaLink`,`typeId`,`createDate`,`isRead`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // id, createDate and isRead are non-null in the entity, so only the text columns and
        // typeId need NULL handling.
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getTitle());
        bindText(stmt, 3, value.getContent());
        bindText(stmt, 4, value.getLink());
        bindText(stmt, 5, value.getMediaLink());
        if (value.getTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTypeId());
        }
        stmt.bindLong(7, value.getCreateDate());
        // isRead is stored as 1 or 0; convertRows reads any non-zero value as true.
        stmt.bindLong(8, value.isRead() ? 1 : 0);
      }
    };
  }

  /**
   * A null string binds SQL NULL rather than an empty string.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String text) {
    if (text == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, text);
    }
  }

  @Override
  public void insertNotification(NotificationEntity not) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(not);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // A pooled query with no arguments. It is released in finally, even if the count throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select count(*) from Notification", 0);
    try {
      return count(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getCountLiveData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select count(*) from Notification", 0);
    // Re-runs count after each change to Notification; for example, inserting a new id moves the
    // value from 3 to 4. The query is released only when the callable is finalized, because every
    // re-run needs it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        return count(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private int count(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      // count(*) returns one row; the 0 fallback covers an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataSource.Factory<Integer, NotificationEntity> getNotifications() {
    // One query is shared by every DataSource the factory creates. LimitOffsetDataSource adds
    // LIMIT and OFFSET for each page, so ordering by createDate desc puts the newest messages on
    // the first page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from Notification order by createDate desc", 0);
    return new DataSource.Factory<Integer, NotificationEntity>() {
      @Override
      public LimitOffsetDataSource<NotificationEntity> create() {
        // false means the count and the page load are not wrapped in a transaction. The table name
        // lets the source invalidate itself when Notification changes, after which create builds a
        // new one.
        return new LimitOffsetDataSource<NotificationEntity>(__db, _statement, false, new String[]{"Notification"}) {
          @Override
          protected List<NotificationEntity> convertRows(Cursor cursor) {
            // Column indexes are found by name once per page, before the row loop.
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfContent = cursor.getColumnIndexOrThrow("content");
            final int _cursorIndexOfLink = cursor.getColumnIndexOrThrow("link");
            final int _cursorIndexOfMediaLink = cursor.getColumnIndexOrThrow("mediaLink");
            final int _cursorIndexOfTypeId = cursor.getColumnIndexOrThrow("typeId");
            final int _cursorIndexOfCreateDate = cursor.getColumnIndexOrThrow("createDate");
            final int _cursorIndexOfIsRead = cursor.getColumnIndexOrThrow("isRead");
            // The list is sized to the page's row count. The cursor starts before its first row,
            // so moveToNext visits each row exactly once.
            final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              // typeId keeps NULL as null; getInt alone would turn it into 0.
              final Integer _tmpTypeId = cursor.isNull(_cursorIndexOfTypeId) ? null : cursor.getInt(_cursorIndexOfTypeId);
              _result.add(new NotificationEntity(cursor.getInt(_cursorIndexOfId), cursor.getString(_cursorIndexOfTitle),
                  cursor.getString(_cursorIndexOfContent), cursor.getString(_cursorIndexOfLink),
                  cursor.getString(_cursorIndexOfMediaLink), _tmpTypeId, cursor.getLong(_cursorIndexOfCreateDate),
                  cursor.getInt(_cursorIndexOfIsRead) != 0));
            }
            return _result;
          }
        };
      }
    };
  }
}
