/*
 * Stores and reads RecommendedEntry rows in the recommended_entry table of a RoomDatabase, and
 * pages EntryFilm rows out of a query the caller supplies. The constructor builds four reusable
 * statements: an insert-or-replace, a delete by id, a full-row update by id and a delete of
 * unlisted rows. The Continuation-taking writes hand their statement to CoroutinesRoom, each
 * inside its own transaction, while deleteUnlisted and the reads run blocking on the calling
 * thread. Each RecommendedEntry read maps columns by name, turning 0/1 integers into booleans and
 * listed_at text into an OffsetDateTime through TmdbConverters. observeEntry repeats its lookup
 * whenever the table changes, and getPagingSource maps whatever columns the query returns onto
 * EntryFilm, filling absent ones with defaults.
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

import app.util.TmdbConverters;

import com.qualalin.filmograph.db.entity.BaseEntity;
import com.qualalin.filmograph.db.entity.recommended.RecommendedEntry;
import com.qualalin.filmograph.model.EntryFilm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.DayOfWeek;

import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;

/**
 * The write methods accept any BaseEntity but cast it to RecommendedEntry inside the transaction.
 * Any other entity type therefore fails with a ClassCastException before setTransactionSuccessful
 * is reached, so the transaction ends without committing and the exception reaches the caller.
 */
public final class RecommendedEntryDaoImpl extends RatingDaoBase {
    /**
     * The one database that every statement, transaction and query in this class runs against;
     * each adapter below is bound to it in the constructor.
     */
    private final RoomDatabase __db;
    /**
     * Holds the INSERT OR REPLACE statement shared by insert and insertAll, so both write rows
     * with exactly the same column binding.
     */
    private final EntityInsertionAdapter<RecommendedEntry> __insertionAdapterOfRecommendedEntry;
    /**
     * Matches rows by id alone; the other fields of the entry passed in play no part in which row
     * is removed.
     */
    private final EntityDeletionOrUpdateAdapter<RecommendedEntry> __deletionAdapterOfRecommendedEntry;
    /**
     * Rewrites every column of the row whose id equals the entry's id, taking all seven values
     * from the entry.
     */
    private final EntityDeletionOrUpdateAdapter<RecommendedEntry> __updateAdapterOfRecommendedEntry;
    /**
     * A delete with no parameters, acquired at the start of each deleteUnlisted call and released
     * at its end.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteUnlisted;
    public RecommendedEntryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecommendedEntry = new EntityInsertionAdapter<RecommendedEntry>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the id itself. An entry
                // built with id 0 in a table whose largest id is 7 normally lands at id 8, while
                // an entry with id 7 replaces the existing row 7 because of OR REPLACE.
                return "INSERT OR REPLACE INTO `recommended_entry` (`id`,`fid`,`film_fid`,`is_listed`,`is_remote`,`listed_at`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final RecommendedEntry value) {
                // Parameter indexes 1 to 7 follow the column list of the query above in order, so
                // adding or moving a column means changing the query and every bind index
                // together.
                statement.bindLong(1, value.getId());
                // The fid column is filled from getItemFid. A null value is bound as SQL NULL
                // rather than skipped, which keeps all seven parameters bound.
                if (value.getItemFid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getItemFid());
                }
                if (value.getFilmFid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFilmFid());
                }
                // SQLite has no boolean type, so true is written as 1 and false as 0.
                // deleteUnlisted matches on the 0, and the readers treat any nonzero value as
                // true.
                statement.bindLong(4, value.isListed() ? 1 : 0);
                statement.bindLong(5, value.isRemote() ? 1 : 0);
                // listed_at is stored as the text offsetDateTimeToString produces, and a null
                // result becomes SQL NULL. The readers turn that text back with
                // parseOffsetDateTime, so the two converter methods have to stay inverse to each
                // other.
                final String _tmp = TmdbConverters.offsetDateTimeToString(value.getListedAt());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                if (value.getType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getType());
                }
            }
        };
        // Its handle call reports how many rows were removed, so deleting an entry whose id is not
        // in the table yields 0 and raises no error.
        this.__deletionAdapterOfRecommendedEntry = new EntityDeletionOrUpdateAdapter<RecommendedEntry>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `recommended_entry` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final RecommendedEntry value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfRecommendedEntry = new EntityDeletionOrUpdateAdapter<RecommendedEntry>(__db) {
            @Override
            protected String createQuery() {
                // The id is both set at index 1 and matched at index 8 from the same getId value,
                // so the row keeps its id. On a constraint error OR ABORT stops this statement and
                // undoes its change, whereas the insert's OR REPLACE removes the clashing row
                // instead.
                return "UPDATE OR ABORT `recommended_entry` SET `id` = ?,`fid` = ?,`film_fid` = ?,`is_listed` = ?,`is_remote` = ?,`listed_at` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final RecommendedEntry value) {
                // Indexes 1 to 7 mirror the insert binding exactly, including the null checks and
                // the 1/0 booleans, so a change to one binding has to be copied to the other.
                statement.bindLong(1, value.getId());
                if (value.getItemFid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getItemFid());
                }
                if (value.getFilmFid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFilmFid());
                }
                statement.bindLong(4, value.isListed() ? 1 : 0);
                statement.bindLong(5, value.isRemote() ? 1 : 0);
                final String _tmp = TmdbConverters.offsetDateTimeToString(value.getListedAt());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                if (value.getType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getType());
                }
                // Binds the WHERE id. If no row has this id, nothing is updated and no error is
                // raised.
                statement.bindLong(8, value.getId());
            }
        };
        // Compiled once and reused through acquire and release, since the query has no parameters
        // that could vary between calls.
        this.__preparedStmtOfDeleteUnlisted = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches rows written with isListed false, which the bind code stores as 0. A row
                // whose is_listed holds 1 is kept.
                final String _query = "Delete from recommended_entry where is_listed = 0";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final BaseEntity entry, final Continuation<? super Long> $completion) {
        // The true flag makes CoroutinesRoom run the callable as a database transaction on its own
        // dispatcher. The Object returned follows the Kotlin suspend convention, and the Long row
        // id is delivered to the continuation.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // setTransactionSuccessful has to come after the write and before endTransaction.
                // If the write throws, the finally block ends the transaction without that mark
                // and the change is rolled back.
                __db.beginTransaction();
                try {
                    // insertAndReturnId yields the row id SQLite reports for this insert, which is
                    // how a caller that passed id 0 can learn where the row landed.
                    final Long _result = __insertionAdapterOfRecommendedEntry.insertAndReturnId((RecommendedEntry) entry);
                    // The success mark is set before returning, so the finally block below commits
                    // rather than rolls back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<? extends RecommendedEntry> list,
            final Continuation<? super Unit> $completion) {
        // All entries go in under one transaction, so if any row fails, none of the list is kept.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Writes each entry with the same insert-or-replace statement. An empty list
                    // commits without changes, and no row ids are returned.
                    __insertionAdapterOfRecommendedEntry.insert(list);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final BaseEntity entry,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of rows the DELETE removed: the count of rows with
                    // that id, or 0 when there are none.
                    final int _total = __deletionAdapterOfRecommendedEntry.handle((RecommendedEntry) entry);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final List<? extends RecommendedEntry> list,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the delete once per entry and sums the counts. For
                    // entries with ids 4, 4 and 9, both present, the result is 2, because the
                    // repeated id finds nothing the second time; an empty list gives 0.
                    final int _total = __deletionAdapterOfRecommendedEntry.handleMultiple(list);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final BaseEntity entry,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The affected-row count from handle is dropped and Unit is returned, so an
                    // update of a missing id looks the same to the caller as one that changed a
                    // row.
                    __updateAdapterOfRecommendedEntry.handle((RecommendedEntry) entry);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public void deleteUnlisted() {
        // Blocking variant. This throws if the current thread is running one of Room's suspending
        // transactions, so it must not be called from inside such a block.
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction begins and returned in the outer finally,
        // so it is released even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnlisted.acquire();
        try {
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns how many rows were removed; that count is not passed
                // on to the caller.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteUnlisted.release(_stmt);
        }
    }

    @Override
    public List<RecommendedEntry> getAll() {
        final String _sql = "Select * from recommended_entry";
        // The query object is pooled, which is why release follows the cursor close in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // With false the cursor is not copied into memory, and the null cancellation signal means
        // this read cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so their order in the table does not matter, but a
            // missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
            final int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
            final int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
            final int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
            final int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // The list is presized to the cursor's row count; an empty table yields an empty list,
            // never null.
            final List<RecommendedEntry> _result = new ArrayList<RecommendedEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecommendedEntry _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpFid;
                if (_cursor.isNull(_cursorIndexOfFid)) {
                    _tmpFid = null;
                } else {
                    _tmpFid = _cursor.getString(_cursorIndexOfFid);
                }
                final String _tmpFilmFid;
                if (_cursor.isNull(_cursorIndexOfFilmFid)) {
                    _tmpFilmFid = null;
                } else {
                    _tmpFilmFid = _cursor.getString(_cursorIndexOfFilmFid);
                }
                final boolean _tmpIsListed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsListed);
                // Any nonzero integer counts as true: 1 gives true and 0 gives false.
                _tmpIsListed = _tmp != 0;
                final boolean _tmpIsRemote;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemote);
                _tmpIsRemote = _tmp_1 != 0;
                final OffsetDateTime _tmpListedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfListedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfListedAt);
                }
                // A NULL listed_at reaches parseOffsetDateTime as null rather than being skipped,
                // so that converter decides what a missing timestamp becomes.
                _tmpListedAt = TmdbConverters.parseOffsetDateTime(_tmp_2);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                // Arguments follow the column order id, fid, film_fid, is_listed, is_remote,
                // listed_at, type. fid, film_fid and type are all strings, so swapping two of them
                // would still compile and silently mix up the fields.
                _item = new RecommendedEntry(_tmpId,_tmpFid,_tmpFilmFid,_tmpIsListed,_tmpIsRemote,_tmpListedAt,_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on both the normal and the
            // exception path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<RecommendedEntry> observeEntry(final String fid, final String type) {
        // SQL equality never matches NULL, so a null fid or type makes this LiveData emit null
        // whatever rows are stored.
        final String _sql = "Select * from recommended_entry where fid = ? and type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (fid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fid);
        }
        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // createLiveData runs the callable again whenever recommended_entry is reported changed
        // while the LiveData has active observers, and delivers each new result. The false flag
        // runs the query outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"recommended_entry"}, false, new Callable<RecommendedEntry>() {
            // The query is shared by every run of this callable, so it is released only once it is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public RecommendedEntry call() throws Exception {
                // Stays null when no row matches, so observers receive null both before a matching
                // entry exists and after it is deleted.
                RecommendedEntry _result = null;
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
                    final int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
                    final int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
                    final int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
                    final int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // Only the first matching row is mapped. With no ORDER BY, if several rows
                    // share the same fid and type, which one comes first depends on SQLite's scan.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpFid;
                        if (_cursor.isNull(_cursorIndexOfFid)) {
                            _tmpFid = null;
                        } else {
                            _tmpFid = _cursor.getString(_cursorIndexOfFid);
                        }
                        final String _tmpFilmFid;
                        if (_cursor.isNull(_cursorIndexOfFilmFid)) {
                            _tmpFilmFid = null;
                        } else {
                            _tmpFilmFid = _cursor.getString(_cursorIndexOfFilmFid);
                        }
                        final boolean _tmpIsListed;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsListed);
                        _tmpIsListed = _tmp != 0;
                        final boolean _tmpIsRemote;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemote);
                        _tmpIsRemote = _tmp_1 != 0;
                        final OffsetDateTime _tmpListedAt;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfListedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfListedAt);
                        }
                        _tmpListedAt = TmdbConverters.parseOffsetDateTime(_tmp_2);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _result = new RecommendedEntry(_tmpId,_tmpFid,_tmpFilmFid,_tmpIsListed,_tmpIsRemote,_tmpListedAt,_tmpType);
                    }
                    return _result;
                } finally {
                    // Each run closes its own cursor but keeps the bound query, because the next
                    // invalidation runs the same query again.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public RecommendedEntry getByFidAndType(final String fid, final String type) {
        // Same lookup as observeEntry, read once on the calling thread. A null fid or type,
        // or no matching row, returns null.
        final String _sql = "Select * from recommended_entry where fid = ? and type = ?";
        // Two placeholders: fid at index 1 and type at index 2, bound in that order below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (fid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fid);
        }
        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // Checked after binding and before querying; this throws if the current thread is inside
        // one of Room's suspending transactions.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
            final int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
            final int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
            final int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
            final int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final RecommendedEntry _result;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpFid;
                if (_cursor.isNull(_cursorIndexOfFid)) {
                    _tmpFid = null;
                } else {
                    _tmpFid = _cursor.getString(_cursorIndexOfFid);
                }
                final String _tmpFilmFid;
                if (_cursor.isNull(_cursorIndexOfFilmFid)) {
                    _tmpFilmFid = null;
                } else {
                    _tmpFilmFid = _cursor.getString(_cursorIndexOfFilmFid);
                }
                final boolean _tmpIsListed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsListed);
                _tmpIsListed = _tmp != 0;
                final boolean _tmpIsRemote;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemote);
                _tmpIsRemote = _tmp_1 != 0;
                final OffsetDateTime _tmpListedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfListedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfListedAt);
                }
                _tmpListedAt = TmdbConverters.parseOffsetDateTime(_tmp_2);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _result = new RecommendedEntry(_tmpId,_tmpFid,_tmpFilmFid,_tmpIsListed,_tmpIsRemote,_tmpListedAt,_tmpType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike observeEntry, this one-shot read hands the query back to the pool as soon as
            // its cursor is closed.
            _statement.release();
        }
    }

    @Override
    public PagingSource<Integer, EntryFilm> getPagingSource(
            final SupportSQLiteQuery query) {
        // Room 2.6.1 pages through its LimitOffsetDataSource, wrapped as a PagingSource.
        return new DataSource.Factory<Integer, EntryFilm>() {
            // Each getPagingSource call builds a new factory and invokes it once, so every
            // returned PagingSource owns its own LimitOffsetDataSource. After invalidation, fresh
            // data needs another call to getPagingSource.
            @Override
            public DataSource<Integer, EntryFilm> create() {
                // LimitOffsetDataSource loads each page by running the caller's query with a LIMIT
                // and OFFSET, and invalidates itself when recommended_entry changes. The false
                // flag keeps those page loads outside a transaction.
                return new LimitOffsetDataSource<EntryFilm>(__db, query, false, "recommended_entry") {
            @Override
            protected List<EntryFilm> convertRows(final Cursor _cursor) {
                // getColumnIndex returns -1 for a column the query does not select, so the query
                // may return any subset of these columns; every read below checks for -1 first.
                final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
                final int _cursorIndexOfTraktId = CursorUtil.getColumnIndex(_cursor, "trakt_id");
                final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndex(_cursor, "tmdb_id");
                final int _cursorIndexOfImdbId = CursorUtil.getColumnIndex(_cursor, "imdb_id");
                final int _cursorIndexOfSlug = CursorUtil.getColumnIndex(_cursor, "slug");
                final int _cursorIndexOfYear = CursorUtil.getColumnIndex(_cursor, "year");
                final int _cursorIndexOfFid = CursorUtil.getColumnIndex(_cursor, "fid");
                final int _cursorIndexOfOverview = CursorUtil.getColumnIndex(_cursor, "overview");
                final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
                final int _cursorIndexOfRuntime = CursorUtil.getColumnIndex(_cursor, "runtime");
                final int _cursorIndexOfCertification = CursorUtil.getColumnIndex(_cursor, "certification");
                final int _cursorIndexOfGenres = CursorUtil.getColumnIndex(_cursor, "genres");
                final int _cursorIndexOfHomepage = CursorUtil.getColumnIndex(_cursor, "homepage");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
                final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
                final int _cursorIndexOfVotes = CursorUtil.getColumnIndex(_cursor, "votes");
                final int _cursorIndexOfLastRemoteUpdate = CursorUtil.getColumnIndex(_cursor, "last_remote_update");
                final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndex(_cursor, "original_title");
                final int _cursorIndexOfFirstAired = CursorUtil.getColumnIndex(_cursor, "first_aired");
                final int _cursorIndexOfNetwork = CursorUtil.getColumnIndex(_cursor, "network");
                final int _cursorIndexOfNetworkLogoPath = CursorUtil.getColumnIndex(_cursor, "network_logo_path");
                final int _cursorIndexOfAiredEpisodes = CursorUtil.getColumnIndex(_cursor, "aired_episodes");
                final int _cursorIndexOfAirsDay = CursorUtil.getColumnIndex(_cursor, "airs_day");
                final int _cursorIndexOfAirsTime = CursorUtil.getColumnIndex(_cursor, "airs_time");
                final int _cursorIndexOfAirsTz = CursorUtil.getColumnIndex(_cursor, "airs_tz");
                final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndex(_cursor, "comment_count");
                final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(_cursor, "language");
                final int _cursorIndexOfTrailer = CursorUtil.getColumnIndex(_cursor, "trailer");
                final int _cursorIndexOfTagline = CursorUtil.getColumnIndex(_cursor, "tagline");
                final int _cursorIndexOfReleased = CursorUtil.getColumnIndex(_cursor, "released");
                final int _cursorIndexOfListedAt = CursorUtil.getColumnIndex(_cursor, "listed_at");
                final int _cursorIndexOfUserRating = CursorUtil.getColumnIndex(_cursor, "user_rating");
                // Holds only the rows of the current page, sized to this cursor's count.
                final List<EntryFilm> _result = new ArrayList<EntryFilm>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final EntryFilm _item;
                    final long _tmpId;
                    // id is the only field with a non-null default: when the query has no id
                    // column, every EntryFilm gets id 0.
                    if (_cursorIndexOfId != -1) {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    } else {
                        _tmpId = 0;
                    }
                    final String _tmpTitle;
                    // For plain columns an absent column and a SQL NULL both give null. The -1
                    // test comes first, so isNull is never called with an invalid index.
                    if (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final Integer _tmpTraktId;
                    if (_cursorIndexOfTraktId == -1 || _cursor.isNull(_cursorIndexOfTraktId)) {
                        _tmpTraktId = null;
                    } else {
                        _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
                    }
                    final Integer _tmpTmdbId;
                    if (_cursorIndexOfTmdbId == -1 || _cursor.isNull(_cursorIndexOfTmdbId)) {
                        _tmpTmdbId = null;
                    } else {
                        _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
                    }
                    final String _tmpImdbId;
                    if (_cursorIndexOfImdbId == -1 || _cursor.isNull(_cursorIndexOfImdbId)) {
                        _tmpImdbId = null;
                    } else {
                        _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
                    }
                    final String _tmpSlug;
                    if (_cursorIndexOfSlug == -1 || _cursor.isNull(_cursorIndexOfSlug)) {
                        _tmpSlug = null;
                    } else {
                        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                    }
                    final Integer _tmpYear;
                    if (_cursorIndexOfYear == -1 || _cursor.isNull(_cursorIndexOfYear)) {
                        _tmpYear = null;
                    } else {
                        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                    }
                    final String _tmpFid;
                    if (_cursorIndexOfFid == -1 || _cursor.isNull(_cursorIndexOfFid)) {
                        _tmpFid = null;
                    } else {
                        _tmpFid = _cursor.getString(_cursorIndexOfFid);
                    }
                    final String _tmpOverview;
                    if (_cursorIndexOfOverview == -1 || _cursor.isNull(_cursorIndexOfOverview)) {
                        _tmpOverview = null;
                    } else {
                        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
                    }
                    final String _tmpCountry;
                    if (_cursorIndexOfCountry == -1 || _cursor.isNull(_cursorIndexOfCountry)) {
                        _tmpCountry = null;
                    } else {
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                    }
                    final Integer _tmpRuntime;
                    if (_cursorIndexOfRuntime == -1 || _cursor.isNull(_cursorIndexOfRuntime)) {
                        _tmpRuntime = null;
                    } else {
                        _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
                    }
                    final String _tmpCertification;
                    if (_cursorIndexOfCertification == -1 || _cursor.isNull(_cursorIndexOfCertification)) {
                        _tmpCertification = null;
                    } else {
                        _tmpCertification = _cursor.getString(_cursorIndexOfCertification);
                    }
                    final List<String> _tmpGenres;
                    // Converted columns handle the two cases apart. An absent genres column gives
                    // null without calling the converter, while a present column holding NULL
                    // passes null into jsonToStringList, so the two cases can yield different
                    // values.
                    if (_cursorIndexOfGenres == -1) {
                        _tmpGenres = null;
                    } else {
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfGenres)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfGenres);
                        }
                        _tmpGenres = TmdbConverters.jsonToStringList(_tmp);
                    }
                    final String _tmpHomepage;
                    if (_cursorIndexOfHomepage == -1 || _cursor.isNull(_cursorIndexOfHomepage)) {
                        _tmpHomepage = null;
                    } else {
                        _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
                    }
                    final String _tmpStatus;
                    if (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    }
                    final String _tmpType;
                    if (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    final Float _tmpRating;
                    if (_cursorIndexOfRating == -1 || _cursor.isNull(_cursorIndexOfRating)) {
                        _tmpRating = null;
                    } else {
                        // rating is read as a float, so its stored value keeps only float
                        // precision.
                        _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
                    }
                    final Integer _tmpVotes;
                    if (_cursorIndexOfVotes == -1 || _cursor.isNull(_cursorIndexOfVotes)) {
                        _tmpVotes = null;
                    } else {
                        _tmpVotes = _cursor.getInt(_cursorIndexOfVotes);
                    }
                    final OffsetDateTime _tmpLastRemoteUpdate;
                    // last_remote_update, first_aired, released and listed_at are all read as text
                    // and parsed by the same parseOffsetDateTime used for RecommendedEntry rows.
                    if (_cursorIndexOfLastRemoteUpdate == -1) {
                        _tmpLastRemoteUpdate = null;
                    } else {
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLastRemoteUpdate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfLastRemoteUpdate);
                        }
                        _tmpLastRemoteUpdate = TmdbConverters.parseOffsetDateTime(_tmp_1);
                    }
                    final String _tmpOriginalTitle;
                    if (_cursorIndexOfOriginalTitle == -1 || _cursor.isNull(_cursorIndexOfOriginalTitle)) {
                        _tmpOriginalTitle = null;
                    } else {
                        _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
                    }
                    final OffsetDateTime _tmpFirstAired;
                    if (_cursorIndexOfFirstAired == -1) {
                        _tmpFirstAired = null;
                    } else {
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFirstAired)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfFirstAired);
                        }
                        _tmpFirstAired = TmdbConverters.parseOffsetDateTime(_tmp_2);
                    }
                    final String _tmpNetwork;
                    if (_cursorIndexOfNetwork == -1 || _cursor.isNull(_cursorIndexOfNetwork)) {
                        _tmpNetwork = null;
                    } else {
                        _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
                    }
                    final String _tmpNetworkLogoPath;
                    if (_cursorIndexOfNetworkLogoPath == -1 || _cursor.isNull(_cursorIndexOfNetworkLogoPath)) {
                        _tmpNetworkLogoPath = null;
                    } else {
                        _tmpNetworkLogoPath = _cursor.getString(_cursorIndexOfNetworkLogoPath);
                    }
                    final Integer _tmpAiredEpisodes;
                    if (_cursorIndexOfAiredEpisodes == -1 || _cursor.isNull(_cursorIndexOfAiredEpisodes)) {
                        _tmpAiredEpisodes = null;
                    } else {
                        _tmpAiredEpisodes = _cursor.getInt(_cursorIndexOfAiredEpisodes);
                    }
                    final DayOfWeek _tmpAirsDay;
                    if (_cursorIndexOfAirsDay == -1) {
                        _tmpAirsDay = null;
                    } else {
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfAirsDay)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfAirsDay);
                        }
                        // airs_day is stored as an integer and turned into a DayOfWeek by
                        // intToDayOfWeek, while airs_time and airs_tz are text parsed below by
                        // parseLocalTime and parseZoneId.
                        _tmpAirsDay = TmdbConverters.intToDayOfWeek(_tmp_3);
                    }
                    final LocalTime _tmpAirsTime;
                    if (_cursorIndexOfAirsTime == -1) {
                        _tmpAirsTime = null;
                    } else {
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAirsTime)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfAirsTime);
                        }
                        _tmpAirsTime = TmdbConverters.parseLocalTime(_tmp_4);
                    }
                    final ZoneId _tmpAirsTz;
                    if (_cursorIndexOfAirsTz == -1) {
                        _tmpAirsTz = null;
                    } else {
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAirsTz)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfAirsTz);
                        }
                        _tmpAirsTz = TmdbConverters.parseZoneId(_tmp_5);
                    }
                    final Integer _tmpCommentCount;
                    if (_cursorIndexOfCommentCount == -1 || _cursor.isNull(_cursorIndexOfCommentCount)) {
                        _tmpCommentCount = null;
                    } else {
                        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                    }
                    final String _tmpLanguage;
                    if (_cursorIndexOfLanguage == -1 || _cursor.isNull(_cursorIndexOfLanguage)) {
                        _tmpLanguage = null;
                    } else {
                        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                    }
                    final String _tmpTrailer;
                    if (_cursorIndexOfTrailer == -1 || _cursor.isNull(_cursorIndexOfTrailer)) {
                        _tmpTrailer = null;
                    } else {
                        _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
                    }
                    final String _tmpTagline;
                    if (_cursorIndexOfTagline == -1 || _cursor.isNull(_cursorIndexOfTagline)) {
                        _tmpTagline = null;
                    } else {
                        _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
                    }
                    final OffsetDateTime _tmpReleased;
                    if (_cursorIndexOfReleased == -1) {
                        _tmpReleased = null;
                    } else {
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfReleased)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfReleased);
                        }
                        _tmpReleased = TmdbConverters.parseOffsetDateTime(_tmp_6);
                    }
                    final OffsetDateTime _tmpListedAt;
                    if (_cursorIndexOfListedAt == -1) {
                        _tmpListedAt = null;
                    } else {
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfListedAt)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfListedAt);
                        }
                        _tmpListedAt = TmdbConverters.parseOffsetDateTime(_tmp_7);
                    }
                    final Integer _tmpUserRating;
                    if (_cursorIndexOfUserRating == -1 || _cursor.isNull(_cursorIndexOfUserRating)) {
                        _tmpUserRating = null;
                    } else {
                        _tmpUserRating = _cursor.getInt(_cursorIndexOfUserRating);
                    }
                    // The 34 arguments go by position in EntryFilm's constructor order. Many
                    // neighbours share a type, such as the Integer ids and counts or the String
                    // columns, so a misplaced argument would compile and silently mix up fields.
                    _item = new EntryFilm(_tmpId,_tmpTitle,_tmpTraktId,_tmpTmdbId,_tmpImdbId,_tmpSlug,_tmpYear,_tmpFid,_tmpOverview,_tmpCountry,_tmpRuntime,_tmpCertification,_tmpGenres,_tmpHomepage,_tmpStatus,_tmpType,_tmpRating,_tmpVotes,_tmpLastRemoteUpdate,_tmpOriginalTitle,_tmpFirstAired,_tmpNetwork,_tmpNetworkLogoPath,_tmpAiredEpisodes,_tmpAirsDay,_tmpAirsTime,_tmpAirsTz,_tmpCommentCount,_tmpLanguage,_tmpTrailer,_tmpTagline,_tmpReleased,_tmpListedAt,_tmpUserRating);
                    _result.add(_item);
                }
                return _result;
            }
        };
            }
        }.asPagingSourceFactory().invoke();
    }

    // Type converter classes this DAO needs instances of; there are none.
    public static List<Class<?>> getRequiredConverters() {
        // The list returned is immutable, so a caller that tries to add to it gets an exception.
        return Collections.emptyList();
    }
}
