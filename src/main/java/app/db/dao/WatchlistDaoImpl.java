package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.s_2;
import androidx.room.RoomDatabase;

import app.util.TmdbConverters;

import com.qualalin.filmograph.db.entity.BaseEntity;
import com.qualalin.filmograph.db.entity.watchList.WatchlistEntry;
import com.qualalin.filmograph.model.EntryFilm;

import f1.p_2;
import f1.t_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import l1.j_2;
import l1.k_2;

import org.threeten.bp.DayOfWeek;

import kotlin.result.x_2;

import xi.o_2;

/**
 * Every write below keeps one order: a begin call, then the work, then a call reached only if the
 * work returned, then a closing call in finally that runs either way.
 */
public final class WatchlistDaoImpl extends AbstractRecommendedEntryDao {
   private final RoomDatabase __db;
   private final f1.i_2 __insertionAdapterOfWatchlistEntry;
   private final f1.h_2 __deletionAdapterOfWatchlistEntry;
   private final f1.h_2 __updateAdapterOfWatchlistEntry;
   private final t_2 __preparedStmtOfClearAll;

   public WatchlistDaoImpl(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertionAdapterOfWatchlistEntry = new f1.i_2(__db) {
         @Override
         protected String e() {
            // nullif(?, 0) writes an id of 0 as NULL; any other id is written as given. With OR
            // REPLACE, a row that clashes on a unique constraint is removed and replaced instead
            // of failing the insert.
            return "INSERT OR REPLACE INTO `watchlist_entry` (`id`,`fid`,`film_fid`,`is_listed`,`is_remote`,`listed_at`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         }

         @Override
         protected void i(k_2 statement, Object entity) {
            this.bindEntry(statement, (WatchlistEntry) entity);
         }

         // Positions 1 to 7 follow the column list in the SQL above, so reordering one without the
         // other puts values in the wrong columns.
         protected void bindEntry(k_2 statement, WatchlistEntry entity) {
            statement.p0(1, entity.getId());
            if (entity.getFid() == null) {
               statement.Y0(2);
            } else {
               statement.H(2, entity.getFid());
            }

            if (entity.getFilmFid() == null) {
               statement.Y0(3);
            } else {
               statement.H(3, entity.getFilmFid());
            }

            // Booleans are stored as 1 or 0. clearAll removes rows whose is_listed is 0, so an
            // entry saved with isListed false is deleted by it.
            statement.p0(4, entity.isListed() == true ? 1L : 0L);
            statement.p0(5, entity.isRemote() == true ? 1L : 0L);
            TmdbConverters instance = TmdbConverters.INSTANCE;
            // listed_at is stored as this converter's string, and the queries below read it back
            // through the same converter's parser. Both sides must keep one format.
            String listedAt = TmdbConverters.offsetDateTimeToString(entity.getListedAt());
            if (listedAt == null) {
               statement.Y0(6);
            } else {
               statement.H(6, listedAt);
            }

            if (entity.getType() == null) {
               statement.Y0(7);
            } else {
               statement.H(7, entity.getType());
            }

         }
      };
      this.__deletionAdapterOfWatchlistEntry = new f1.h_2(__db) {
         @Override
         protected String e() {
            // Only the id is matched; every other field of the passed entry is ignored.
            return "DELETE FROM `watchlist_entry` WHERE `id` = ?";
         }

         @Override
         protected void i(k_2 statement, Object entity) {
            this.bindId(statement, (WatchlistEntry) entity);
         }

         protected void bindId(k_2 statement, WatchlistEntry entity) {
            statement.p0(1, entity.getId());
         }
      };
      this.__updateAdapterOfWatchlistEntry = new f1.h_2(__db) {
         @Override
         protected String e() {
            // `id` is set to the value it is matched on, so the row keeps its id. With OR ABORT, a
            // constraint violation fails the statement and undoes its changes. An id with no row
            // changes nothing.
            return "UPDATE OR ABORT `watchlist_entry` SET `id` = ?,`fid` = ?,`film_fid` = ?,`is_listed` = ?,`is_remote` = ?,`listed_at` = ?,`type` = ? WHERE `id` = ?";
         }

         @Override
         protected void i(k_2 statement, Object entity) {
            this.bindEntry(statement, (WatchlistEntry) entity);
         }

         // Positions 1 to 7 match the SET list, and position 8 matches the WHERE clause.
         protected void bindEntry(k_2 statement, WatchlistEntry entity) {
            statement.p0(1, entity.getId());
            if (entity.getFid() == null) {
               statement.Y0(2);
            } else {
               statement.H(2, entity.getFid());
            }

            if (entity.getFilmFid() == null) {
               statement.Y0(3);
            } else {
               statement.H(3, entity.getFilmFid());
            }

            statement.p0(4, entity.isListed() == true ? 1L : 0L);
            statement.p0(5, entity.isRemote() == true ? 1L : 0L);
            TmdbConverters instance = TmdbConverters.INSTANCE;
            String datetime = TmdbConverters.offsetDateTimeToString(entity.getListedAt());
            if (datetime == null) {
               statement.Y0(6);
            } else {
               statement.H(6, datetime);
            }

            if (entity.getType() == null) {
               statement.Y0(7);
            } else {
               statement.H(7, entity.getType());
            }

            // The id is bound again for the WHERE clause
            statement.p0(8, entity.getId());
         }
      };
      this.__preparedStmtOfClearAll = new t_2(__db) {
         @Override
         public String e() {
            // Every row with is_listed 0 is removed, whatever its fid or type. Rows with any
            // nonzero is_listed stay.
            String query = "Delete from watchlist_entry where is_listed = 0";
            return query;
         }
      };
   }

   /**
    * The cast here and in delete and update throws ClassCastException for any other BaseEntity
    * subtype.
    */
   @Override
   public Object insert(BaseEntity entity, af.d_2 continuation) {
      return this.insertEntry((WatchlistEntry)entity, continuation);
   }

   @Override
   public Object delete(BaseEntity entity, af.d_2 continuation) {
      return this.deleteEntry((WatchlistEntry)entity, continuation);
   }

   @Override
   public Object update(BaseEntity entity, af.d_2 continuation) {
      return this.updateEntry((WatchlistEntry)entity, continuation);
   }

   /**
    * All entries are written inside one callable. If any insert throws, the step after it is
    * skipped and only the closing call runs.
    */
   @Override
   public Object insertAll(final List entries, af.d_2 continuation) {
      return androidx.room.a_2.b(this.__db, true, new Callable<x_2>() {
         @Override
         public x_2 call() {
            WatchlistDaoImpl.this.__db.e();

            try {
               WatchlistDaoImpl.this.__insertionAdapterOfWatchlistEntry.j(entries);
               WatchlistDaoImpl.this.__db.E();
               return x_2.a;
            } finally {
               WatchlistDaoImpl.this.__db.i();
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteAll(final List entries, af.d_2 continuation) {
      return androidx.room.a_2.b(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() {
            WatchlistDaoImpl.this.__db.e();

            int count;
            try {
               // The count is returned only when the delete call and the step after it complete
               // without throwing.
               count = WatchlistDaoImpl.this.__deletionAdapterOfWatchlistEntry.k(entries);
               WatchlistDaoImpl.this.__db.E();
            } finally {
               WatchlistDaoImpl.this.__db.i();
            }

            return count;
         }
      }, continuation);
   }

   @Override
   public void clearAll() {
      this.__db.d();
      k_2 _stmt = this.__preparedStmtOfClearAll.b();

      // The outer finally hands the statement back even when execution throws, and the inner
      // finally runs before it.
      try {
         this.__db.e();

         try {
            _stmt.R();
            this.__db.E();
         } finally {
            this.__db.i();
         }
      } finally {
         this.__preparedStmtOfClearAll.h(_stmt);
      }

   }

   @Override
   public List getAll() {
      // No filter and no ORDER BY, so the list order is whatever SQLite returns.
      p_2 _statement = p_2.g("Select * from watchlist_entry", 0);
      this.__db.d();
      Cursor _cursor = j1.b_2.b(this.__db, _statement, false, null);
      List list;
      try {
         int _cursorIndexOfId = j1.a_2.e(_cursor, "id");
         int _cursorIndexOfFid = j1.a_2.e(_cursor, "fid");
         int _cursorIndexOfFilmFid = j1.a_2.e(_cursor, "film_fid");
         int _cursorIndexOfIsListed = j1.a_2.e(_cursor, "is_listed");
         int _cursorIndexOfIsRemote = j1.a_2.e(_cursor, "is_remote");
         int _cursorIndexOfListedAt = j1.a_2.e(_cursor, "listed_at");
         int _cursorIndexOfType = j1.a_2.e(_cursor, "type");
         // The list is sized to the row count. An empty table yields an empty list, never null.
         list = new ArrayList<>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            long id = _cursor.getLong(_cursorIndexOfId);
            String entryFid = _cursor.isNull(_cursorIndexOfFid) ? null : _cursor.getString(_cursorIndexOfFid);
            String filmFid = _cursor.isNull(_cursorIndexOfFilmFid) ? null : _cursor.getString(_cursorIndexOfFilmFid);
            // Any nonzero stored value reads as true, e.g. 2 gives true.
            boolean listed = _cursor.getInt(_cursorIndexOfIsListed) != 0;
            boolean remote = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
            xi.i_2 listedAt = TmdbConverters.parseOffsetDateTime(_cursor.isNull(_cursorIndexOfListedAt) ? null : _cursor.getString(_cursorIndexOfListedAt));
            String entryType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
            list.add(new WatchlistEntry(id, entryFid, filmFid, listed, remote, listedAt, entryType));
         }
      } finally {
         // The cursor and statement are released even if building a row throws.
         _cursor.close();
         _statement.j();
      }
      return list;
   }

   @Override
   public WatchlistEntry findByFidAndType(String fid, String type) {
      // In SQL, `= NULL` is never true, so a null fid or type matches no row and the method
      // returns null.
      p_2 _statement = p_2.g("Select * from watchlist_entry where fid = ? and type = ?", 2);
      if (fid == null) {
         _statement.Y0(1);
      } else {
         _statement.H(1, fid);
      }

      if (type == null) {
         _statement.Y0(2);
      } else {
         _statement.H(2, type);
      }

      this.__db.d();
      WatchlistEntry entry = null;
      Cursor _cursor = j1.b_2.b(this.__db, _statement, false, null);
      try {
         int _cursorIndexOfId = j1.a_2.e(_cursor, "id");
         int _cursorIndexOfFid = j1.a_2.e(_cursor, "fid");
         int _cursorIndexOfFilmFid = j1.a_2.e(_cursor, "film_fid");
         int _cursorIndexOfIsListed = j1.a_2.e(_cursor, "is_listed");
         int _cursorIndexOfIsRemote = j1.a_2.e(_cursor, "is_remote");
         int _cursorIndexOfListedAt = j1.a_2.e(_cursor, "listed_at");
         int _cursorIndexOfType = j1.a_2.e(_cursor, "type");
         // Only the first row is read. If several rows share fid and type, the query does not
         // define which one comes back.
         if (_cursor.moveToFirst()) {
            long id = _cursor.getLong(_cursorIndexOfId);
            String entryFid = _cursor.isNull(_cursorIndexOfFid) ? null : _cursor.getString(_cursorIndexOfFid);
            String filmFid = _cursor.isNull(_cursorIndexOfFilmFid) ? null : _cursor.getString(_cursorIndexOfFilmFid);
            boolean listed = _cursor.getInt(_cursorIndexOfIsListed) != 0;
            boolean remote = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
            xi.i_2 listedAt = TmdbConverters.parseOffsetDateTime(_cursor.isNull(_cursorIndexOfListedAt) ? null : _cursor.getString(_cursorIndexOfListedAt));
            String entryType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
            entry = new WatchlistEntry(id, entryFid, filmFid, listed, remote, listedAt, entryType);
         }
      } finally {
         _cursor.close();
         _statement.j();
      }
      return entry;
   }

   @Override
   public LiveData observeEntry(String fid, String type) {
      final p_2 _statement = p_2.g("Select * from watchlist_entry where fid = ? and type = ?", 2);
      if (fid == null) {
         _statement.Y0(1);
      } else {
         _statement.H(1, fid);
      }

      if (type == null) {
         _statement.Y0(2);
      } else {
         _statement.H(2, type);
      }

      // The callable may run many times against the same bound statement, so each run closes only
      // its cursor. As in findByFidAndType, a null fid or type matches no row and yields null.
      return this.__db.m().e(new String[]{"watchlist_entry"}, false, new Callable<WatchlistEntry>() {
         @Override
         public WatchlistEntry call() {
            WatchlistEntry entry = null;
            Cursor _cursor = j1.b_2.b(WatchlistDaoImpl.this.__db, _statement, false, null);
            try {
               int _cursorIndexOfId = j1.a_2.e(_cursor, "id");
               int _cursorIndexOfFid = j1.a_2.e(_cursor, "fid");
               int _cursorIndexOfFilmFid = j1.a_2.e(_cursor, "film_fid");
               int _cursorIndexOfIsListed = j1.a_2.e(_cursor, "is_listed");
               int _cursorIndexOfIsRemote = j1.a_2.e(_cursor, "is_remote");
               int _cursorIndexOfListedAt = j1.a_2.e(_cursor, "listed_at");
               int _cursorIndexOfType = j1.a_2.e(_cursor, "type");
               if (_cursor.moveToFirst()) {
                  long id = _cursor.getLong(_cursorIndexOfId);
                  String entryFid = _cursor.isNull(_cursorIndexOfFid) ? null : _cursor.getString(_cursorIndexOfFid);
                  String filmFid = _cursor.isNull(_cursorIndexOfFilmFid) ? null : _cursor.getString(_cursorIndexOfFilmFid);
                  boolean listed = _cursor.getInt(_cursorIndexOfIsListed) != 0;
                  boolean remote = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
                  xi.i_2 listedAt = TmdbConverters.parseOffsetDateTime(_cursor.isNull(_cursorIndexOfListedAt) ? null : _cursor.getString(_cursorIndexOfListedAt));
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
            _statement.j();
         }
      });
   }

   @Override
   public s_2 pagingFilms(j_2 query) {
      return new h1.a_2(query, this.__db, "watchlist_entry", "film") {
         @Override
         protected List n(Cursor cursor) {
            int _cursorIndexOfId = j1.a_2.d(cursor, "id");
            int _cursorIndexOfTitle = j1.a_2.d(cursor, "title");
            int _cursorIndexOfTraktId = j1.a_2.d(cursor, "trakt_id");
            int _cursorIndexOfTmdbId = j1.a_2.d(cursor, "tmdb_id");
            int _cursorIndexOfImdbId = j1.a_2.d(cursor, "imdb_id");
            int _cursorIndexOfSlug = j1.a_2.d(cursor, "slug");
            int _cursorIndexOfYear = j1.a_2.d(cursor, "year");
            int _cursorIndexOfFid = j1.a_2.d(cursor, "fid");
            int _cursorIndexOfOverview = j1.a_2.d(cursor, "overview");
            int _cursorIndexOfCountry = j1.a_2.d(cursor, "country");
            int _cursorIndexOfRuntime = j1.a_2.d(cursor, "runtime");
            int _cursorIndexOfCertification = j1.a_2.d(cursor, "certification");
            int _cursorIndexOfGenres = j1.a_2.d(cursor, "genres");
            int _cursorIndexOfHomepage = j1.a_2.d(cursor, "homepage");
            int _cursorIndexOfStatus = j1.a_2.d(cursor, "status");
            int _cursorIndexOfType = j1.a_2.d(cursor, "type");
            int _cursorIndexOfRating = j1.a_2.d(cursor, "rating");
            int _cursorIndexOfVotes = j1.a_2.d(cursor, "votes");
            int _cursorIndexOfLastRemoteUpdate = j1.a_2.d(cursor, "last_remote_update");
            int _cursorIndexOfOriginalTitle = j1.a_2.d(cursor, "original_title");
            int _cursorIndexOfFirstAired = j1.a_2.d(cursor, "first_aired");
            int _cursorIndexOfNetwork = j1.a_2.d(cursor, "network");
            int _cursorIndexOfNetworkLogoPath = j1.a_2.d(cursor, "network_logo_path");
            int _cursorIndexOfAiredEpisodes = j1.a_2.d(cursor, "aired_episodes");
            int _cursorIndexOfAirsDay = j1.a_2.d(cursor, "airs_day");
            int _cursorIndexOfAirsTime = j1.a_2.d(cursor, "airs_time");
            int _cursorIndexOfAirsTz = j1.a_2.d(cursor, "airs_tz");
            int _cursorIndexOfCommentCount = j1.a_2.d(cursor, "comment_count");
            int _cursorIndexOfLanguage = j1.a_2.d(cursor, "language");
            int _cursorIndexOfTrailer = j1.a_2.d(cursor, "trailer");
            int _cursorIndexOfTagline = j1.a_2.d(cursor, "tagline");
            int _cursorIndexOfReleased = j1.a_2.d(cursor, "released");
            int _cursorIndexOfListedAt = j1.a_2.d(cursor, "listed_at");
            int _cursorIndexOfUserRating = j1.a_2.d(cursor, "user_rating");
            List list = new ArrayList<>(cursor.getCount());

            // Columns missing from the query (index -1) are left null or 0
            while (cursor.moveToNext()) {
               // A missing id column gives 0 rather than null, since id is a primitive long.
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
               // For converted columns (genres, the date fields, airs_day, airs_time, airs_tz), a
               // present but NULL value is still passed to the converter as null, so the converter
               // decides the result. Only a missing column skips the converter.
               List genres = _cursorIndexOfGenres == -1 ? null : TmdbConverters.jsonToStringList(cursor.isNull(_cursorIndexOfGenres) ? null : cursor.getString(_cursorIndexOfGenres));
               String homepage = _cursorIndexOfHomepage == -1 || cursor.isNull(_cursorIndexOfHomepage) ? null : cursor.getString(_cursorIndexOfHomepage);
               String status = _cursorIndexOfStatus == -1 || cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus);
               String type = _cursorIndexOfType == -1 || cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType);
               Float rating = _cursorIndexOfRating == -1 || cursor.isNull(_cursorIndexOfRating) ? null : Float.valueOf(cursor.getFloat(_cursorIndexOfRating));
               Integer votes = _cursorIndexOfVotes == -1 || cursor.isNull(_cursorIndexOfVotes) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfVotes));
               xi.i_2 lastRemoteUpdate = _cursorIndexOfLastRemoteUpdate == -1 ? null : TmdbConverters.parseOffsetDateTime(cursor.isNull(_cursorIndexOfLastRemoteUpdate) ? null : cursor.getString(_cursorIndexOfLastRemoteUpdate));
               String originalTitle = _cursorIndexOfOriginalTitle == -1 || cursor.isNull(_cursorIndexOfOriginalTitle) ? null : cursor.getString(_cursorIndexOfOriginalTitle);
               xi.i_2 firstAired = _cursorIndexOfFirstAired == -1 ? null : TmdbConverters.parseOffsetDateTime(cursor.isNull(_cursorIndexOfFirstAired) ? null : cursor.getString(_cursorIndexOfFirstAired));
               String network = _cursorIndexOfNetwork == -1 || cursor.isNull(_cursorIndexOfNetwork) ? null : cursor.getString(_cursorIndexOfNetwork);
               String networkLogoPath = _cursorIndexOfNetworkLogoPath == -1 || cursor.isNull(_cursorIndexOfNetworkLogoPath) ? null : cursor.getString(_cursorIndexOfNetworkLogoPath);
               Integer airedEpisodes = _cursorIndexOfAiredEpisodes == -1 || cursor.isNull(_cursorIndexOfAiredEpisodes) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfAiredEpisodes));
               DayOfWeek airsDay = _cursorIndexOfAirsDay == -1 ? null
                     : TmdbConverters.intToDayOfWeek(cursor.isNull(_cursorIndexOfAirsDay) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfAirsDay)));
               xi.g_2 airsTime = _cursorIndexOfAirsTime == -1 ? null : TmdbConverters.parseLocalDate(cursor.isNull(_cursorIndexOfAirsTime) ? null : cursor.getString(_cursorIndexOfAirsTime));
               o_2 airsTz = _cursorIndexOfAirsTz == -1 ? null : TmdbConverters.parseZoneId(cursor.isNull(_cursorIndexOfAirsTz) ? null : cursor.getString(_cursorIndexOfAirsTz));
               Integer commentCount = _cursorIndexOfCommentCount == -1 || cursor.isNull(_cursorIndexOfCommentCount) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfCommentCount));
               String language = _cursorIndexOfLanguage == -1 || cursor.isNull(_cursorIndexOfLanguage) ? null : cursor.getString(_cursorIndexOfLanguage);
               String trailer = _cursorIndexOfTrailer == -1 || cursor.isNull(_cursorIndexOfTrailer) ? null : cursor.getString(_cursorIndexOfTrailer);
               String tagline = _cursorIndexOfTagline == -1 || cursor.isNull(_cursorIndexOfTagline) ? null : cursor.getString(_cursorIndexOfTagline);
               xi.i_2 released = _cursorIndexOfReleased == -1 ? null : TmdbConverters.parseOffsetDateTime(cursor.isNull(_cursorIndexOfReleased) ? null : cursor.getString(_cursorIndexOfReleased));
               xi.i_2 listedAt = _cursorIndexOfListedAt == -1 ? null : TmdbConverters.parseOffsetDateTime(cursor.isNull(_cursorIndexOfListedAt) ? null : cursor.getString(_cursorIndexOfListedAt));
               Integer userRating = _cursorIndexOfUserRating == -1 || cursor.isNull(_cursorIndexOfUserRating) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfUserRating));
               // EntryFilm takes 34 positional arguments in this exact order. Swapping same-typed
               // neighbours, such as title and imdbId or released and listedAt, would still
               // compile but store wrong values.
               list.add(new EntryFilm(id, title, traktId, tmdbId, imdbId, slug, year, fid, overview, country, runtime,
                     certification, genres, homepage, status, type, rating, votes, lastRemoteUpdate, originalTitle,
                     firstAired, network, networkLogoPath, airedEpisodes, airsDay, airsTime, airsTz, commentCount,
                     language, trailer, tagline, released, listedAt, userRating));
            }

            return list;
         }
      };
   }

   /**
    * The id from the insert call is returned only if it and the step after it complete without
    * throwing. An entry whose id is 0 is written with a NULL id.
    */
   public Object insertEntry(final WatchlistEntry entry, af.d_2 continuation) {
      return androidx.room.a_2.b(this.__db, true, new Callable<Long>() {
         @Override
         public Long call() {
            WatchlistDaoImpl.this.__db.e();

            long id;
            try {
               id = WatchlistDaoImpl.this.__insertionAdapterOfWatchlistEntry.l(entry);
               WatchlistDaoImpl.this.__db.E();
            } finally {
               WatchlistDaoImpl.this.__db.i();
            }

            return id;
         }
      }, continuation);
   }

   /**
    * Matches by id alone, so a stale copy of an entry still deletes the stored row.
    */
   public Object deleteEntry(final WatchlistEntry entry, af.d_2 continuation) {
      return androidx.room.a_2.b(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() {
            WatchlistDaoImpl.this.__db.e();

            int count;
            try {
               count = WatchlistDaoImpl.this.__deletionAdapterOfWatchlistEntry.j(entry);
               WatchlistDaoImpl.this.__db.E();
            } finally {
               WatchlistDaoImpl.this.__db.i();
            }

            return count;
         }
      }, continuation);
   }

   /**
    * Returns no row count, so the caller cannot tell from the result whether any row had that id.
    */
   public Object updateEntry(final WatchlistEntry entry, af.d_2 continuation) {
      return androidx.room.a_2.b(this.__db, true, new Callable<x_2>() {
         @Override
         public x_2 call() {
            WatchlistDaoImpl.this.__db.e();

            try {
               WatchlistDaoImpl.this.__updateAdapterOfWatchlistEntry.j(entry);
               WatchlistDaoImpl.this.__db.E();
               return x_2.a;
            } finally {
               WatchlistDaoImpl.this.__db.i();
            }
         }
      }, continuation);
   }

   /**
    * Collections.emptyList is immutable, so adding to the result throws
    * UnsupportedOperationException.
    */
   public static List emptyWatchlist() {
      return Collections.emptyList();
   }
}
