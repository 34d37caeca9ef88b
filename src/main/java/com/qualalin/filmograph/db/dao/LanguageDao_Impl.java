/*
 * Stores and reads the language list in the Language table through the RoomDatabase it is given.
 * insertLangList writes a list in one transaction through a prepared INSERT OR REPLACE.
 * getLangList maps every row back to a LanguageEntity built from id, name and englishName.
 */
package com.qualalin.filmograph.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.filmograph.db.entities.LanguageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the Language table, in the form of MovieDao_Impl.
 */
@SuppressWarnings("unchecked")
public final class LanguageDao_Impl implements LanguageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLanguageEntity;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageEntity = new EntityInsertionAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        // An existing id is overwritten. Inserting ("en", "English", "English") and then ("en",
        // null, "English") leaves one row with a null name.
        return "INSERT OR REPLACE INTO `Language`(`id`,`name`,`englishName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        // The id column is NOT NULL, so it is bound directly, while name and englishName fall back
        // to bindNull when absent.
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEnglishName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnglishName());
        }
      }
    };
  }

  @Override
  public void insertLangList(List<LanguageEntity> list) {
    // The transaction commits the whole list or none of it. An empty list writes no rows.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguageEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LanguageEntity> getLangList() {
    final String _sql = "Select * from Language";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfEnglishName = _cursor.getColumnIndexOrThrow("englishName");
      // The list is sized from the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<LanguageEntity> _result = new ArrayList<LanguageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new LanguageEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfEnglishName)));
      }
      return _result;
    } finally {
      // The cursor is freed and the pooled statement returned even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
