/*
 * Stores, reads and deletes rating rows in the rating_entry table of a Room database, mapping each
 * row to a RatingEntry and back. The constructor builds four statement helpers once:
 * insert-or-replace, delete by id, update by id, and a bulk delete of unlisted rows. Later calls
 * reuse those helpers through the shared database handle. Writes made through the coroutine entry
 * points run in a transaction on Room's executor and resume the caller's Continuation, while
 * deleteUnlisted, getAll and findRating block the calling thread. observeEntry and getPagingSource
 * return results that rerun their queries when rating_entry is written, so writes made here
 * refresh them.
 */
package app.db.dao;

import android.database.Cursor;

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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.filmograph.db.entity.BaseEntity;
import com.qualalin.filmograph.db.entity.rating.RatingEntry;
import com.qualalin.filmograph.model.EntryFilm;

import app.util.TmdbConverters;

import app.entry.EntryLike;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The BaseEntity and EntryLike overrides near the top forward to the typed methods at the bottom
 * (deleteEntry, insertAndGetId, updateEntry, findRating). Each operation therefore has one
 * implementation, whichever type the caller holds.
 */
public final class RatingEntryDaoImpl extends BaseRatingDao {
    /**
     * This one handle is shared by every adapter, statement and query below, so all reads and
     * writes go to the same database and its invalidation tracker.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for single and bulk inserts, so the INSERT
     * statement is compiled by the adapter rather than on each call.
     */
    private final EntityInsertionAdapter<RatingEntry> __insertionAdapterOfRatingEntry;
    private final EntityDeletionOrUpdateAdapter<RatingEntry> __deletionAdapterOfRatingEntry;
    private final EntityDeletionOrUpdateAdapter<RatingEntry> __updateAdapterOfRatingEntry;
    /**
     * Holds the reusable DELETE of unlisted rows; callers must pair each acquire with a release,
     * as deleteUnlisted does.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * All four helpers are bound to the same RoomDatabase passed in here; nothing is run against
     * the database until a DAO method is called.
     */
    public RatingEntryDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfRatingEntry = new EntityInsertionAdapter<RatingEntry>(roomDatabase) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; for
                // example an entry with id 0 gets the next free id, while id 7 writes row 7. OR
                // REPLACE makes a row that conflicts on a unique key be deleted and replaced
                // instead of failing.
                return "INSERT OR REPLACE INTO `rating_entry` (`id`,`fid`,`film_fid`,`is_listed`,`is_remote`,`listed_at`,`type`,`user_rating`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, RatingEntry ratingEntry) {
                // Parameter positions follow the column list of the INSERT: 1 id, 2 fid, 3
                // film_fid, 4 is_listed, 5 is_remote, 6 listed_at, 7 type, 8 user_rating.
                // Reordering either side alone would write values into the wrong columns.
                supportSQLiteStatement.bindLong(1, ratingEntry.getId());
                if (ratingEntry.getItemFid() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, ratingEntry.getItemFid());
                }
                if (ratingEntry.getFilmFid() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, ratingEntry.getFilmFid());
                }
                // Booleans are stored as 1 or 0. deleteUnlisted relies on this, since it removes
                // rows where is_listed = 0.
                supportSQLiteStatement.bindLong(4, ratingEntry.isListed() ? 1L : 0L);
                supportSQLiteStatement.bindLong(5, ratingEntry.isRemote() ? 1L : 0L);
                TmdbConverters converters = TmdbConverters.INSTANCE;
                // listed_at is kept as text produced by the converter; the read paths turn it back
                // with parseOffsetDateTime, so both directions must use the matching converter
                // pair.
                String offsetDateTimeToString = TmdbConverters.offsetDateTimeToString(ratingEntry.getListedAt());
                if (offsetDateTimeToString == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, offsetDateTimeToString);
                }
                if (ratingEntry.getType() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, ratingEntry.getType());
                }
                // A null rating is written as SQL NULL rather than 0, so "no rating" stays
                // distinct from a rating of zero when read back.
                if (ratingEntry.getUserRating() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, ratingEntry.getUserRating().intValue());
                }
            }
        };
        // Deletion matches on id alone; the other fields of the passed entry are ignored, and an
        // entry whose id is not in the table deletes nothing.
        this.__deletionAdapterOfRatingEntry = new EntityDeletionOrUpdateAdapter<RatingEntry>(roomDatabase) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `rating_entry` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, RatingEntry ratingEntry) {
                supportSQLiteStatement.bindLong(1, ratingEntry.getId());
            }
        };
        // Update adapter: rewrites every column of the row whose id matches the entry's id.
        this.__updateAdapterOfRatingEntry = new EntityDeletionOrUpdateAdapter<RatingEntry>(roomDatabase) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation abort this statement and throw, instead of
                // replacing another row as the insert does.
                return "UPDATE OR ABORT `rating_entry` SET `id` = ?,`fid` = ?,`film_fid` = ?,`is_listed` = ?,`is_remote` = ?,`listed_at` = ?,`type` = ?,`user_rating` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, RatingEntry ratingEntry) {
                supportSQLiteStatement.bindLong(1, ratingEntry.getId());
                if (ratingEntry.getItemFid() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, ratingEntry.getItemFid());
                }
                if (ratingEntry.getFilmFid() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, ratingEntry.getFilmFid());
                }
                supportSQLiteStatement.bindLong(4, ratingEntry.isListed() ? 1L : 0L);
                supportSQLiteStatement.bindLong(5, ratingEntry.isRemote() ? 1L : 0L);
                TmdbConverters converters = TmdbConverters.INSTANCE;
                String offsetDateTimeToString = TmdbConverters.offsetDateTimeToString(ratingEntry.getListedAt());
                if (offsetDateTimeToString == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, offsetDateTimeToString);
                }
                if (ratingEntry.getType() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, ratingEntry.getType());
                }
                if (ratingEntry.getUserRating() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, ratingEntry.getUserRating().intValue());
                }
                // The ninth parameter is the WHERE id; because position 1 binds the same id, an
                // update never moves a row to a different id.
                supportSQLiteStatement.bindLong(9, ratingEntry.getId());
            }
        };
        // Shared statement that clears all rows whose is_listed flag is 0, used by deleteUnlisted.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "Delete from rating_entry where is_listed = 0";
            }
        };
    }

    // No type converters have to be registered for this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Casts to RatingEntry, so passing any other BaseEntity subtype fails with ClassCastException
     * before the database is touched.
     */
    @Override
    public Object delete(BaseEntity ratingEntry, Continuation<? super Integer> continuation) {
        return deleteEntry((RatingEntry) ratingEntry, continuation);
    }

    /**
     * Deletes each entry by id inside one transaction and resolves to the total number of rows
     * removed. For example, three entries of which one is already gone yield 2; an empty list
     * yields 0.
     */
    @Override
    public Object deleteAll(final List<? extends RatingEntry> list, Continuation<? super Integer> continuation) {
        // The true flag has Room run the Callable in a transaction context on its executor; the
        // Continuation is resumed with the Callable's result or its exception.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // The explicit transaction makes the batch all-or-nothing: if any delete throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every delete
                // in the batch.
                RatingEntryDaoImpl.this.__db.beginTransaction();
                try {
                    int count = RatingEntryDaoImpl.this.__deletionAdapterOfRatingEntry.handleMultiple(list);
                    RatingEntryDaoImpl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(count);
                } finally {
                    RatingEntryDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same cast rule as delete; resolves to the new row id from insertAndGetId.
     */
    @Override
    public Object insert(BaseEntity ratingEntry, Continuation<? super Long> continuation) {
        return insertAndGetId((RatingEntry) ratingEntry, continuation);
    }

    /**
     * Inserts the whole list in one transaction, so either every row is written or, on failure,
     * none are. No ids are returned, unlike insert.
     */
    @Override
    public Object insertAll(final List<? extends RatingEntry> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RatingEntryDaoImpl.this.__db.beginTransaction();
                try {
                    RatingEntryDaoImpl.this.__insertionAdapterOfRatingEntry.insert(list);
                    RatingEntryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RatingEntryDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same cast rule as delete; the row count of the update is not reported.
     */
    @Override
    public Object update(BaseEntity ratingEntry, Continuation<? super Unit> continuation) {
        return updateEntry((RatingEntry) ratingEntry, continuation);
    }

    /**
     * Runs on the caller's thread and blocks until the delete completes, so it must not be called
     * from a thread that must stay responsive.
     */
    @Override
    public void deleteUnlisted() {
        // Room's guard that throws if this blocking call is made inside a suspending Room
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; release in the outer finally returns it
        // even when the delete throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfClear.acquire();
        try {
            // The inner transaction commits only when executeUpdateDelete succeeds; otherwise
            // endTransaction rolls back.
            this.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfClear.release(statement);
        }
    }

    /**
     * Exposes findRating through the EntryLike type, with the same lookup and the same null result
     * when nothing matches.
     */
    @Override
    public EntryLike findEntry(String fid, String type) {
        return findRating(fid, type);
    }

    /**
     * Loads every row in the order the cursor returns it, blocking the caller; an empty table
     * gives an empty list, not null.
     */
    @Override
    public List<RatingEntry> getAll() {
        // Zero bind arguments; the query object comes from Room's pool and is returned by release
        // in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from rating_entry", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // getColumnIndexOrThrow fails immediately if the table lacks one of these columns,
            // rather than returning -1 and reading garbage.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfFid = CursorUtil.getColumnIndexOrThrow(cursor, "fid");
            int indexOfFilmFid = CursorUtil.getColumnIndexOrThrow(cursor, "film_fid");
            int indexOfIsListed = CursorUtil.getColumnIndexOrThrow(cursor, "is_listed");
            int indexOfIsRemote = CursorUtil.getColumnIndexOrThrow(cursor, "is_remote");
            int indexOfListedAt = CursorUtil.getColumnIndexOrThrow(cursor, "listed_at");
            int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexOfUserRating = CursorUtil.getColumnIndexOrThrow(cursor, "user_rating");
            // Pre-sized to the row count, so the list never grows during the loop.
            ArrayList<RatingEntry> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(indexOfId);
                String fid = cursor.isNull(indexOfFid) ? null : cursor.getString(indexOfFid);
                String filmFid = cursor.isNull(indexOfFilmFid) ? null : cursor.getString(indexOfFilmFid);
                // Any nonzero stored value reads as true; for example 1 and 2 both give true, and
                // only 0 gives false.
                boolean isListed = cursor.getInt(indexOfIsListed) != 0;
                boolean isRemote = cursor.getInt(indexOfIsRemote) != 0;
                String listedAt = cursor.isNull(indexOfListedAt) ? null : cursor.getString(indexOfListedAt);
                // Nullable columns are checked with isNull first, because getInt on NULL would
                // yield 0 and turn a missing rating into a zero rating.
                arrayList.add(new RatingEntry(id, fid, filmFid, isListed, isRemote, TmdbConverters.parseOffsetDateTime(listedAt), cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType), cursor.isNull(indexOfUserRating) ? null : Integer.valueOf(cursor.getInt(indexOfUserRating))));
            }
            return arrayList;
        } finally {
            cursor.close();
            // Both the cursor and the pooled query are released on every path, including when a
            // column lookup throws.
            query.release();
        }
    }

    /**
     * Emits the first row matching fid and type, or null when none matches. The value is
     * recomputed whenever rating_entry is written while the LiveData is observed.
     */
    @Override
    public LiveData<RatingEntry> observeEntry(String fid, String type) {
        // Bound once here and reused for every recomputation, which is why it is released in
        // finalize rather than after a single run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from rating_entry where fid = ? and type = ?", 2);
        // Binding NULL makes "fid = ?" evaluate to NULL in SQL, which matches no row, so a null
        // fid or type always yields a null entry.
        if (fid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, fid);
        }
        if (type == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, type);
        }
        // Only rating_entry is watched; false means the query is not wrapped in a transaction.
        // Room calls the Callable on a background executor.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"rating_entry"}, false, new Callable<RatingEntry>() {
            @Override
            public RatingEntry call() {
                RatingEntry ratingEntry;
                // The cursor is closed after each run, but the query is kept so the next
                // invalidation can run it again.
                Cursor cursor = DBUtil.query(RatingEntryDaoImpl.this.__db, query, false, null);
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfFid = CursorUtil.getColumnIndexOrThrow(cursor, "fid");
                    int indexOfFilmFid = CursorUtil.getColumnIndexOrThrow(cursor, "film_fid");
                    int indexOfIsListed = CursorUtil.getColumnIndexOrThrow(cursor, "is_listed");
                    int indexOfIsRemote = CursorUtil.getColumnIndexOrThrow(cursor, "is_remote");
                    int indexOfListedAt = CursorUtil.getColumnIndexOrThrow(cursor, "listed_at");
                    int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int indexOfUserRating = CursorUtil.getColumnIndexOrThrow(cursor, "user_rating");
                    // Only the first matching row is used; if several rows share fid and type, the
                    // rest are ignored.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(indexOfId);
                        String entryFid = cursor.isNull(indexOfFid) ? null : cursor.getString(indexOfFid);
                        String filmFid = cursor.isNull(indexOfFilmFid) ? null : cursor.getString(indexOfFilmFid);
                        boolean isListed = cursor.getInt(indexOfIsListed) != 0;
                        boolean isRemote = cursor.getInt(indexOfIsRemote) != 0;
                        String listedAt = cursor.isNull(indexOfListedAt) ? null : cursor.getString(indexOfListedAt);
                        ratingEntry = new RatingEntry(id, entryFid, filmFid, isListed, isRemote, TmdbConverters.parseOffsetDateTime(listedAt), cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType), cursor.isNull(indexOfUserRating) ? null : Integer.valueOf(cursor.getInt(indexOfUserRating)));
                    } else {
                        ratingEntry = null;
                    }
                    return ratingEntry;
                } finally {
                    cursor.close();
                }
            }

            // The pooled query is returned only when this Callable is garbage collected, since the
            // LiveData may rerun it at any time before that.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * The caller supplies the whole SQL and chooses its columns; rows are mapped by column name
     * into EntryFilm, not into RatingEntry.
     */
    @Override
    public PagingSource<Integer, EntryFilm> getPagingSource(SupportSQLiteQuery query) {
        // Only writes to rating_entry invalidate this source. Changes to other tables that the
        // caller's query reads do not trigger a reload.
        // Room 2.6.1 pages through its LimitOffsetDataSource, wrapped as a PagingSource.
        return new DataSource.Factory<Integer, EntryFilm>() {
            @Override
            public DataSource<Integer, EntryFilm> create() {
                // The false flag runs page loads outside a transaction; "rating_entry" is the
                // table whose writes invalidate loaded pages.
                return new LimitOffsetDataSource<EntryFilm>(__db, query, false, "rating_entry") {
            // Columns missing from the query have index -1 and map to defaults.
            @Override
            protected List<EntryFilm> convertRows(Cursor cursor) {
                // getColumnIndex returns -1 for a column the caller's query does not select, and
                // each field below checks for -1 before reading.
                int indexOfId = CursorUtil.getColumnIndex(cursor, "id");
                int indexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
                int indexOfTraktId = CursorUtil.getColumnIndex(cursor, "trakt_id");
                int indexOfTmdbId = CursorUtil.getColumnIndex(cursor, "tmdb_id");
                int indexOfImdbId = CursorUtil.getColumnIndex(cursor, "imdb_id");
                int indexOfSlug = CursorUtil.getColumnIndex(cursor, "slug");
                int indexOfYear = CursorUtil.getColumnIndex(cursor, "year");
                int indexOfFid = CursorUtil.getColumnIndex(cursor, "fid");
                int indexOfOverview = CursorUtil.getColumnIndex(cursor, "overview");
                int indexOfCountry = CursorUtil.getColumnIndex(cursor, "country");
                int indexOfRuntime = CursorUtil.getColumnIndex(cursor, "runtime");
                int indexOfCertification = CursorUtil.getColumnIndex(cursor, "certification");
                int indexOfGenres = CursorUtil.getColumnIndex(cursor, "genres");
                int indexOfHomepage = CursorUtil.getColumnIndex(cursor, "homepage");
                int indexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
                int indexOfType = CursorUtil.getColumnIndex(cursor, "type");
                int indexOfRating = CursorUtil.getColumnIndex(cursor, "rating");
                int indexOfVotes = CursorUtil.getColumnIndex(cursor, "votes");
                int indexOfLastRemoteUpdate = CursorUtil.getColumnIndex(cursor, "last_remote_update");
                int indexOfOriginalTitle = CursorUtil.getColumnIndex(cursor, "original_title");
                int indexOfFirstAired = CursorUtil.getColumnIndex(cursor, "first_aired");
                int indexOfNetwork = CursorUtil.getColumnIndex(cursor, "network");
                int indexOfNetworkLogoPath = CursorUtil.getColumnIndex(cursor, "network_logo_path");
                int indexOfAiredEpisodes = CursorUtil.getColumnIndex(cursor, "aired_episodes");
                int indexOfAirsDay = CursorUtil.getColumnIndex(cursor, "airs_day");
                int indexOfAirsTime = CursorUtil.getColumnIndex(cursor, "airs_time");
                int indexOfAirsTz = CursorUtil.getColumnIndex(cursor, "airs_tz");
                int indexOfCommentCount = CursorUtil.getColumnIndex(cursor, "comment_count");
                int indexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
                int indexOfTrailer = CursorUtil.getColumnIndex(cursor, "trailer");
                int indexOfTagline = CursorUtil.getColumnIndex(cursor, "tagline");
                int indexOfReleased = CursorUtil.getColumnIndex(cursor, "released");
                int indexOfListedAt = CursorUtil.getColumnIndex(cursor, "listed_at");
                int indexOfUserRating = CursorUtil.getColumnIndex(cursor, "user_rating");
                // Holds only the rows of the current page window; the data source applies the
                // limit and offset around the caller's query.
                ArrayList<EntryFilm> arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A missing id column maps to 0L, and other missing columns map to null.
                    // Converted columns such as genres and airs_day map to null only when the
                    // column is absent; if it is present but NULL, the converter is given null.
                    // For example, a query selecting only fid and title yields entries with id 0,
                    // those two fields set, and the rest null.
                    arrayList.add(new EntryFilm(indexOfId == -1 ? 0L : cursor.getLong(indexOfId), (indexOfTitle == -1 || cursor.isNull(indexOfTitle)) ? null : cursor.getString(indexOfTitle), (indexOfTraktId == -1 || cursor.isNull(indexOfTraktId)) ? null : Integer.valueOf(cursor.getInt(indexOfTraktId)), (indexOfTmdbId == -1 || cursor.isNull(indexOfTmdbId)) ? null : Integer.valueOf(cursor.getInt(indexOfTmdbId)), (indexOfImdbId == -1 || cursor.isNull(indexOfImdbId)) ? null : cursor.getString(indexOfImdbId), (indexOfSlug == -1 || cursor.isNull(indexOfSlug)) ? null : cursor.getString(indexOfSlug), (indexOfYear == -1 || cursor.isNull(indexOfYear)) ? null : Integer.valueOf(cursor.getInt(indexOfYear)), (indexOfFid == -1 || cursor.isNull(indexOfFid)) ? null : cursor.getString(indexOfFid), (indexOfOverview == -1 || cursor.isNull(indexOfOverview)) ? null : cursor.getString(indexOfOverview), (indexOfCountry == -1 || cursor.isNull(indexOfCountry)) ? null : cursor.getString(indexOfCountry), (indexOfRuntime == -1 || cursor.isNull(indexOfRuntime)) ? null : Integer.valueOf(cursor.getInt(indexOfRuntime)), (indexOfCertification == -1 || cursor.isNull(indexOfCertification)) ? null : cursor.getString(indexOfCertification), indexOfGenres == -1 ? null : TmdbConverters.jsonToStringList(cursor.isNull(indexOfGenres) ? null : cursor.getString(indexOfGenres)), (indexOfHomepage == -1 || cursor.isNull(indexOfHomepage)) ? null : cursor.getString(indexOfHomepage), (indexOfStatus == -1 || cursor.isNull(indexOfStatus)) ? null : cursor.getString(indexOfStatus), (indexOfType == -1 || cursor.isNull(indexOfType)) ? null : cursor.getString(indexOfType), (indexOfRating == -1 || cursor.isNull(indexOfRating)) ? null : Float.valueOf(cursor.getFloat(indexOfRating)), (indexOfVotes == -1 || cursor.isNull(indexOfVotes)) ? null : Integer.valueOf(cursor.getInt(indexOfVotes)), indexOfLastRemoteUpdate == -1 ? null : TmdbConverters.parseOffsetDateTime(cursor.isNull(indexOfLastRemoteUpdate) ? null : cursor.getString(indexOfLastRemoteUpdate)), (indexOfOriginalTitle == -1 || cursor.isNull(indexOfOriginalTitle)) ? null : cursor.getString(indexOfOriginalTitle), indexOfFirstAired == -1 ? null : TmdbConverters.parseOffsetDateTime(cursor.isNull(indexOfFirstAired) ? null : cursor.getString(indexOfFirstAired)), (indexOfNetwork == -1 || cursor.isNull(indexOfNetwork)) ? null : cursor.getString(indexOfNetwork), (indexOfNetworkLogoPath == -1 || cursor.isNull(indexOfNetworkLogoPath)) ? null : cursor.getString(indexOfNetworkLogoPath), (indexOfAiredEpisodes == -1 || cursor.isNull(indexOfAiredEpisodes)) ? null : Integer.valueOf(cursor.getInt(indexOfAiredEpisodes)), indexOfAirsDay == -1 ? null : TmdbConverters.intToDayOfWeek(cursor.isNull(indexOfAirsDay) ? null : Integer.valueOf(cursor.getInt(indexOfAirsDay))), indexOfAirsTime == -1 ? null : TmdbConverters.parseLocalTime(cursor.isNull(indexOfAirsTime) ? null : cursor.getString(indexOfAirsTime)), indexOfAirsTz == -1 ? null : TmdbConverters.parseZoneId(cursor.isNull(indexOfAirsTz) ? null : cursor.getString(indexOfAirsTz)), (indexOfCommentCount == -1 || cursor.isNull(indexOfCommentCount)) ? null : Integer.valueOf(cursor.getInt(indexOfCommentCount)), (indexOfLanguage == -1 || cursor.isNull(indexOfLanguage)) ? null : cursor.getString(indexOfLanguage), (indexOfTrailer == -1 || cursor.isNull(indexOfTrailer)) ? null : cursor.getString(indexOfTrailer), (indexOfTagline == -1 || cursor.isNull(indexOfTagline)) ? null : cursor.getString(indexOfTagline), indexOfReleased == -1 ? null : TmdbConverters.parseOffsetDateTime(cursor.isNull(indexOfReleased) ? null : cursor.getString(indexOfReleased)), indexOfListedAt == -1 ? null : TmdbConverters.parseOffsetDateTime(cursor.isNull(indexOfListedAt) ? null : cursor.getString(indexOfListedAt)), (indexOfUserRating == -1 || cursor.isNull(indexOfUserRating)) ? null : Integer.valueOf(cursor.getInt(indexOfUserRating))));
                }
                return arrayList;
            }
        };
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Blocking single-row lookup by fid and type. It returns null when no row matches, and also
     * for null arguments, because SQL "= NULL" never matches.
     */
    @Override
    public RatingEntry findRating(String fid, String type) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from rating_entry where fid = ? and type = ?", 2);
        if (fid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, fid);
        }
        if (type == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, type);
        }
        // Checked after binding but before querying, so a call from inside a suspending
        // transaction fails before any database work.
        this.__db.assertNotSuspendingTransaction();
        // Starts as null so an empty cursor falls straight through to returning null.
        RatingEntry ratingEntry = null;
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfFid = CursorUtil.getColumnIndexOrThrow(cursor, "fid");
            int indexOfFilmFid = CursorUtil.getColumnIndexOrThrow(cursor, "film_fid");
            int indexOfIsListed = CursorUtil.getColumnIndexOrThrow(cursor, "is_listed");
            int indexOfIsRemote = CursorUtil.getColumnIndexOrThrow(cursor, "is_remote");
            int indexOfListedAt = CursorUtil.getColumnIndexOrThrow(cursor, "listed_at");
            int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexOfUserRating = CursorUtil.getColumnIndexOrThrow(cursor, "user_rating");
            // When several rows match, only the first one the cursor returns is used.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(indexOfId);
                String entryFid = cursor.isNull(indexOfFid) ? null : cursor.getString(indexOfFid);
                String filmFid = cursor.isNull(indexOfFilmFid) ? null : cursor.getString(indexOfFilmFid);
                boolean isListed = cursor.getInt(indexOfIsListed) != 0;
                boolean isRemote = cursor.getInt(indexOfIsRemote) != 0;
                String listedAt = cursor.isNull(indexOfListedAt) ? null : cursor.getString(indexOfListedAt);
                ratingEntry = new RatingEntry(id, entryFid, filmFid, isListed, isRemote, TmdbConverters.parseOffsetDateTime(listedAt), cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType), cursor.isNull(indexOfUserRating) ? null : Integer.valueOf(cursor.getInt(indexOfUserRating)));
            }
            return ratingEntry;
        } finally {
            cursor.close();
            // Returns the pooled query once the lookup finishes; unlike observeEntry, this query
            // is not reused.
            query.release();
        }
    }

    /**
     * Resolves to the number of rows deleted by id: 1 when the row existed, 0 when it did not.
     */
    public Object deleteEntry(final RatingEntry ratingEntry, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                RatingEntryDaoImpl.this.__db.beginTransaction();
                try {
                    // handle binds the entry's id into the shared DELETE and reports the affected
                    // row count.
                    int count = RatingEntryDaoImpl.this.__deletionAdapterOfRatingEntry.handle(ratingEntry);
                    RatingEntryDaoImpl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(count);
                } finally {
                    RatingEntryDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Resolves to the rowid SQLite assigned or reused. An entry with id 0 receives a new id, while
     * a nonzero id keeps that value and replaces any existing row with it.
     */
    public Object insertAndGetId(final RatingEntry ratingEntry, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                RatingEntryDaoImpl.this.__db.beginTransaction();
                try {
                    // insertAndReturnId gives the inserted row's id; because of OR REPLACE, a
                    // conflicting existing row is removed first rather than causing an error.
                    long id = RatingEntryDaoImpl.this.__insertionAdapterOfRatingEntry.insertAndReturnId(ratingEntry);
                    RatingEntryDaoImpl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    RatingEntryDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Rewrites the matching row by id. The affected count is discarded, so updating an id that is
     * not in the table completes silently with no change.
     */
    public Object updateEntry(final RatingEntry ratingEntry, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RatingEntryDaoImpl.this.__db.beginTransaction();
                try {
                    // A constraint violation here throws under OR ABORT, so
                    // setTransactionSuccessful is skipped and the transaction rolls back.
                    RatingEntryDaoImpl.this.__updateAdapterOfRatingEntry.handle(ratingEntry);
                    RatingEntryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RatingEntryDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
