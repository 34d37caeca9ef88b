/*
 * Room-backed implementation of GenreDao over the Genre table. An insertion adapter writes
 * GenreEntity rows, and two shared statements remove either all genres or only the genres of one
 * type.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.filmograph.db.entity.GenreEntity;

import java.util.Collections;
import java.util.List;

public final class GenreDao_Impl implements GenreDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GenreEntity> __insertionAdapterOfGenreEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public GenreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenreEntity = new EntityInsertionAdapter<GenreEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE on id means re-inserting a genre with an existing id overwrites its
        // type, slug and name.
        return "INSERT OR REPLACE INTO `Genre` (`id`,`type`,`slug`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GenreEntity value) {
        // All four fields are nullable strings, and each absent one is bound as NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every genre row regardless of type.
        final String _query = "DELETE FROM Genre";
        return _query;
            }
        };
        this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Takes one type string at parameter 1; only rows with exactly that type are
                // removed.
                final String _query = "Delete from Genre where type = ?";
                return _query;
            }
        };
    }

  /**
   * No type converters are listed, since all four columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
