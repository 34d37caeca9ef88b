/*
 * Stores and reads the country list in the Country table through the RoomDatabase it is given.
 * insertCountryList writes a whole list in one transaction through a prepared INSERT OR REPLACE.
 * getCountryList reads every row back into CountryEntity objects.
 */
package com.qualalin.filmograph.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.filmograph.db.entities.CountryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the Country table, in the form of MovieDao_Impl.
 */
@SuppressWarnings("unchecked")
public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCountryEntity;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryEntity = new EntityInsertionAdapter<CountryEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an id that already exists overwrites its row. Inserting ("DE",
        // "Germany") and then ("DE", null) leaves one row whose name is null.
        return "INSERT OR REPLACE INTO `Country`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryEntity value) {
        // id is bound without a null check because the column is NOT NULL; a null id makes
        // bindString throw.
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public void insertCountryList(List<CountryEntity> list) {
    __db.beginTransaction();
    try {
      // The whole list commits together. If one insert throws, endTransaction rolls back the rows
      // already written.
      __insertionAdapterOfCountryEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CountryEntity> getCountryList() {
    final String _sql = "Select * from Country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Throws if the table lacks an id or name column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new CountryEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName)));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
