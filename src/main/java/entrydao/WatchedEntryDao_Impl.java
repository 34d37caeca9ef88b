/*
 * Reads and writes rows of the watched_entry table through Room. Suspend writes (single and bulk
 * insert, update, delete) each run inside their own transaction via CoroutinesRoom, reusing the
 * adapters and the shared delete statement built once in the constructor. Reads come in three
 * forms: blocking calls that return at once, LiveData that re-runs its query whenever a listed
 * table is invalidated, and a PagingSource over a query the caller supplies. Rows are mapped to
 * WatchedEntry, EntryFilm or FilmEntity column by column, and TmdbConverters turns stored text or
 * integers into dates, times, zones, genre lists and image types. observeAll joins films to listed
 * entries, then fills each film's entry and image lists with batched IN queries keyed by fid.
 */
package entrydao;

import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.filmograph.db.entity.BaseEntity;
import com.qualalin.filmograph.db.entity.FilmEntity;
import com.qualalin.filmograph.db.entity.TmdbImage;
import com.qualalin.filmograph.db.entity.TmdbImageType;
import com.qualalin.filmograph.db.entity.watched.WatchedEntry;
import com.qualalin.filmograph.db.entity.watched.WatchedFilmWithEntries;
import com.qualalin.filmograph.model.EntryFilm;

import app.db.dao.WatchlistDao;
import app.util.TmdbConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.DayOfWeek;

/**
 * Implements the WatchlistDao operations against the watched_entry table. The BaseEntity-typed
 * overrides (insert, update, delete) cast their argument and forward to the WatchedEntry-typed
 * methods, so the typed and generic entry points share one code path.
 */
public final class WatchedEntryDao_Impl extends WatchlistDao {
   /**
    * Database handle used for every query, transaction and invalidation observer in this class;
    * the adapters and the shared statement below are bound to it in the constructor.
    */
   private final RoomDatabase database;
   /**
    * Prepared INSERT OR REPLACE adapter shared by insertEntry and insertAll; it binds the ten
    * watched_entry columns in the order listed in its SQL.
    */
   private final EntityInsertionAdapter insertAdapter;
   /**
    * DELETE-by-id adapter used by deleteEntry and deleteAll; only the id of the passed entry is
    * read, so its other fields do not affect which row is removed.
    */
   private final EntityDeletionOrUpdateAdapter deleteAdapter;
   /**
    * UPDATE adapter used by updateEntry; it rewrites all ten columns of the row whose id matches
    * the entry's id.
    */
   private final EntityDeletionOrUpdateAdapter updateAdapter;
   /**
    * Reusable statement that removes every row with is_listed = 0; used only by deleteUnlisted.
    */
   private final SharedSQLiteStatement deleteUnlistedStatement;

   /**
    * Builds the three adapters and the shared statement once per DAO instance. Their SQL is
    * compiled lazily by Room, so creating them here does no database work.
    */
   public WatchedEntryDao_Impl(RoomDatabase __db) {
      this.database = __db;
      this.insertAdapter = new EntityInsertionAdapter(__db) {
         @Override
         protected String createQuery() {
            // OR REPLACE means a row that clashes on a unique or primary key is deleted and the
            // new one written in its place. nullif(?, 0) turns an id of 0 into NULL, so an entry
            // not yet stored (id 0) is inserted without an explicit key value, while any other id
            // is written as given.
            return "INSERT OR REPLACE INTO `watched_entry` (`id`,`fid`,`is_listed`,`is_remote`,`listed_at`,`type`,`runtime`,`film_fid`,`season_fid`,`episode_fid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            bindInsert(statement, (WatchedEntry) entity);
         }

         // Bind indexes 1 to 10 must follow the column list of the INSERT text exactly; adding or
         // reordering a column needs both places changed together.
         protected void bindInsert(SupportSQLiteStatement statement, WatchedEntry entity) {
            // Bound as a plain long; the nullif in the SQL, not this line, decides whether 0
            // becomes NULL.
            statement.bindLong(1, entity.getId());
            if (entity.getItemFid() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getItemFid());
            }
            // Booleans are stored as integers 1 and 0; the readers below treat any non-zero value
            // as true.
            statement.bindLong(3, entity.isListed() ? 1L : 0L);
            statement.bindLong(4, entity.isRemote() ? 1L : 0L);
            // listed_at is stored as text produced by offsetDateTimeToString and read back with
            // parseOffsetDateTime, so both converters must agree on the text format for a value to
            // survive a round trip.
            String _tmp = TmdbConverters.offsetDateTimeToString(entity.getListedAt());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }
            if (entity.getType() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getType());
            }
            // Runtime is nullable: a null Integer is stored as SQL NULL, otherwise its int value
            // is bound.
            if (entity.getRuntime() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, entity.getRuntime().intValue());
            }
            if (entity.getFilmFid() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getFilmFid());
            }
            if (entity.getSeasonFid() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getSeasonFid());
            }
            if (entity.getEpisodeFid() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getEpisodeFid());
            }
         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         protected String createQuery() {
            // Only the id identifies the row, so deleting an entry with an id absent from the
            // table removes nothing and counts 0.
            return "DELETE FROM `watched_entry` WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            bindDelete(statement, (WatchedEntry) entity);
         }

         // Binds the single id placeholder of the DELETE statement.
         protected void bindDelete(SupportSQLiteStatement statement, WatchedEntry entity) {
            statement.bindLong(1, entity.getId());
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         protected String createQuery() {
            // OR ABORT makes a constraint violation fail the statement with an exception; in
            // updateEntry that exception skips setTransactionSuccessful, so the surrounding
            // transaction is rolled back.
            return "UPDATE OR ABORT `watched_entry` SET `id` = ?,`fid` = ?,`is_listed` = ?,`is_remote` = ?,`listed_at` = ?,`type` = ?,`runtime` = ?,`film_fid` = ?,`season_fid` = ?,`episode_fid` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            bindUpdate(statement, (WatchedEntry) entity);
         }

         // Binds positions 1 to 10 as the SET values, in the same order and with the same null
         // handling as bindInsert, then position 11 as the WHERE key.
         protected void bindUpdate(SupportSQLiteStatement statement, WatchedEntry entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getItemFid() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getItemFid());
            }
            statement.bindLong(3, entity.isListed() ? 1L : 0L);
            statement.bindLong(4, entity.isRemote() ? 1L : 0L);
            String _tmp = TmdbConverters.offsetDateTimeToString(entity.getListedAt());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }
            if (entity.getType() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getType());
            }
            if (entity.getRuntime() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, entity.getRuntime().intValue());
            }
            if (entity.getFilmFid() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getFilmFid());
            }
            if (entity.getSeasonFid() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getSeasonFid());
            }
            if (entity.getEpisodeFid() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getEpisodeFid());
            }
            // The WHERE id takes the same id as the SET id, so the key is written back unchanged
            // and the row is located by it; an entry whose id has no row updates nothing.
            statement.bindLong(11, entity.getId());
         }
      };
      this.deleteUnlistedStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Rows whose is_listed flag is 0 are removed; is_listed holds 1 or 0 as written by the
            // adapters above.
            return "Delete from watched_entry where is_listed = 0";
         }
      };
   }

   /**
    * Returns no converter classes, so nothing has to be supplied to the database at runtime;
    * TmdbConverters is called statically wherever a conversion is needed.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Suspend-style insert that yields the row id of the written row. The Object return follows the
    * Kotlin suspend convention: it is either the result or a marker that the call suspended and
    * will resume through the continuation.
    */
   public Object insertEntry(WatchedEntry entry, Continuation<? super Long> continuation) {
      // The true argument asks Room to run the callable as a transaction on its own executor
      // rather than on the calling thread.
      return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            // Explicit begin, success and end steps: if the insert throws,
            // setTransactionSuccessful is never reached and endTransaction rolls the work back.
            database.beginTransaction();

            Long _result;
            try {
               // insertAndReturnId runs the shared INSERT OR REPLACE and returns the new rowid;
               // for an entry with id 0 this is the key the database assigned.
               _result = insertAdapter.insertAndReturnId(entry);
               database.setTransactionSuccessful();
            } finally {
               // In a finally block so the transaction is closed on both success and failure;
               // leaving it open would hold the database.
               database.endTransaction();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Suspend-style update of one entry matched by its id; yields Unit, so callers cannot tell from
    * the result whether any row was changed.
    */
   public Object updateEntry(WatchedEntry entry, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            database.beginTransaction();

            try {
               // handle returns the number of rows changed, but that count is discarded here; an
               // id with no row still completes normally.
               updateAdapter.handle(entry);
               database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * Generic delete from WatchlistDao; the entity must be a WatchedEntry, since any other
    * BaseEntity subtype fails the cast with a ClassCastException.
    */
   @Override
   public Object delete(BaseEntity entity, Continuation<? super Integer> continuation) {
      // Forwards to deleteEntry so both paths share one transaction wrapper and report the same
      // row count.
      return deleteEntry((WatchedEntry) entity, continuation);
   }

   /**
    * Removes all given entries in one transaction and yields the total number of rows deleted; if
    * any delete throws, none of them stay deleted.
    */
   @Override
   public Object deleteAll(List<? extends WatchedEntry> entries, Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            database.beginTransaction();

            try {
               // handleMultiple adds up the per-entry counts. Example: three entries where one id
               // has no row give 1 + 1 + 0 = 2. An empty list gives 0.
               int _total = deleteAdapter.handleMultiple(entries);
               database.setTransactionSuccessful();
               return _total;
            } finally {
               database.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * Generic insert from WatchlistDao; only a WatchedEntry is accepted, other BaseEntity subtypes
    * fail the cast.
    */
   @Override
   public Object insert(BaseEntity entity, Continuation<? super Long> continuation) {
      // Forwards to insertEntry, so the result is the rowid of the written row.
      return insertEntry((WatchedEntry) entity, continuation);
   }

   /**
    * Inserts the whole list under one transaction, so either every row is written or, on a
    * failure, none are; no ids are returned.
    */
   @Override
   public Object insertAll(List<? extends WatchedEntry> entries, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            database.beginTransaction();

            try {
               // Each element is bound and executed with the same compiled INSERT OR REPLACE; an
               // empty list executes nothing and commits an empty transaction.
               insertAdapter.insert(entries);
               database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * Generic update from WatchlistDao; the entity must be a WatchedEntry or the cast fails.
    */
   @Override
   public Object update(BaseEntity entity, Continuation<? super Unit> continuation) {
      // Forwards to updateEntry, which runs the UPDATE OR ABORT inside its own transaction.
      return updateEntry((WatchedEntry) entity, continuation);
   }

   /**
    * Blocking delete of all unlisted rows; unlike the suspend writes, it runs on the calling
    * thread, so it must be called off the main thread.
    */
   @Override
   public void deleteUnlisted() {
      // Room check that this blocking call is not made while a suspending transaction is in
      // progress, where it could deadlock waiting for the connection.
      this.database.assertNotSuspendingTransaction();
      // Acquires the shared compiled statement; it has to be released in the outer finally so the
      // next caller can reuse it.
      SupportSQLiteStatement _stmt = this.deleteUnlistedStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            // executeUpdateDelete returns how many rows went away, but the count is dropped and
            // the method returns nothing.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         // Released after the transaction ends, whether or not the delete threw.
         this.deleteUnlistedStatement.release(_stmt);
      }

   }

   /**
    * Blocking read of every watched_entry row, listed or not, loaded fully into memory in the
    * order the database returns them.
    */
   @Override
   public List<WatchedEntry> getAll() {
      // Acquires a pooled query object with zero bind arguments; it is returned to the pool in the
      // finally block below.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from watched_entry", 0);
      this.database.assertNotSuspendingTransaction();
      // false means the cursor is used directly without copying, and no cancellation signal is
      // attached.
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List<WatchedEntry> _result;
      try {
         // getColumnIndexOrThrow fails the whole read if a column is missing, unlike getPagingSource,
         // which tolerates absent columns.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfItemFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
         int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
         int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
         int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
         int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
         int _cursorIndexOfSeasonFid = CursorUtil.getColumnIndexOrThrow(_cursor, "season_fid");
         int _cursorIndexOfEpisodeFid = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_fid");
         // Pre-sized to the cursor's row count, so no resizing happens while rows are added.
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpItemFid;
            if (_cursor.isNull(_cursorIndexOfItemFid)) {
               _tmpItemFid = null;
            } else {
               _tmpItemFid = _cursor.getString(_cursorIndexOfItemFid);
            }

            // Stored flags are compared with 0, so 1 gives true and any other non-zero value would
            // also give true.
            boolean _tmpIsListed = _cursor.getInt(_cursorIndexOfIsListed) != 0;
            boolean _tmpIsRemote = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
            // A NULL listed_at is passed on as null; what parseOffsetDateTime returns for null is
            // decided by that converter.
            String _tmp = _cursor.isNull(_cursorIndexOfListedAt) ? null : _cursor.getString(_cursorIndexOfListedAt);
            OffsetDateTime _tmpListedAt = TmdbConverters.parseOffsetDateTime(_tmp);
            String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
               _tmpType = null;
            } else {
               _tmpType = _cursor.getString(_cursorIndexOfType);
            }

            Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
               _tmpRuntime = null;
            } else {
               _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }

            String _tmpFilmFid;
            if (_cursor.isNull(_cursorIndexOfFilmFid)) {
               _tmpFilmFid = null;
            } else {
               _tmpFilmFid = _cursor.getString(_cursorIndexOfFilmFid);
            }

            String _tmpSeasonFid;
            if (_cursor.isNull(_cursorIndexOfSeasonFid)) {
               _tmpSeasonFid = null;
            } else {
               _tmpSeasonFid = _cursor.getString(_cursorIndexOfSeasonFid);
            }

            String _tmpEpisodeFid;
            if (_cursor.isNull(_cursorIndexOfEpisodeFid)) {
               _tmpEpisodeFid = null;
            } else {
               _tmpEpisodeFid = _cursor.getString(_cursorIndexOfEpisodeFid);
            }

            // Constructor argument order must match the WatchedEntry constructor: id, fid, listed
            // flag, remote flag, listed time, type, runtime, film, season and episode fids.
            WatchedEntry _tmpItem = new WatchedEntry(_tmpId, _tmpItemFid, _tmpIsListed, _tmpIsRemote, _tmpListedAt, _tmpType, _tmpRuntime, _tmpFilmFid, _tmpSeasonFid, _tmpEpisodeFid);
            _result.add(_tmpItem);
         }
      } finally {
         // Cursor and query are released in finally, so a failing column lookup or converter still
         // returns the pooled query.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * LiveData of one entry for a film and type. The query is re-run each time watched_entry is
    * invalidated while the LiveData is observed, and the value is null when no row matches.
    */
   @Override
   public LiveData<WatchedEntry> observeByFilmAndType(String selectedFilmFid, String listedType) {
      // Two placeholders: film_fid then type. A null argument is bound as SQL NULL, and the test =
      // NULL is never true in SQL, so a null film fid or type yields null.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from watched_entry where film_fid = ? and type = ?", 2);
      if (selectedFilmFid == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, selectedFilmFid);
      }

      if (listedType == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, listedType);
      }

      // Only watched_entry is observed; false means the query is not wrapped in a transaction.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"watched_entry"}, false, new Callable<WatchedEntry>() {
         // The bound statement is reused for every re-query, so it can only go back to the pool
         // once the callable is collected rather than after each call.
         @Override
         protected void finalize() {
            _statement.release();
         }

         // Runs on Room's query executor each time the observed table changes; the statement keeps
         // the arguments bound at creation.
         @Override
         public WatchedEntry call() throws Exception {
            Cursor _cursor = DBUtil.query(database, _statement, false, null);

            WatchedEntry _tmpItem;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfItemFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
               int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
               int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
               int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
               int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
               int _cursorIndexOfSeasonFid = CursorUtil.getColumnIndexOrThrow(_cursor, "season_fid");
               int _cursorIndexOfEpisodeFid = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_fid");
               // Only the first matching row is mapped. The SQL has no ORDER BY, so when several
               // rows match, which one comes first is decided by the database.
               if (_cursor.moveToFirst()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmpItemFid;
                  if (_cursor.isNull(_cursorIndexOfItemFid)) {
                     _tmpItemFid = null;
                  } else {
                     _tmpItemFid = _cursor.getString(_cursorIndexOfItemFid);
                  }

                  boolean _tmpIsListed = _cursor.getInt(_cursorIndexOfIsListed) != 0;
                  boolean _tmpIsRemote = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
                  String _tmp = _cursor.isNull(_cursorIndexOfListedAt) ? null : _cursor.getString(_cursorIndexOfListedAt);
                  OffsetDateTime _tmpListedAt = TmdbConverters.parseOffsetDateTime(_tmp);
                  String _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getString(_cursorIndexOfType);
                  }

                  Integer _tmpRuntime;
                  if (_cursor.isNull(_cursorIndexOfRuntime)) {
                     _tmpRuntime = null;
                  } else {
                     _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
                  }

                  String _tmpFilmFid;
                  if (_cursor.isNull(_cursorIndexOfFilmFid)) {
                     _tmpFilmFid = null;
                  } else {
                     _tmpFilmFid = _cursor.getString(_cursorIndexOfFilmFid);
                  }

                  String _tmpSeasonFid;
                  if (_cursor.isNull(_cursorIndexOfSeasonFid)) {
                     _tmpSeasonFid = null;
                  } else {
                     _tmpSeasonFid = _cursor.getString(_cursorIndexOfSeasonFid);
                  }

                  String _tmpEpisodeFid;
                  if (_cursor.isNull(_cursorIndexOfEpisodeFid)) {
                     _tmpEpisodeFid = null;
                  } else {
                     _tmpEpisodeFid = _cursor.getString(_cursorIndexOfEpisodeFid);
                  }

                  _tmpItem = new WatchedEntry(_tmpId, _tmpItemFid, _tmpIsListed, _tmpIsRemote, _tmpListedAt, _tmpType, _tmpRuntime, _tmpFilmFid, _tmpSeasonFid, _tmpEpisodeFid);
               } else {
                  // No matching row gives a null value to observers rather than an error.
                  _tmpItem = null;
               }
            } finally {
               _cursor.close();
            }

            return _tmpItem;
         }
      });
   }

   /**
    * The caller supplies the full query, so it may select any subset of columns; missing columns
    * are read as null or 0 instead of failing.
    */
   @Override
   public PagingSource<Integer, EntryFilm> getPagingSource(SupportSQLiteQuery _statement) {
      // Rows are fetched page by page with LIMIT/OFFSET wrapped around the caller's query. The
      // source is invalidated when watched_entry changes.
      // Room 2.6.1 pages through its LimitOffsetDataSource, wrapped as a PagingSource.
      return new DataSource.Factory<Integer, EntryFilm>() {
          // create is called for each new generation of data; a fresh LimitOffsetDataSource is
          // built so an invalidated one is never reused.
          @Override
          public DataSource<Integer, EntryFilm> create() {
              // false means each page query is not wrapped in a transaction; watched_entry is the
              // table whose changes invalidate the source.
              return new LimitOffsetDataSource<EntryFilm>(database, _statement, false, "watched_entry") {
         // Maps one page of the caller's cursor into EntryFilm objects; it is called per page with
         // a cursor already limited to that page.
         @Override
         protected List<EntryFilm> convertRows(Cursor cursor) {
            // getColumnIndex returns -1 for an absent column instead of throwing; every read below
            // checks that before touching the cursor.
            int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
            int _cursorIndexOfTraktId = CursorUtil.getColumnIndex(cursor, "trakt_id");
            int _cursorIndexOfTmdbId = CursorUtil.getColumnIndex(cursor, "tmdb_id");
            int _cursorIndexOfImdbId = CursorUtil.getColumnIndex(cursor, "imdb_id");
            int _cursorIndexOfSlug = CursorUtil.getColumnIndex(cursor, "slug");
            int _cursorIndexOfYear = CursorUtil.getColumnIndex(cursor, "year");
            int _cursorIndexOfFid = CursorUtil.getColumnIndex(cursor, "fid");
            int _cursorIndexOfOverview = CursorUtil.getColumnIndex(cursor, "overview");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndex(cursor, "country");
            int _cursorIndexOfRuntime = CursorUtil.getColumnIndex(cursor, "runtime");
            int _cursorIndexOfCertification = CursorUtil.getColumnIndex(cursor, "certification");
            int _cursorIndexOfGenres = CursorUtil.getColumnIndex(cursor, "genres");
            int _cursorIndexOfHomepage = CursorUtil.getColumnIndex(cursor, "homepage");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
            int _cursorIndexOfRating = CursorUtil.getColumnIndex(cursor, "rating");
            int _cursorIndexOfVotes = CursorUtil.getColumnIndex(cursor, "votes");
            int _cursorIndexOfLastRemoteUpdate = CursorUtil.getColumnIndex(cursor, "last_remote_update");
            int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndex(cursor, "original_title");
            int _cursorIndexOfFirstAired = CursorUtil.getColumnIndex(cursor, "first_aired");
            int _cursorIndexOfNetwork = CursorUtil.getColumnIndex(cursor, "network");
            int _cursorIndexOfNetworkLogoPath = CursorUtil.getColumnIndex(cursor, "network_logo_path");
            int _cursorIndexOfAiredEpisodes = CursorUtil.getColumnIndex(cursor, "aired_episodes");
            int _cursorIndexOfAirsDay = CursorUtil.getColumnIndex(cursor, "airs_day");
            int _cursorIndexOfAirsTime = CursorUtil.getColumnIndex(cursor, "airs_time");
            int _cursorIndexOfAirsTz = CursorUtil.getColumnIndex(cursor, "airs_tz");
            int _cursorIndexOfCommentCount = CursorUtil.getColumnIndex(cursor, "comment_count");
            int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
            int _cursorIndexOfTrailer = CursorUtil.getColumnIndex(cursor, "trailer");
            int _cursorIndexOfTagline = CursorUtil.getColumnIndex(cursor, "tagline");
            int _cursorIndexOfReleased = CursorUtil.getColumnIndex(cursor, "released");
            int _cursorIndexOfListedAt = CursorUtil.getColumnIndex(cursor, "listed_at");
            int _cursorIndexOfUserRating = CursorUtil.getColumnIndex(cursor, "user_rating");
            // Sized to the page's row count, not the size of the whole result.
            List<EntryFilm> _result = new ArrayList<>(cursor.getCount());

            while(true) {
               long _tmpId;
               String _tmpTitle;
               Integer _tmpTraktId;
               Integer _tmpTmdbId;
               String _tmpImdbId;
               String _tmpSlug;
               Integer _tmpYear;
               String _tmpFid;
               String _tmpOverview;
               String _tmpCountry;
               Integer _tmpRuntime;
               String _tmpCertification;
               List<String> _tmpGenres;
               String _tmpHomepage;
               String _tmpStatus;
               String _tmpType;
               Float _tmpRating;
               Integer _tmpVotes;
               OffsetDateTime _tmpLastRemoteUpdate;
               String _tmpOriginalTitle;
               OffsetDateTime _tmpFirstAired;
               String _tmpNetwork;
               String _tmpNetworkLogoPath;
               Integer _tmpAiredEpisodes;
               DayOfWeek _tmpAirsDay;
               LocalTime _tmpAirsTime;
               ZoneId _tmpAirsTz;
               Integer _tmpCommentCount;
               String _tmpLanguage;
               String _tmpTrailer;
               String _tmpTagline;
               OffsetDateTime _tmpReleased;
               OffsetDateTime _tmpListedAt;
               // The loop ends only here: when moveToNext finds no further row, the page built so
               // far is returned.
               if (!cursor.moveToNext()) {
                  return _result;
               }

               // A missing id column yields 0 rather than null, since the id is a primitive long.
               if (_cursorIndexOfId == -1) {
                  _tmpId = 0L;
               } else {
                  _tmpId = cursor.getLong(_cursorIndexOfId);
               }

               // Nullable text fields need both checks: a present column with a NULL value and an
               // absent column both give null.
               if (_cursorIndexOfTitle != -1 && !cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = cursor.getString(_cursorIndexOfTitle);
               } else {
                  _tmpTitle = null;
               }

               if (_cursorIndexOfTraktId != -1 && !cursor.isNull(_cursorIndexOfTraktId)) {
                  _tmpTraktId = cursor.getInt(_cursorIndexOfTraktId);
               } else {
                  _tmpTraktId = null;
               }

               if (_cursorIndexOfTmdbId != -1 && !cursor.isNull(_cursorIndexOfTmdbId)) {
                  _tmpTmdbId = cursor.getInt(_cursorIndexOfTmdbId);
               } else {
                  _tmpTmdbId = null;
               }

               if (_cursorIndexOfImdbId != -1 && !cursor.isNull(_cursorIndexOfImdbId)) {
                  _tmpImdbId = cursor.getString(_cursorIndexOfImdbId);
               } else {
                  _tmpImdbId = null;
               }

               if (_cursorIndexOfSlug != -1 && !cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = cursor.getString(_cursorIndexOfSlug);
               } else {
                  _tmpSlug = null;
               }

               if (_cursorIndexOfYear != -1 && !cursor.isNull(_cursorIndexOfYear)) {
                  _tmpYear = cursor.getInt(_cursorIndexOfYear);
               } else {
                  _tmpYear = null;
               }

               if (_cursorIndexOfFid != -1 && !cursor.isNull(_cursorIndexOfFid)) {
                  _tmpFid = cursor.getString(_cursorIndexOfFid);
               } else {
                  _tmpFid = null;
               }

               if (_cursorIndexOfOverview != -1 && !cursor.isNull(_cursorIndexOfOverview)) {
                  _tmpOverview = cursor.getString(_cursorIndexOfOverview);
               } else {
                  _tmpOverview = null;
               }

               if (_cursorIndexOfCountry != -1 && !cursor.isNull(_cursorIndexOfCountry)) {
                  _tmpCountry = cursor.getString(_cursorIndexOfCountry);
               } else {
                  _tmpCountry = null;
               }

               if (_cursorIndexOfRuntime != -1 && !cursor.isNull(_cursorIndexOfRuntime)) {
                  _tmpRuntime = cursor.getInt(_cursorIndexOfRuntime);
               } else {
                  _tmpRuntime = null;
               }

               if (_cursorIndexOfCertification != -1 && !cursor.isNull(_cursorIndexOfCertification)) {
                  _tmpCertification = cursor.getString(_cursorIndexOfCertification);
               } else {
                  _tmpCertification = null;
               }

               // An absent genres column yields null without calling the converter; a present
               // column passes its text, or null for SQL NULL, to jsonToStringList.
               if (_cursorIndexOfGenres == -1) {
                  _tmpGenres = null;
               } else {
                  String _tmp = cursor.isNull(_cursorIndexOfGenres) ? null : cursor.getString(_cursorIndexOfGenres);
                  _tmpGenres = TmdbConverters.jsonToStringList(_tmp);
               }

               if (_cursorIndexOfHomepage != -1 && !cursor.isNull(_cursorIndexOfHomepage)) {
                  _tmpHomepage = cursor.getString(_cursorIndexOfHomepage);
               } else {
                  _tmpHomepage = null;
               }

               if (_cursorIndexOfStatus != -1 && !cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = cursor.getString(_cursorIndexOfStatus);
               } else {
                  _tmpStatus = null;
               }

               if (_cursorIndexOfType != -1 && !cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = cursor.getString(_cursorIndexOfType);
               } else {
                  _tmpType = null;
               }

               if (_cursorIndexOfRating != -1 && !cursor.isNull(_cursorIndexOfRating)) {
                  _tmpRating = cursor.getFloat(_cursorIndexOfRating);
               } else {
                  _tmpRating = null;
               }

               if (_cursorIndexOfVotes != -1 && !cursor.isNull(_cursorIndexOfVotes)) {
                  _tmpVotes = cursor.getInt(_cursorIndexOfVotes);
               } else {
                  _tmpVotes = null;
               }

               // Date columns follow the same pattern as genres: the converter is skipped only
               // when the column is missing, and SQL NULL is handed to it as null.
               if (_cursorIndexOfLastRemoteUpdate == -1) {
                  _tmpLastRemoteUpdate = null;
               } else {
                  String _tmp_1 = cursor.isNull(_cursorIndexOfLastRemoteUpdate) ? null : cursor.getString(_cursorIndexOfLastRemoteUpdate);
                  _tmpLastRemoteUpdate = TmdbConverters.parseOffsetDateTime(_tmp_1);
               }

               if (_cursorIndexOfOriginalTitle != -1 && !cursor.isNull(_cursorIndexOfOriginalTitle)) {
                  _tmpOriginalTitle = cursor.getString(_cursorIndexOfOriginalTitle);
               } else {
                  _tmpOriginalTitle = null;
               }

               if (_cursorIndexOfFirstAired == -1) {
                  _tmpFirstAired = null;
               } else {
                  String _tmp_2 = cursor.isNull(_cursorIndexOfFirstAired) ? null : cursor.getString(_cursorIndexOfFirstAired);
                  _tmpFirstAired = TmdbConverters.parseOffsetDateTime(_tmp_2);
               }

               if (_cursorIndexOfNetwork != -1 && !cursor.isNull(_cursorIndexOfNetwork)) {
                  _tmpNetwork = cursor.getString(_cursorIndexOfNetwork);
               } else {
                  _tmpNetwork = null;
               }

               if (_cursorIndexOfNetworkLogoPath != -1 && !cursor.isNull(_cursorIndexOfNetworkLogoPath)) {
                  _tmpNetworkLogoPath = cursor.getString(_cursorIndexOfNetworkLogoPath);
               } else {
                  _tmpNetworkLogoPath = null;
               }

               // Same result as the combined checks above, written as two branches: both a missing
               // column and a NULL value give null.
               if (_cursorIndexOfAiredEpisodes == -1) {
                  _tmpAiredEpisodes = null;
               } else if (cursor.isNull(_cursorIndexOfAiredEpisodes)) {
                  _tmpAiredEpisodes = null;
               } else {
                  _tmpAiredEpisodes = cursor.getInt(_cursorIndexOfAiredEpisodes);
               }

               // airs_day is stored as an integer and turned into a DayOfWeek by intToDayOfWeek;
               // which numbers map to which days is set by that converter.
               if (_cursorIndexOfAirsDay == -1) {
                  _tmpAirsDay = null;
               } else {
                  Integer _tmp_3;
                  if (cursor.isNull(_cursorIndexOfAirsDay)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = cursor.getInt(_cursorIndexOfAirsDay);
                  }

                  _tmpAirsDay = TmdbConverters.intToDayOfWeek(_tmp_3);
               }

               // airs_time is stored as text and parsed into a LocalTime; a missing column skips
               // the parser.
               if (_cursorIndexOfAirsTime == -1) {
                  _tmpAirsTime = null;
               } else {
                  String _tmp_4 = cursor.isNull(_cursorIndexOfAirsTime) ? null : cursor.getString(_cursorIndexOfAirsTime);
                  _tmpAirsTime = TmdbConverters.parseLocalTime(_tmp_4);
               }

               // airs_tz is stored as text and parsed into a ZoneId.
               if (_cursorIndexOfAirsTz == -1) {
                  _tmpAirsTz = null;
               } else {
                  String _tmp_5 = cursor.isNull(_cursorIndexOfAirsTz) ? null : cursor.getString(_cursorIndexOfAirsTz);
                  _tmpAirsTz = TmdbConverters.parseZoneId(_tmp_5);
               }

               if (_cursorIndexOfCommentCount != -1 && !cursor.isNull(_cursorIndexOfCommentCount)) {
                  _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
               } else {
                  _tmpCommentCount = null;
               }

               if (_cursorIndexOfLanguage != -1 && !cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
               } else {
                  _tmpLanguage = null;
               }

               if (_cursorIndexOfTrailer != -1 && !cursor.isNull(_cursorIndexOfTrailer)) {
                  _tmpTrailer = cursor.getString(_cursorIndexOfTrailer);
               } else {
                  _tmpTrailer = null;
               }

               if (_cursorIndexOfTagline != -1 && !cursor.isNull(_cursorIndexOfTagline)) {
                  _tmpTagline = cursor.getString(_cursorIndexOfTagline);
               } else {
                  _tmpTagline = null;
               }

               if (_cursorIndexOfReleased == -1) {
                  _tmpReleased = null;
               } else {
                  String _tmp_6 = cursor.isNull(_cursorIndexOfReleased) ? null : cursor.getString(_cursorIndexOfReleased);
                  _tmpReleased = TmdbConverters.parseOffsetDateTime(_tmp_6);
               }

               if (_cursorIndexOfListedAt == -1) {
                  _tmpListedAt = null;
               } else {
                  String _tmp_7 = cursor.isNull(_cursorIndexOfListedAt) ? null : cursor.getString(_cursorIndexOfListedAt);
                  _tmpListedAt = TmdbConverters.parseOffsetDateTime(_tmp_7);
               }

               // user_rating appears in EntryFilm but not in FilmEntity, so it only has a value
               // when the caller's query selects such a column.
               Integer _tmpUserRating;
               if (_cursorIndexOfUserRating != -1 && !cursor.isNull(_cursorIndexOfUserRating)) {
                  _tmpUserRating = cursor.getInt(_cursorIndexOfUserRating);
               } else {
                  _tmpUserRating = null;
               }

               // Thirty-four values in the EntryFilm constructor order; the order differs from the
               // column-index order above only in where fid and type sit, so a change must follow
               // the constructor.
               EntryFilm _item = new EntryFilm(_tmpId, _tmpTitle, _tmpTraktId, _tmpTmdbId, _tmpImdbId, _tmpSlug, _tmpYear, _tmpFid, _tmpOverview, _tmpCountry, _tmpRuntime, _tmpCertification, _tmpGenres, _tmpHomepage, _tmpStatus, _tmpType, _tmpRating, _tmpVotes, _tmpLastRemoteUpdate, _tmpOriginalTitle, _tmpFirstAired, _tmpNetwork, _tmpNetworkLogoPath, _tmpAiredEpisodes, _tmpAirsDay, _tmpAirsTime, _tmpAirsTz, _tmpCommentCount, _tmpLanguage, _tmpTrailer, _tmpTagline, _tmpReleased, _tmpListedAt, _tmpUserRating);
               _result.add(_item);
            }
         }
      };
          }
      }.asPagingSourceFactory().invoke();
   }

   /**
    * LiveData of one entry matched on its own fid column (not film_fid) and type; null when no row
    * matches.
    */
   @Override
   public LiveData<WatchedEntry> observeEntry(String movieId, String type) {
      // Same placeholder rules as observeByFilmAndType: a null argument binds SQL NULL and then
      // nothing matches.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from watched_entry where fid = ? and type = ?", 2);
      if (movieId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, movieId);
      }

      if (type == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, type);
      }

      // Re-queries whenever watched_entry is invalidated while there is an active observer.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"watched_entry"}, false, new Callable<WatchedEntry>() {
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public WatchedEntry call() throws Exception {
            Cursor _cursor = DBUtil.query(database, _statement, false, null);

            WatchedEntry _tmpItem;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfItemFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
               int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
               int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
               int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
               int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
               int _cursorIndexOfSeasonFid = CursorUtil.getColumnIndexOrThrow(_cursor, "season_fid");
               int _cursorIndexOfEpisodeFid = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_fid");
               // First matching row only; with no ORDER BY, which row that is when several match
               // is left to the database.
               if (_cursor.moveToFirst()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmpItemFid;
                  if (_cursor.isNull(_cursorIndexOfItemFid)) {
                     _tmpItemFid = null;
                  } else {
                     _tmpItemFid = _cursor.getString(_cursorIndexOfItemFid);
                  }

                  boolean _tmpIsListed = _cursor.getInt(_cursorIndexOfIsListed) != 0;
                  boolean _tmpIsRemote = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
                  String _tmp = _cursor.isNull(_cursorIndexOfListedAt) ? null : _cursor.getString(_cursorIndexOfListedAt);
                  OffsetDateTime _tmpListedAt = TmdbConverters.parseOffsetDateTime(_tmp);
                  String _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getString(_cursorIndexOfType);
                  }

                  Integer _tmpRuntime;
                  if (_cursor.isNull(_cursorIndexOfRuntime)) {
                     _tmpRuntime = null;
                  } else {
                     _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
                  }

                  String _tmpFilmFid;
                  if (_cursor.isNull(_cursorIndexOfFilmFid)) {
                     _tmpFilmFid = null;
                  } else {
                     _tmpFilmFid = _cursor.getString(_cursorIndexOfFilmFid);
                  }

                  String _tmpSeasonFid;
                  if (_cursor.isNull(_cursorIndexOfSeasonFid)) {
                     _tmpSeasonFid = null;
                  } else {
                     _tmpSeasonFid = _cursor.getString(_cursorIndexOfSeasonFid);
                  }

                  String _tmpEpisodeFid;
                  if (_cursor.isNull(_cursorIndexOfEpisodeFid)) {
                     _tmpEpisodeFid = null;
                  } else {
                     _tmpEpisodeFid = _cursor.getString(_cursorIndexOfEpisodeFid);
                  }

                  _tmpItem = new WatchedEntry(_tmpId, _tmpItemFid, _tmpIsListed, _tmpIsRemote, _tmpListedAt, _tmpType, _tmpRuntime, _tmpFilmFid, _tmpSeasonFid, _tmpEpisodeFid);
               } else {
                  _tmpItem = null;
               }
            } finally {
               _cursor.close();
            }

            return _tmpItem;
         }
      });
   }

   /**
    * LiveData of every entry for one film and type; an empty list, not null, when none match.
    */
   @Override
   public LiveData<List<WatchedEntry>> observeEntries(String fid, String type) {
      // Same SQL as observeByFilmAndType, but every row is mapped instead of only the first.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from watched_entry where film_fid = ? and type = ?", 2);
      if (fid == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, fid);
      }

      if (type == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, type);
      }

      // The list is rebuilt in full on each invalidation of watched_entry.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"watched_entry"}, false, new Callable<List<WatchedEntry>>() {
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public List<WatchedEntry> call() throws Exception {
            Cursor _cursor = DBUtil.query(database, _statement, false, null);

            List<WatchedEntry> _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfItemFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
               int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
               int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
               int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
               int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
               int _cursorIndexOfSeasonFid = CursorUtil.getColumnIndexOrThrow(_cursor, "season_fid");
               int _cursorIndexOfEpisodeFid = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_fid");
               // Sized from the row count so each refresh allocates the list once.
               _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmpItemFid;
                  if (_cursor.isNull(_cursorIndexOfItemFid)) {
                     _tmpItemFid = null;
                  } else {
                     _tmpItemFid = _cursor.getString(_cursorIndexOfItemFid);
                  }

                  boolean _tmpIsListed = _cursor.getInt(_cursorIndexOfIsListed) != 0;
                  boolean _tmpIsRemote = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
                  String _tmp = _cursor.isNull(_cursorIndexOfListedAt) ? null : _cursor.getString(_cursorIndexOfListedAt);
                  OffsetDateTime _tmpListedAt = TmdbConverters.parseOffsetDateTime(_tmp);
                  String _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getString(_cursorIndexOfType);
                  }

                  Integer _tmpRuntime;
                  if (_cursor.isNull(_cursorIndexOfRuntime)) {
                     _tmpRuntime = null;
                  } else {
                     _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
                  }

                  String _tmpFilmFid;
                  if (_cursor.isNull(_cursorIndexOfFilmFid)) {
                     _tmpFilmFid = null;
                  } else {
                     _tmpFilmFid = _cursor.getString(_cursorIndexOfFilmFid);
                  }

                  String _tmpSeasonFid;
                  if (_cursor.isNull(_cursorIndexOfSeasonFid)) {
                     _tmpSeasonFid = null;
                  } else {
                     _tmpSeasonFid = _cursor.getString(_cursorIndexOfSeasonFid);
                  }

                  String _tmpEpisodeFid;
                  if (_cursor.isNull(_cursorIndexOfEpisodeFid)) {
                     _tmpEpisodeFid = null;
                  } else {
                     _tmpEpisodeFid = _cursor.getString(_cursorIndexOfEpisodeFid);
                  }

                  WatchedEntry _tmpItem = new WatchedEntry(_tmpId, _tmpItemFid, _tmpIsListed, _tmpIsRemote, _tmpListedAt, _tmpType, _tmpRuntime, _tmpFilmFid, _tmpSeasonFid, _tmpEpisodeFid);
                  _result.add(_tmpItem);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * LiveData of each film that has at least one listed entry, with that film's entries and TMDB
    * images attached; re-run when any of the three tables changes.
    */
   @Override
   public LiveData<List<WatchedFilmWithEntries>> observeAll() {
      // The join keeps only listed entries and group by film.fid gives one result row per film, so
      // a film with several listed entries still appears once.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select watched_entry.*,film.* from film join watched_entry on watched_entry.film_fid = film.fid where watched_entry.is_listed = 1 group by film.fid", 0);
      // tmdb_images is observed although the main query does not select from it, because
      // fillTmdbImages reads it to build each film's image list.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"watched_entry", "tmdb_images", "film"}, false, new Callable<List<WatchedFilmWithEntries>>() {
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public List<WatchedFilmWithEntries> call() throws Exception {
            // true lets DBUtil copy the result into memory when needed; the rows are walked twice
            // here, with other queries run between the passes.
            Cursor _cursor = DBUtil.query(database, _statement, true, null);

            List<WatchedFilmWithEntries> _result;
            try {
               // Columns are looked up by name; this throws if a name is missing from the joined
               // result, failing the whole refresh.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "trakt_id");
               int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
               int _cursorIndexOfImdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "imdb_id");
               int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
               int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
               int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
               int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
               int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
               int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
               int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
               int _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes");
               int _cursorIndexOfLastRemoteUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_remote_update");
               int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "original_title");
               int _cursorIndexOfFirstAired = CursorUtil.getColumnIndexOrThrow(_cursor, "first_aired");
               int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
               int _cursorIndexOfNetworkLogoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "network_logo_path");
               int _cursorIndexOfAiredEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "aired_episodes");
               int _cursorIndexOfAirsDay = CursorUtil.getColumnIndexOrThrow(_cursor, "airs_day");
               int _cursorIndexOfAirsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "airs_time");
               int _cursorIndexOfAirsTz = CursorUtil.getColumnIndexOrThrow(_cursor, "airs_tz");
               int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
               int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
               int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
               int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
               int _cursorIndexOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "released");
               // Maps each film fid to the list that fillWatchedEntries will fill; the same list
               // objects are later handed to the results.
               ArrayMap<String, ArrayList<WatchedEntry>> _collectionWatchedEntries = new ArrayMap<>();
               // Maps each film fid to the list that fillTmdbImages will fill.
               ArrayMap<String, ArrayList<TmdbImage>> _collectionImages = new ArrayMap<>();

               // First pass: collect the keys of both relations
               while (_cursor.moveToNext()) {
                  String _tmpKey;
                  if (_cursor.isNull(_cursorIndexOfFid)) {
                     _tmpKey = null;
                  } else {
                     _tmpKey = _cursor.getString(_cursorIndexOfFid);
                  }

                  // A row with a NULL fid adds no key, and a repeated fid keeps its first list, so
                  // each key appears once.
                  if (_tmpKey != null && !_collectionWatchedEntries.containsKey(_tmpKey)) {
                     _collectionWatchedEntries.put(_tmpKey, new ArrayList<>());
                  }

                  String _tmpKey_1;
                  if (_cursor.isNull(_cursorIndexOfFid)) {
                     _tmpKey_1 = null;
                  } else {
                     _tmpKey_1 = _cursor.getString(_cursorIndexOfFid);
                  }

                  if (_tmpKey_1 != null && !_collectionImages.containsKey(_tmpKey_1)) {
                     _collectionImages.put(_tmpKey_1, new ArrayList<>());
                  }
               }

               // Rewinds to before the first row so the second pass starts again from the top.
               _cursor.moveToPosition(-1);
               // Fills the entry lists with one IN query keyed by film_fid. That query does not
               // filter on is_listed, so the lists can also hold unlisted entries for each film.
               WatchedEntryDao_Impl.this.fillWatchedEntries(_collectionWatchedEntries);
               // Fills the image lists with one IN query keyed by fid on tmdb_images.
               WatchedEntryDao_Impl.this.fillTmdbImages(_collectionImages);
               // One result per cursor row, so the size equals the number of grouped film rows.
               _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  FilmEntity _tmpFilm;
                  // A FilmEntity is built only when at least one of its columns is non-NULL; a row
                  // with all of them NULL gives a null film but still produces a result item.
                  boolean _isFieldNotNull = !_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfFid) || !_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfRuntime) || !_cursor.isNull(_cursorIndexOfTitle) || !_cursor.isNull(_cursorIndexOfTraktId) || !_cursor.isNull(_cursorIndexOfTmdbId) || !_cursor.isNull(_cursorIndexOfImdbId) || !_cursor.isNull(_cursorIndexOfSlug) || !_cursor.isNull(_cursorIndexOfYear) || !_cursor.isNull(_cursorIndexOfOverview) || !_cursor.isNull(_cursorIndexOfCountry) || !_cursor.isNull(_cursorIndexOfCertification) || !_cursor.isNull(_cursorIndexOfGenres) || !_cursor.isNull(_cursorIndexOfHomepage) || !_cursor.isNull(_cursorIndexOfStatus) || !_cursor.isNull(_cursorIndexOfRating) || !_cursor.isNull(_cursorIndexOfVotes) || !_cursor.isNull(_cursorIndexOfLastRemoteUpdate) || !_cursor.isNull(_cursorIndexOfOriginalTitle) || !_cursor.isNull(_cursorIndexOfFirstAired) || !_cursor.isNull(_cursorIndexOfNetwork) || !_cursor.isNull(_cursorIndexOfNetworkLogoPath) || !_cursor.isNull(_cursorIndexOfAiredEpisodes) || !_cursor.isNull(_cursorIndexOfAirsDay) || !_cursor.isNull(_cursorIndexOfAirsTime) || !_cursor.isNull(_cursorIndexOfAirsTz) || !_cursor.isNull(_cursorIndexOfCommentCount) || !_cursor.isNull(_cursorIndexOfLanguage) || !_cursor.isNull(_cursorIndexOfTrailer) || !_cursor.isNull(_cursorIndexOfTagline) || !_cursor.isNull(_cursorIndexOfReleased);
                  if (_isFieldNotNull) {
                     // Read as a primitive, so a NULL id here becomes 0.
                     long _tmpId = _cursor.getLong(_cursorIndexOfId);
                     String _tmpFid = _cursor.isNull(_cursorIndexOfFid) ? null : _cursor.getString(_cursorIndexOfFid);
                     String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                     Integer _tmpRuntime = _cursor.isNull(_cursorIndexOfRuntime) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRuntime));
                     String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                     Integer _tmpTraktId = _cursor.isNull(_cursorIndexOfTraktId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTraktId));
                     Integer _tmpTmdbId = _cursor.isNull(_cursorIndexOfTmdbId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTmdbId));
                     String _tmpImdbId = _cursor.isNull(_cursorIndexOfImdbId) ? null : _cursor.getString(_cursorIndexOfImdbId);
                     String _tmpSlug = _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug);
                     Integer _tmpYear = _cursor.isNull(_cursorIndexOfYear) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfYear));
                     String _tmpOverview = _cursor.isNull(_cursorIndexOfOverview) ? null : _cursor.getString(_cursorIndexOfOverview);
                     String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
                     String _tmpCertification = _cursor.isNull(_cursorIndexOfCertification) ? null : _cursor.getString(_cursorIndexOfCertification);
                     // A NULL genres value is passed to the converter as null rather than skipped.
                     List<String> _tmpGenres = TmdbConverters.jsonToStringList(_cursor.isNull(_cursorIndexOfGenres) ? null : _cursor.getString(_cursorIndexOfGenres));
                     String _tmpHomepage;
                     if (_cursor.isNull(_cursorIndexOfHomepage)) {
                        _tmpHomepage = null;
                     } else {
                        _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
                     }

                     String _tmpStatus;
                     if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                     } else {
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                     }

                     Float _tmpRating;
                     if (_cursor.isNull(_cursorIndexOfRating)) {
                        _tmpRating = null;
                     } else {
                        _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
                     }

                     Integer _tmpVotes;
                     if (_cursor.isNull(_cursorIndexOfVotes)) {
                        _tmpVotes = null;
                     } else {
                        _tmpVotes = _cursor.getInt(_cursorIndexOfVotes);
                     }

                     OffsetDateTime _tmpLastRemoteUpdate = TmdbConverters.parseOffsetDateTime(_cursor.isNull(_cursorIndexOfLastRemoteUpdate) ? null : _cursor.getString(_cursorIndexOfLastRemoteUpdate));
                     String _tmpOriginalTitle;
                     if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
                        _tmpOriginalTitle = null;
                     } else {
                        _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
                     }

                     OffsetDateTime _tmpFirstAired = TmdbConverters.parseOffsetDateTime(_cursor.isNull(_cursorIndexOfFirstAired) ? null : _cursor.getString(_cursorIndexOfFirstAired));
                     String _tmpNetwork;
                     if (_cursor.isNull(_cursorIndexOfNetwork)) {
                        _tmpNetwork = null;
                     } else {
                        _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
                     }

                     String _tmpNetworkLogoPath;
                     if (_cursor.isNull(_cursorIndexOfNetworkLogoPath)) {
                        _tmpNetworkLogoPath = null;
                     } else {
                        _tmpNetworkLogoPath = _cursor.getString(_cursorIndexOfNetworkLogoPath);
                     }

                     Integer _tmpAiredEpisodes;
                     if (_cursor.isNull(_cursorIndexOfAiredEpisodes)) {
                        _tmpAiredEpisodes = null;
                     } else {
                        _tmpAiredEpisodes = _cursor.getInt(_cursorIndexOfAiredEpisodes);
                     }

                     // A NULL airs_day is passed to intToDayOfWeek as null; a stored number is
                     // boxed first.
                     DayOfWeek _tmpAirsDay = TmdbConverters.intToDayOfWeek(_cursor.isNull(_cursorIndexOfAirsDay) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAirsDay)));
                     LocalTime _tmpAirsTime = TmdbConverters.parseLocalTime(_cursor.isNull(_cursorIndexOfAirsTime) ? null : _cursor.getString(_cursorIndexOfAirsTime));
                     ZoneId _tmpAirsTz = TmdbConverters.parseZoneId(_cursor.isNull(_cursorIndexOfAirsTz) ? null : _cursor.getString(_cursorIndexOfAirsTz));
                     Integer _tmpCommentCount;
                     if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                        _tmpCommentCount = null;
                     } else {
                        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                     }

                     String _tmpLanguage;
                     if (_cursor.isNull(_cursorIndexOfLanguage)) {
                        _tmpLanguage = null;
                     } else {
                        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                     }

                     String _tmpTrailer;
                     if (_cursor.isNull(_cursorIndexOfTrailer)) {
                        _tmpTrailer = null;
                     } else {
                        _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
                     }

                     String _tmpTagline = _cursor.isNull(_cursorIndexOfTagline) ? null : _cursor.getString(_cursorIndexOfTagline);
                     OffsetDateTime _tmpReleased = TmdbConverters.parseOffsetDateTime(_cursor.isNull(_cursorIndexOfReleased) ? null : _cursor.getString(_cursorIndexOfReleased));
                     // Thirty-two values in the FilmEntity constructor order, which places fid
                     // after year and type after status rather than in the column-lookup order
                     // above.
                     _tmpFilm = new FilmEntity(_tmpId, _tmpTitle, _tmpTraktId, _tmpTmdbId, _tmpImdbId, _tmpSlug, _tmpYear, _tmpFid, _tmpOverview, _tmpCountry, _tmpRuntime, _tmpCertification, _tmpGenres, _tmpHomepage, _tmpStatus, _tmpType, _tmpRating, _tmpVotes, _tmpLastRemoteUpdate, _tmpOriginalTitle, _tmpFirstAired, _tmpNetwork, _tmpNetworkLogoPath, _tmpAiredEpisodes, _tmpAirsDay, _tmpAirsTime, _tmpAirsTz, _tmpCommentCount, _tmpLanguage, _tmpTrailer, _tmpTagline, _tmpReleased);
                  } else {
                     _tmpFilm = null;
                  }

                  String _tmpKey;
                  if (_cursor.isNull(_cursorIndexOfFid)) {
                     _tmpKey = null;
                  } else {
                     _tmpKey = _cursor.getString(_cursorIndexOfFid);
                  }

                  // The first pass put every non-null key in the map, so get returns that key's
                  // list; a NULL fid gets a fresh empty list instead.
                  ArrayList<WatchedEntry> _tmpWatchedEntriesCollection = _tmpKey != null ? _collectionWatchedEntries.get(_tmpKey) : new ArrayList<>();
                  String _tmpKey_1;
                  if (_cursor.isNull(_cursorIndexOfFid)) {
                     _tmpKey_1 = null;
                  } else {
                     _tmpKey_1 = _cursor.getString(_cursorIndexOfFid);
                  }

                  // Same lookup for images: a known key returns its filled list, a NULL key an
                  // empty one.
                  ArrayList<TmdbImage> _tmpImagesCollection = _tmpKey_1 != null ? _collectionImages.get(_tmpKey_1) : new ArrayList<>();
                  // Rows with the same fid receive the same list instances, so changes to one
                  // result's lists show up in the other.
                  WatchedFilmWithEntries _item = new WatchedFilmWithEntries(_tmpFilm, _tmpWatchedEntriesCollection, _tmpImagesCollection);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Deletes one entry by id inside a transaction and yields the number of rows removed, 0 when
    * the id has no row.
    */
   public Object deleteEntry(WatchedEntry entry, Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            database.beginTransaction();

            try {
               // handle runs the shared DELETE bound to this entry's id and returns the
               // changed-row count.
               int _total = deleteAdapter.handle(entry);
               database.setTransactionSuccessful();
               return _total;
            } finally {
               database.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * Blocking lookup of one entry for a film and type, using the same SQL as observeByFilmAndType;
    * returns null when nothing matches.
    */
   @Override
   public WatchedEntry findByFilmAndType(String filmFid, String type) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from watched_entry where film_fid = ? and type = ?", 2);
      if (filmFid == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, filmFid);
      }

      if (type == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, type);
      }

      // Guards against calling this blocking query while a suspending transaction is open, where
      // waiting for the connection could deadlock.
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      WatchedEntry _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfItemFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
         int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
         int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
         int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
         int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
         int _cursorIndexOfSeasonFid = CursorUtil.getColumnIndexOrThrow(_cursor, "season_fid");
         int _cursorIndexOfEpisodeFid = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_fid");
         // With no ORDER BY, which row is returned when several match is decided by the database.
         if (_cursor.moveToFirst()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpItemFid;
            if (_cursor.isNull(_cursorIndexOfItemFid)) {
               _tmpItemFid = null;
            } else {
               _tmpItemFid = _cursor.getString(_cursorIndexOfItemFid);
            }

            boolean _tmpIsListed = _cursor.getInt(_cursorIndexOfIsListed) != 0;
            boolean _tmpIsRemote = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
            String _tmp = _cursor.isNull(_cursorIndexOfListedAt) ? null : _cursor.getString(_cursorIndexOfListedAt);
            OffsetDateTime _tmpListedAt = TmdbConverters.parseOffsetDateTime(_tmp);
            String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
               _tmpType = null;
            } else {
               _tmpType = _cursor.getString(_cursorIndexOfType);
            }

            Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
               _tmpRuntime = null;
            } else {
               _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }

            String _tmpFilmFid;
            if (_cursor.isNull(_cursorIndexOfFilmFid)) {
               _tmpFilmFid = null;
            } else {
               _tmpFilmFid = _cursor.getString(_cursorIndexOfFilmFid);
            }

            String _tmpSeasonFid;
            if (_cursor.isNull(_cursorIndexOfSeasonFid)) {
               _tmpSeasonFid = null;
            } else {
               _tmpSeasonFid = _cursor.getString(_cursorIndexOfSeasonFid);
            }

            String _tmpEpisodeFid;
            if (_cursor.isNull(_cursorIndexOfEpisodeFid)) {
               _tmpEpisodeFid = null;
            } else {
               _tmpEpisodeFid = _cursor.getString(_cursorIndexOfEpisodeFid);
            }

            _result = new WatchedEntry(_tmpId, _tmpItemFid, _tmpIsListed, _tmpIsRemote, _tmpListedAt, _tmpType, _tmpRuntime, _tmpFilmFid, _tmpSeasonFid, _tmpEpisodeFid);
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         // Unlike the LiveData queries, this statement is used once, so it returns to the pool
         // right after the cursor closes.
         _statement.release();
      }

      return _result;
   }

   /**
    * Appends to each list in the map the tmdb_images rows whose fid equals that list's key. Keys
    * are only read, never added or removed, so lists for keys with no images stay empty.
    */
   private void fillTmdbImages(final ArrayMap<String, ArrayList<TmdbImage>> _map) {
      Set<String> __mapKeySet = _map.keySet();
      // An empty map means no films, so the query is skipped; an IN clause with no placeholders
      // would not be built.
      if (__mapKeySet.isEmpty()) {
         return;
      }
      // Larger key sets are split and fetched in chunks of at most 999 bind arguments
      if (_map.size() > 999) {
         // recursiveFetchArrayMap splits the map into smaller maps and calls this method again for
         // each, so every nested call falls below the limit.
         RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
            fillTmdbImages(map);
            return Unit.INSTANCE;
         });
         return;
      }
      // Builds the IN list with one placeholder per key. Example: keys a, b and c give WHERE `fid`
      // IN (?,?,?) with 3 bind arguments.
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `id`,`tmdb_id`,`path`,`type`,`fid` FROM `tmdb_images` WHERE `fid` IN (");
      int _inputSize = __mapKeySet.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // The argument count passed here must equal the number of placeholders appended above.
      RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
      int _argIndex = 1;

      // Binds keys in key-set order from index 1; the order is irrelevant to the IN test, but each
      // key must get its own index.
      for (String _item : __mapKeySet) {
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }

      // false: the cursor is read once straight through, so no copy is requested.
      Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);

      try {
         // The key column is found by name; if it is absent no list can be matched, so the method
         // returns and leaves the lists empty.
         int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "fid");
         if (_itemKeyIndex == -1) {
            return;
         }

         // Fixed indexes 0 to 4 follow the order of the SELECT column list built above; changing
         // that list requires changing these.
         int _cursorIndexOfId = 0;
         int _cursorIndexOfTmdbId = 1;
         int _cursorIndexOfPath = 2;
         int _cursorIndexOfType = 3;
         int _cursorIndexOfFid = 4;

         while(_cursor.moveToNext()) {
            String _tmpKey;
            if (_cursor.isNull(_itemKeyIndex)) {
               _tmpKey = null;
            } else {
               _tmpKey = _cursor.getString(_itemKeyIndex);
            }

            // Rows with a NULL fid or a fid missing from this map are skipped; the second check
            // also covers a nested call that holds only part of the keys.
            if (_tmpKey != null) {
               ArrayList<TmdbImage> _tmpRelation = _map.get(_tmpKey);
               if (_tmpRelation != null) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  Integer _tmpTmdbId;
                  if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                     _tmpTmdbId = null;
                  } else {
                     _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
                  }

                  String _tmpPath;
                  if (_cursor.isNull(_cursorIndexOfPath)) {
                     _tmpPath = null;
                  } else {
                     _tmpPath = _cursor.getString(_cursorIndexOfPath);
                  }

                  String _tmp = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                  // The stored type text is mapped to a TmdbImageType by storageKeyToImageType.
                  TmdbImageType _tmpType = TmdbConverters.storageKeyToImageType(_tmp);
                  String _tmpFid;
                  if (_cursor.isNull(_cursorIndexOfFid)) {
                     _tmpFid = null;
                  } else {
                     _tmpFid = _cursor.getString(_cursorIndexOfFid);
                  }

                  // Appended in cursor order; the SQL has no ORDER BY, so image order within a
                  // list is not fixed.
                  TmdbImage _item_1 = new TmdbImage(_tmpId, _tmpTmdbId, _tmpPath, _tmpType, _tmpFid);
                  _tmpRelation.add(_item_1);
               }
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Appends to each list in the map the watched_entry rows whose film_fid equals its key, listed
    * or not. Empty maps return at once and larger ones are split exactly as in fillTmdbImages.
    */
   private void fillWatchedEntries(final ArrayMap<String, ArrayList<WatchedEntry>> _map) {
      Set<String> __mapKeySet = _map.keySet();
      if (__mapKeySet.isEmpty()) {
         return;
      }
      // Larger key sets are split and fetched in chunks of at most 999 bind arguments
      if (_map.size() > 999) {
         RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
            fillWatchedEntries(map);
            return Unit.INSTANCE;
         });
         return;
      }
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Matches on film_fid, the link from an entry to its film; the select list order fixes the
      // indexes used below.
      _stringBuilder.append("SELECT `id`,`fid`,`is_listed`,`is_remote`,`listed_at`,`type`,`runtime`,`film_fid`,`season_fid`,`episode_fid` FROM `watched_entry` WHERE `film_fid` IN (");
      int _inputSize = __mapKeySet.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
      int _argIndex = 1;

      for (String _item : __mapKeySet) {
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }
         _argIndex++;
      }

      Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);

      try {
         // Relation rows are grouped by film_fid; if that column cannot be found the lists are
         // left untouched.
         int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "film_fid");
         if (_itemKeyIndex == -1) {
            return;
         }

         // Indexes 0 to 9 must match the order of the ten columns in the SELECT text above.
         int _cursorIndexOfId = 0;
         int _cursorIndexOfItemFid = 1;
         int _cursorIndexOfIsListed = 2;
         int _cursorIndexOfIsRemote = 3;
         int _cursorIndexOfListedAt = 4;
         int _cursorIndexOfType = 5;
         int _cursorIndexOfRuntime = 6;
         int _cursorIndexOfFilmFid = 7;
         int _cursorIndexOfSeasonFid = 8;
         int _cursorIndexOfEpisodeFid = 9;

         while(_cursor.moveToNext()) {
            String _tmpKey;
            if (_cursor.isNull(_itemKeyIndex)) {
               _tmpKey = null;
            } else {
               _tmpKey = _cursor.getString(_itemKeyIndex);
            }

            if (_tmpKey != null) {
               // A film_fid outside this map, possible in a split call, has no list and its row is
               // skipped.
               ArrayList<WatchedEntry> _tmpRelation = _map.get(_tmpKey);
               if (_tmpRelation != null) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmpItemFid;
                  if (_cursor.isNull(_cursorIndexOfItemFid)) {
                     _tmpItemFid = null;
                  } else {
                     _tmpItemFid = _cursor.getString(_cursorIndexOfItemFid);
                  }

                  boolean _tmpIsListed = _cursor.getInt(_cursorIndexOfIsListed) != 0;
                  boolean _tmpIsRemote = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
                  String _tmp = _cursor.isNull(_cursorIndexOfListedAt) ? null : _cursor.getString(_cursorIndexOfListedAt);
                  OffsetDateTime _tmpListedAt = TmdbConverters.parseOffsetDateTime(_tmp);
                  String _tmpType;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     _tmpType = null;
                  } else {
                     _tmpType = _cursor.getString(_cursorIndexOfType);
                  }

                  Integer _tmpRuntime;
                  if (_cursor.isNull(_cursorIndexOfRuntime)) {
                     _tmpRuntime = null;
                  } else {
                     _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
                  }

                  String _tmpFilmFid;
                  if (_cursor.isNull(_cursorIndexOfFilmFid)) {
                     _tmpFilmFid = null;
                  } else {
                     _tmpFilmFid = _cursor.getString(_cursorIndexOfFilmFid);
                  }

                  String _tmpSeasonFid;
                  if (_cursor.isNull(_cursorIndexOfSeasonFid)) {
                     _tmpSeasonFid = null;
                  } else {
                     _tmpSeasonFid = _cursor.getString(_cursorIndexOfSeasonFid);
                  }

                  String _tmpEpisodeFid;
                  if (_cursor.isNull(_cursorIndexOfEpisodeFid)) {
                     _tmpEpisodeFid = null;
                  } else {
                     _tmpEpisodeFid = _cursor.getString(_cursorIndexOfEpisodeFid);
                  }

                  // Built with the same field order as the other WatchedEntry readers, so a row
                  // looks identical whichever query loaded it.
                  WatchedEntry _item_1 = new WatchedEntry(_tmpId, _tmpItemFid, _tmpIsListed, _tmpIsRemote, _tmpListedAt, _tmpType, _tmpRuntime, _tmpFilmFid, _tmpSeasonFid, _tmpEpisodeFid);
                  _tmpRelation.add(_item_1);
               }
            }
         }
      } finally {
         // The cursor is closed here even on an early return, but the pooled query acquired above
         // is not released in this method.
         _cursor.close();
      }
   }
}
