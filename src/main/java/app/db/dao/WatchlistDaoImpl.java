/*
 * Stores watchlist_entry rows through a Room database. The constructor builds three statement
 * adapters and one shared delete statement, and each write method runs one of them inside a
 * transaction, either suspending through CoroutinesRoom or blocking the caller. Reads map cursor
 * rows column by column into WatchlistEntry objects: once for getAll and findByFidAndType, or
 * again on every table change for the LiveData from observeEntry. getPagingSource runs a query
 * built by the caller over watchlist_entry and film and maps its rows into EntryFilm, tolerating
 * absent columns. Dates, weekdays, times, zones and genre lists pass through static TmdbConverters
 * helpers.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;

import app.util.TmdbConverters;

import com.qualalin.filmograph.db.entity.BaseEntity;
import com.qualalin.filmograph.db.entity.watchList.WatchlistEntry;
import com.qualalin.filmograph.model.EntryFilm;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.threeten.bp.DayOfWeek;

import kotlin.Unit;

import org.threeten.bp.ZoneId;

public final class WatchlistDaoImpl extends AbstractRecommendedEntryDao {
   /**
    * Every query, statement and transaction in this class runs against this database, and the
    * constructor builds each adapter on it.
    */
   private final RoomDatabase __db;
   /**
    * Used by insertEntry for a single entity and by insertAll for a list. Both go through the same
    * bind method.
    */
   private final EntityInsertionAdapter __insertionAdapterOfWatchlistEntry;
   /**
    * Matches rows by id alone. deleteEntry and deleteAll return the row counts it reports.
    */
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWatchlistEntry;
   /**
    * Rewrites every column of the row whose id equals the entity's id. Used only by updateEntry.
    */
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfWatchlistEntry;
   /**
    * A statement with no parameters, used by deleteUnlisted. It is acquired and released around
    * each call so the prepared statement can be reused.
    */
   private final SharedSQLiteStatement __preparedStmtOfClearAll;

   /**
    * Only stores the database and creates the adapters. Each adapter's SQL comes from its
    * createQuery override.
    */
   public WatchlistDaoImpl(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertionAdapterOfWatchlistEntry = new EntityInsertionAdapter(__db) {
         @Override
         protected String createQuery() {
            // nullif turns an id of 0 into NULL, so an entity with id 0 is inserted without the
            // caller's zero key. A nonzero id such as 5 is bound as 5, and OR REPLACE then
            // replaces any existing row that conflicts with it on a unique or primary key column.
            return "INSERT OR REPLACE INTO `watchlist_entry` (`id`,`fid`,`film_fid`,`is_listed`,`is_remote`,`listed_at`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            this.bindEntry(statement, (WatchlistEntry) entity);
         }

         // Parameter order must follow the column list in createQuery: id, fid, film_fid,
         // is_listed, is_remote, listed_at, type. Null strings are bound as SQL NULL.
         protected void bindEntry(SupportSQLiteStatement statement, WatchlistEntry entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getItemFid() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getItemFid());
            }

            if (entity.getFilmFid() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getFilmFid());
            }

            // Booleans are stored as 1 or 0. deleteUnlisted removes rows whose is_listed is 0, so an
            // entry saved with isListed false is deleted by it.
            statement.bindLong(4, entity.isListed() == true ? 1L : 0L);
            statement.bindLong(5, entity.isRemote() == true ? 1L : 0L);
            TmdbConverters instance = TmdbConverters.INSTANCE;
            // listed_at is stored as text formatted by TmdbConverters, and the read paths parse it
            // back with parseOffsetDateTime. A null result binds NULL, so the row keeps no listing
            // time.
            String listedAt = TmdbConverters.offsetDateTimeToString(entity.getListedAt());
            if (listedAt == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, listedAt);
            }

            if (entity.getType() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getType());
            }

         }
      };
      this.__deletionAdapterOfWatchlistEntry = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         protected String createQuery() {
            // Only the id identifies the row and the entity's other fields are ignored. An entity
            // whose id no longer exists deletes nothing and counts 0.
            return "DELETE FROM `watchlist_entry` WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            this.bindId(statement, (WatchlistEntry) entity);
         }

         protected void bindId(SupportSQLiteStatement statement, WatchlistEntry entity) {
            statement.bindLong(1, entity.getId());
         }
      };
      this.__updateAdapterOfWatchlistEntry = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         protected String createQuery() {
            // OR ABORT makes a constraint violation throw. The surrounding transaction is then
            // never marked successful, and endTransaction rolls it back. Setting id to the same
            // value it is matched on leaves the key unchanged.
            return "UPDATE OR ABORT `watchlist_entry` SET `id` = ?,`fid` = ?,`film_fid` = ?,`is_listed` = ?,`is_remote` = ?,`listed_at` = ?,`type` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            this.bindEntry(statement, (WatchlistEntry) entity);
         }

         // Parameters 1 to 7 use the same order as the insert adapter's bind, so the two methods
         // must change together with the column lists.
         protected void bindEntry(SupportSQLiteStatement statement, WatchlistEntry entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getItemFid() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getItemFid());
            }

            if (entity.getFilmFid() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getFilmFid());
            }

            statement.bindLong(4, entity.isListed() == true ? 1L : 0L);
            statement.bindLong(5, entity.isRemote() == true ? 1L : 0L);
            TmdbConverters instance = TmdbConverters.INSTANCE;
            String datetime = TmdbConverters.offsetDateTimeToString(entity.getListedAt());
            if (datetime == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, datetime);
            }

            if (entity.getType() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getType());
            }

            // The id is bound again for the WHERE clause
            statement.bindLong(8, entity.getId());
         }
      };
      this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Removes every row whose is_listed is 0, whatever its other columns hold. Rows with
            // any nonzero flag stay.
            String query = "Delete from watchlist_entry where is_listed = 0";
            return query;
         }
      };
   }

   @Override
   public Object insert(BaseEntity entity, Continuation continuation) {
      return this.insertEntry((WatchlistEntry)entity, continuation);
   }

   @Override
   public Object delete(BaseEntity entity, Continuation continuation) {
      return this.deleteEntry((WatchlistEntry)entity, continuation);
   }

   @Override
   public Object update(BaseEntity entity, Continuation continuation) {
      return this.updateEntry((WatchlistEntry)entity, continuation);
   }

   @Override
   public Object insertAll(final List entries, Continuation continuation) {
      // Passing true tells CoroutinesRoom that the block runs in a transaction, so it is
      // dispatched the way Room dispatches transactional work.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The explicit transaction makes the list atomic. setTransactionSuccessful is reached
            // only if every insert returns normally.
            WatchlistDaoImpl.this.__db.beginTransaction();

            try {
               WatchlistDaoImpl.this.__insertionAdapterOfWatchlistEntry.insert(entries);
               WatchlistDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               // endTransaction commits if the transaction was marked successful and rolls back
               // otherwise, so it must run on failure too.
               WatchlistDaoImpl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteAll(final List entries, Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() {
            WatchlistDaoImpl.this.__db.beginTransaction();

            // count is assigned only inside the try. If handleMultiple throws, the rollback
            // happens and the exception propagates without a return value.
            int count;
            try {
               count = WatchlistDaoImpl.this.__deletionAdapterOfWatchlistEntry.handleMultiple(entries);
               WatchlistDaoImpl.this.__db.setTransactionSuccessful();
            } finally {
               WatchlistDaoImpl.this.__db.endTransaction();
            }

            return count;
         }
      }, continuation);
   }

   @Override
   public void deleteUnlisted() {
      this.__db.assertNotSuspendingTransaction();
      // acquire hands back the shared prepared statement when it is free, so repeated calls need
      // not compile the DELETE each time.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();

      try {
         this.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         // Release sits in the outer finally so the shared statement is handed back even when the
         // delete or the transaction throws.
         this.__preparedStmtOfClearAll.release(_stmt);
      }

   }

   @Override
   public List getAll() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from watchlist_entry", 0);
      this.__db.assertNotSuspendingTransaction();
      // false keeps the cursor as returned instead of copying it, and null means no cancellation
      // signal.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      List list;
      try {
         // getColumnIndexOrThrow fails at once if the table lacks any of these columns, unlike the
         // tolerant lookups in getPagingSource.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
         int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
         int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
         int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
         int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         // The list is presized to the row count so it need not grow while rows are added.
         list = new ArrayList<>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            long id = _cursor.getLong(_cursorIndexOfId);
            String entryFid = _cursor.isNull(_cursorIndexOfFid) ? null : _cursor.getString(_cursorIndexOfFid);
            String filmFid = _cursor.isNull(_cursorIndexOfFilmFid) ? null : _cursor.getString(_cursorIndexOfFilmFid);
            // Any nonzero stored value reads as true, which matches the 1 or 0 the adapters write.
            boolean listed = _cursor.getInt(_cursorIndexOfIsListed) != 0;
            boolean remote = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
            // NULL text is handed to the converter as null rather than skipped.
            OffsetDateTime listedAt = TmdbConverters.parseOffsetDateTime(_cursor.isNull(_cursorIndexOfListedAt) ? null : _cursor.getString(_cursorIndexOfListedAt));
            String entryType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
            list.add(new WatchlistEntry(id, entryFid, filmFid, listed, remote, listedAt, entryType));
         }
      } finally {
         // The cursor is closed and the pooled query released even if mapping a row throws.
         _cursor.close();
         _statement.release();
      }
      return list;
   }

   @Override
   public WatchlistEntry findByFidAndType(String fid, String type) {
      // The 2 is the number of bind arguments and must equal the two placeholders.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from watchlist_entry where fid = ? and type = ?", 2);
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

      this.__db.assertNotSuspendingTransaction();
      // Stays null unless the cursor has at least one row.
      WatchlistEntry entry = null;
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
         int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
         int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
         int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
         int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         // Further rows with the same fid and type are ignored.
         if (_cursor.moveToFirst()) {
            long id = _cursor.getLong(_cursorIndexOfId);
            String entryFid = _cursor.isNull(_cursorIndexOfFid) ? null : _cursor.getString(_cursorIndexOfFid);
            String filmFid = _cursor.isNull(_cursorIndexOfFilmFid) ? null : _cursor.getString(_cursorIndexOfFilmFid);
            boolean listed = _cursor.getInt(_cursorIndexOfIsListed) != 0;
            boolean remote = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
            OffsetDateTime listedAt = TmdbConverters.parseOffsetDateTime(_cursor.isNull(_cursorIndexOfListedAt) ? null : _cursor.getString(_cursorIndexOfListedAt));
            String entryType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
            entry = new WatchlistEntry(id, entryFid, filmFid, listed, remote, listedAt, entryType);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }
      return entry;
   }

   @Override
   public LiveData observeEntry(String fid, String type) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from watchlist_entry where fid = ? and type = ?", 2);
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

      // The table list decides which writes trigger a rerun, and false means each rerun executes
      // outside a transaction.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"watchlist_entry"}, false, new Callable<WatchlistEntry>() {
         @Override
         public WatchlistEntry call() {
            WatchlistEntry entry = null;
            // Each run reuses _statement with the fid and type bound when the LiveData was
            // created, so the LiveData always tracks that one pair.
            Cursor _cursor = DBUtil.query(WatchlistDaoImpl.this.__db, _statement, false, null);
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
               int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
               int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
               int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
               int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               if (_cursor.moveToFirst()) {
                  long id = _cursor.getLong(_cursorIndexOfId);
                  String entryFid = _cursor.isNull(_cursorIndexOfFid) ? null : _cursor.getString(_cursorIndexOfFid);
                  String filmFid = _cursor.isNull(_cursorIndexOfFilmFid) ? null : _cursor.getString(_cursorIndexOfFilmFid);
                  boolean listed = _cursor.getInt(_cursorIndexOfIsListed) != 0;
                  boolean remote = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
                  OffsetDateTime listedAt = TmdbConverters.parseOffsetDateTime(_cursor.isNull(_cursorIndexOfListedAt) ? null : _cursor.getString(_cursorIndexOfListedAt));
                  String entryType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                  entry = new WatchlistEntry(id, entryFid, filmFid, listed, remote, listedAt, entryType);
               }
            } finally {
               _cursor.close();
            }
            return entry;
         }

         // The statement is shared by every run of the query, so it is released only here
         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Wraps a query built by the caller in a PagingSource of EntryFilm. The query decides which
    * rows and columns arrive, and convertRows only maps them.
    */
   @Override
   public PagingSource getPagingSource(SupportSQLiteQuery query) {
      // Room 2.6.1 pages through its LimitOffsetDataSource, wrapped as a PagingSource.
      return new DataSource.Factory<Integer, EntryFilm>() {
          @Override
          public DataSource<Integer, EntryFilm> create() {
              // Naming watchlist_entry and film makes the data source invalidate when either table
              // changes, so loading restarts on fresh data. false means counting and loading are
              // not wrapped in a transaction.
              return new LimitOffsetDataSource(__db, query, false, "watchlist_entry", "film") {
         // getColumnIndex returns -1 for a missing column, so one mapper serves queries that
         // select different sets of columns. Example: a query selecting only id and title yields
         // EntryFilm objects with those two fields set and every other field null.
         @Override
         protected List convertRows(Cursor cursor) {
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
            List list = new ArrayList<>(cursor.getCount());

            // Columns missing from the query (index -1) are left null or 0
            while (cursor.moveToNext()) {
               // id is a primitive long and cannot be null. A missing column gives 0, and a NULL
               // value in a present column also reads as 0 through getLong.
               long id = _cursorIndexOfId == -1 ? 0L : cursor.getLong(_cursorIndexOfId);
               String title = _cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
               Integer traktId = _cursorIndexOfTraktId == -1 || cursor.isNull(_cursorIndexOfTraktId) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfTraktId));
               Integer tmdbId = _cursorIndexOfTmdbId == -1 || cursor.isNull(_cursorIndexOfTmdbId) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfTmdbId));
               String imdbId = _cursorIndexOfImdbId == -1 || cursor.isNull(_cursorIndexOfImdbId) ? null : cursor.getString(_cursorIndexOfImdbId);
               String slug = _cursorIndexOfSlug == -1 || cursor.isNull(_cursorIndexOfSlug) ? null : cursor.getString(_cursorIndexOfSlug);
               Integer year = _cursorIndexOfYear == -1 || cursor.isNull(_cursorIndexOfYear) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfYear));
               String fid = _cursorIndexOfFid == -1 || cursor.isNull(_cursorIndexOfFid) ? null : cursor.getString(_cursorIndexOfFid);
               String overview = _cursorIndexOfOverview == -1 || cursor.isNull(_cursorIndexOfOverview) ? null : cursor.getString(_cursorIndexOfOverview);
               String country = _cursorIndexOfCountry == -1 || cursor.isNull(_cursorIndexOfCountry) ? null : cursor.getString(_cursorIndexOfCountry);
               Integer runtime = _cursorIndexOfRuntime == -1 || cursor.isNull(_cursorIndexOfRuntime) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRuntime));
               String certification = _cursorIndexOfCertification == -1 || cursor.isNull(_cursorIndexOfCertification) ? null : cursor.getString(_cursorIndexOfCertification);
               // Genres are stored as JSON text and decoded by the converter. A NULL column is
               // passed to it as null.
               List genres = _cursorIndexOfGenres == -1 ? null : TmdbConverters.jsonToStringList(cursor.isNull(_cursorIndexOfGenres) ? null : cursor.getString(_cursorIndexOfGenres));
               String homepage = _cursorIndexOfHomepage == -1 || cursor.isNull(_cursorIndexOfHomepage) ? null : cursor.getString(_cursorIndexOfHomepage);
               String status = _cursorIndexOfStatus == -1 || cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus);
               String type = _cursorIndexOfType == -1 || cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType);
               Float rating = _cursorIndexOfRating == -1 || cursor.isNull(_cursorIndexOfRating) ? null : Float.valueOf(cursor.getFloat(_cursorIndexOfRating));
               Integer votes = _cursorIndexOfVotes == -1 || cursor.isNull(_cursorIndexOfVotes) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfVotes));
               OffsetDateTime lastRemoteUpdate = _cursorIndexOfLastRemoteUpdate == -1 ? null : TmdbConverters.parseOffsetDateTime(cursor.isNull(_cursorIndexOfLastRemoteUpdate) ? null : cursor.getString(_cursorIndexOfLastRemoteUpdate));
               String originalTitle = _cursorIndexOfOriginalTitle == -1 || cursor.isNull(_cursorIndexOfOriginalTitle) ? null : cursor.getString(_cursorIndexOfOriginalTitle);
               OffsetDateTime firstAired = _cursorIndexOfFirstAired == -1 ? null : TmdbConverters.parseOffsetDateTime(cursor.isNull(_cursorIndexOfFirstAired) ? null : cursor.getString(_cursorIndexOfFirstAired));
               String network = _cursorIndexOfNetwork == -1 || cursor.isNull(_cursorIndexOfNetwork) ? null : cursor.getString(_cursorIndexOfNetwork);
               String networkLogoPath = _cursorIndexOfNetworkLogoPath == -1 || cursor.isNull(_cursorIndexOfNetworkLogoPath) ? null : cursor.getString(_cursorIndexOfNetworkLogoPath);
               Integer airedEpisodes = _cursorIndexOfAiredEpisodes == -1 || cursor.isNull(_cursorIndexOfAiredEpisodes) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfAiredEpisodes));
               // airs_day is stored as an integer and mapped to a DayOfWeek by the converter.
               DayOfWeek airsDay = _cursorIndexOfAirsDay == -1 ? null
                     : TmdbConverters.intToDayOfWeek(cursor.isNull(_cursorIndexOfAirsDay) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfAirsDay)));
               // airs_time and the following airs_tz are stored as text and parsed into LocalTime
               // and ZoneId.
               LocalTime airsTime = _cursorIndexOfAirsTime == -1 ? null : TmdbConverters.parseLocalTime(cursor.isNull(_cursorIndexOfAirsTime) ? null : cursor.getString(_cursorIndexOfAirsTime));
               ZoneId airsTz = _cursorIndexOfAirsTz == -1 ? null : TmdbConverters.parseZoneId(cursor.isNull(_cursorIndexOfAirsTz) ? null : cursor.getString(_cursorIndexOfAirsTz));
               Integer commentCount = _cursorIndexOfCommentCount == -1 || cursor.isNull(_cursorIndexOfCommentCount) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfCommentCount));
               String language = _cursorIndexOfLanguage == -1 || cursor.isNull(_cursorIndexOfLanguage) ? null : cursor.getString(_cursorIndexOfLanguage);
               String trailer = _cursorIndexOfTrailer == -1 || cursor.isNull(_cursorIndexOfTrailer) ? null : cursor.getString(_cursorIndexOfTrailer);
               String tagline = _cursorIndexOfTagline == -1 || cursor.isNull(_cursorIndexOfTagline) ? null : cursor.getString(_cursorIndexOfTagline);
               OffsetDateTime released = _cursorIndexOfReleased == -1 ? null : TmdbConverters.parseOffsetDateTime(cursor.isNull(_cursorIndexOfReleased) ? null : cursor.getString(_cursorIndexOfReleased));
               // listed_at is filled only when the caller's query selects that column, for example
               // by joining watchlist_entry.
               OffsetDateTime listedAt = _cursorIndexOfListedAt == -1 ? null : TmdbConverters.parseOffsetDateTime(cursor.isNull(_cursorIndexOfListedAt) ? null : cursor.getString(_cursorIndexOfListedAt));
               Integer userRating = _cursorIndexOfUserRating == -1 || cursor.isNull(_cursorIndexOfUserRating) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfUserRating));
               // Argument order must match EntryFilm's constructor. Swapping two values of the
               // same type, such as traktId and tmdbId, would still compile but assign them to the
               // wrong fields.
               list.add(new EntryFilm(id, title, traktId, tmdbId, imdbId, slug, year, fid, overview, country, runtime,
                     certification, genres, homepage, status, type, rating, votes, lastRemoteUpdate, originalTitle,
                     firstAired, network, networkLogoPath, airedEpisodes, airsDay, airsTime, airsTz, commentCount,
                     language, trailer, tagline, released, listedAt, userRating));
            }

            return list;
         }
      };
          }
      }.asPagingSourceFactory().invoke();
   }

   /**
    * Resolves to the rowid of the inserted row. This is how a caller learns the id given to an
    * entry saved with id 0, which the nullif binding stores as NULL.
    */
   public Object insertEntry(final WatchlistEntry entry, Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
         @Override
         public Long call() {
            WatchlistDaoImpl.this.__db.beginTransaction();

            long id;
            try {
               id = WatchlistDaoImpl.this.__insertionAdapterOfWatchlistEntry.insertAndReturnId(entry);
               WatchlistDaoImpl.this.__db.setTransactionSuccessful();
            } finally {
               WatchlistDaoImpl.this.__db.endTransaction();
            }

            return id;
         }
      }, continuation);
   }

   /**
    * Resolves to the number of rows deleted for the entry's id, which is 0 when no row has it.
    */
   public Object deleteEntry(final WatchlistEntry entry, Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() {
            WatchlistDaoImpl.this.__db.beginTransaction();

            int count;
            try {
               count = WatchlistDaoImpl.this.__deletionAdapterOfWatchlistEntry.handle(entry);
               WatchlistDaoImpl.this.__db.setTransactionSuccessful();
            } finally {
               WatchlistDaoImpl.this.__db.endTransaction();
            }

            return count;
         }
      }, continuation);
   }

   /**
    * Resolves to Unit and discards the row count from handle. An entry whose id matches no row
    * therefore updates nothing and raises no error.
    */
   public Object updateEntry(final WatchlistEntry entry, Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            WatchlistDaoImpl.this.__db.beginTransaction();

            try {
               WatchlistDaoImpl.this.__updateAdapterOfWatchlistEntry.handle(entry);
               WatchlistDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               WatchlistDaoImpl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * Empty because every converter call here goes through a static TmdbConverters method.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }
}
