/*
 * Maps LastActivityEntity objects to and from the last_activity table through Room, where each row
 * holds an id and twenty nullable timestamp columns stored as text. The constructor builds three
 * statement adapters that share one database handle: insert-or-replace, delete by id, and
 * update-or-abort by id. The write methods run those adapters inside their own transaction through
 * CoroutinesRoom, so callers pass a Continuation and get back a suspend-style Object result.
 * Timestamps are turned into strings by TmdbConverters on the way in. They are parsed back on the
 * way out by getLastActivity, which reads only the row with id 0 and blocks the calling thread.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.OffsetDateTime;
import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import app.util.TmdbConverters;

import com.qualalin.filmograph.db.entity.BaseEntity;
import com.qualalin.filmograph.db.entity.LastActivityEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for last_activity whose generic BaseEntity entry points narrow their argument to
 * LastActivityEntity and hand it to typed helpers. Every write path opens and closes its own
 * transaction, while the single read, getLastActivity, is a plain synchronous query.
 */
public final class LastActivityDaoImpl extends LastActivityDao {
    /**
     * Issues a DELETE keyed on id. remove uses it for one entity and removeAll for a list, and
     * both complete with Unit rather than a row count.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLastActivityEntity;
    /**
     * Binds all twenty-one columns. Its insertAndReturnId and insertAndReturnIdsList results are
     * the row ids SQLite reports for each insert, which insertLastActivity and insertAll pass back
     * to the caller.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLastActivityEntity;
    /**
     * Rewrites every column of the row whose id matches. Only updateLastActivity uses it, so every
     * update call reaches the database through this one adapter.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfLastActivityEntity;

    /**
     * Shared database handle: all three adapters compile their statements against it, and every
     * transaction below begins and ends on it.
     */
    private final RoomDatabase __db;

    /**
     * Builds all three adapters eagerly, but Room compiles each SQL string only when a statement
     * is first acquired from an adapter, so construction itself touches no table.
     */
    public LastActivityDaoImpl(RoomDatabase __db) {
        super();
        this.__db = __db;
        // Insert adapter. Because the statement is INSERT OR REPLACE, a row that conflicts on a
        // primary or unique key is removed and the new one is written instead of the insert
        // failing.
        this.__insertionAdapterOfLastActivityEntity = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                // The column order here fixes the parameter positions: id is 1 and the twenty
                // timestamps follow as 2 to 21. The binder below must bind in exactly this order,
                // since reordering one without the other silently swaps values between columns of
                // the same text type.
                return "INSERT OR REPLACE INTO `last_activity` (`id`,`showCollectionOldLastUpdate`,`showCollectionNewLastUpdate`,`movieCollectionOldLastUpdate`,`movieCollectionNewLastUpdate`,`showRecommendedOldLastUpdate`,`showRecommendedNewLastUpdate`,`movieRecommendedOldLastUpdate`,`movieRecommendedNewLastUpdate`,`showWatchedOldLastUpdate`,`showWatchedNewLastUpdate`,`movieWatchedOldLastUpdate`,`movieWatchedNewLastUpdate`,`showWatchlistOldLastUpdate`,`showWatchlistNewLastUpdate`,`movieWatchlistOldLastUpdate`,`movieWatchlistNewLastUpdate`,`showRatingsOldLastUpdate`,`showRatingsNewLastUpdate`,`movieRatingsOldLastUpdate`,`movieRatingsNewLastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Untyped entry point; forwards to the typed binder
            @Override
            protected void bind(SupportSQLiteStatement stmt, Object value) {
                bind(stmt, (LastActivityEntity) value);
            }

            // Binds id as a long in slot 1, then converts each OffsetDateTime to text through
            // TmdbConverters before binding. Whenever the converter returns null, the slot is
            // bound as SQL NULL rather than as an empty string.
            protected void bind(SupportSQLiteStatement stmt, LastActivityEntity value) {
                stmt.bindLong(1, value.getId());
                String _tmp = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowCollectionOldLastUpdate());
                // bindString does not take null, so each converted value is checked first and a
                // null result goes through bindNull. The same pattern repeats for slots 3 through
                // 21.
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                String _tmp_1 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowCollectionNewLastUpdate());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                // Slots 2 to 5 form the collection group in the order show old, show new, movie
                // old, movie new. Every later group keeps that same order.
                String _tmp_2 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieCollectionOldLastUpdate());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                String _tmp_3 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieCollectionNewLastUpdate());
                if (_tmp_3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_3);
                }
                // Slots 6 to 9 hold the recommended group, again as show old, show new, movie old,
                // movie new.
                String _tmp_4 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRecommendedOldLastUpdate());
                if (_tmp_4 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_4);
                }
                String _tmp_5 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRecommendedNewLastUpdate());
                if (_tmp_5 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_5);
                }
                String _tmp_6 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRecommendedOldLastUpdate());
                if (_tmp_6 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_6);
                }
                String _tmp_7 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRecommendedNewLastUpdate());
                if (_tmp_7 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_7);
                }
                // Slots 10 to 13 hold the watched group in the same show and movie, old and new
                // order.
                String _tmp_8 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchedOldLastUpdate());
                if (_tmp_8 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_8);
                }
                String _tmp_9 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchedNewLastUpdate());
                if (_tmp_9 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_9);
                }
                String _tmp_10 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchedOldLastUpdate());
                if (_tmp_10 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_10);
                }
                String _tmp_11 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchedNewLastUpdate());
                if (_tmp_11 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_11);
                }
                // Slots 14 to 17 hold the watchlist group in the same order.
                String _tmp_12 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchlistOldLastUpdate());
                if (_tmp_12 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_12);
                }
                String _tmp_13 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchlistNewLastUpdate());
                if (_tmp_13 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_13);
                }
                String _tmp_14 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchlistOldLastUpdate());
                if (_tmp_14 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_14);
                }
                String _tmp_15 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchlistNewLastUpdate());
                if (_tmp_15 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_15);
                }
                // Slots 18 to 21 hold the ratings group, closing the list. Slot 21 is the last
                // placeholder of the insert statement.
                String _tmp_16 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRatingsOldLastUpdate());
                if (_tmp_16 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_16);
                }
                String _tmp_17 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRatingsNewLastUpdate());
                if (_tmp_17 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_17);
                }
                String _tmp_18 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRatingsOldLastUpdate());
                if (_tmp_18 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_18);
                }
                String _tmp_19 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRatingsNewLastUpdate());
                if (_tmp_19 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_19);
                }
            }
        };
        // Delete adapter. Deleting an entity whose id has no row simply affects zero rows and
        // raises no error.
        this.__deletionAdapterOfLastActivityEntity = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `last_activity` WHERE `id` = ?";
            }

            // Untyped entry point; forwards to the typed binder
            @Override
            protected void bind(SupportSQLiteStatement stmt, Object value) {
                bind(stmt, (LastActivityEntity) value);
            }

            protected void bind(SupportSQLiteStatement stmt, LastActivityEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Update adapter. UPDATE OR ABORT stops the statement and undoes its changes on a
        // constraint violation, and the thrown exception keeps the surrounding transaction from
        // committing. An entity whose id matches no row updates nothing and raises no error.
        this.__updateAdapterOfLastActivityEntity = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            protected String createQuery() {
                // Twenty-two placeholders: 1 to 21 for the SET list, in the same order as the
                // insert columns, and 22 for the WHERE clause.
                return "UPDATE OR ABORT `last_activity` SET `id` = ?,`showCollectionOldLastUpdate` = ?,`showCollectionNewLastUpdate` = ?,`movieCollectionOldLastUpdate` = ?,`movieCollectionNewLastUpdate` = ?,`showRecommendedOldLastUpdate` = ?,`showRecommendedNewLastUpdate` = ?,`movieRecommendedOldLastUpdate` = ?,`movieRecommendedNewLastUpdate` = ?,`showWatchedOldLastUpdate` = ?,`showWatchedNewLastUpdate` = ?,`movieWatchedOldLastUpdate` = ?,`movieWatchedNewLastUpdate` = ?,`showWatchlistOldLastUpdate` = ?,`showWatchlistNewLastUpdate` = ?,`movieWatchlistOldLastUpdate` = ?,`movieWatchlistNewLastUpdate` = ?,`showRatingsOldLastUpdate` = ?,`showRatingsNewLastUpdate` = ?,`movieRatingsOldLastUpdate` = ?,`movieRatingsNewLastUpdate` = ? WHERE `id` = ?";
            }

            // Untyped entry point; forwards to the typed binder
            @Override
            protected void bind(SupportSQLiteStatement stmt, Object value) {
                bind(stmt, (LastActivityEntity) value);
            }

            // Mirrors the insert binder for slots 1 to 21, then binds id again for the WHERE
            // clause. Since slots 1 and 22 carry the same id, an update never moves a row to a
            // different id.
            protected void bind(SupportSQLiteStatement stmt, LastActivityEntity value) {
                stmt.bindLong(1, value.getId());
                String _tmp = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowCollectionOldLastUpdate());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                String _tmp_1 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowCollectionNewLastUpdate());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                String _tmp_2 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieCollectionOldLastUpdate());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                String _tmp_3 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieCollectionNewLastUpdate());
                if (_tmp_3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_3);
                }
                String _tmp_4 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRecommendedOldLastUpdate());
                if (_tmp_4 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_4);
                }
                String _tmp_5 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRecommendedNewLastUpdate());
                if (_tmp_5 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_5);
                }
                String _tmp_6 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRecommendedOldLastUpdate());
                if (_tmp_6 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_6);
                }
                String _tmp_7 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRecommendedNewLastUpdate());
                if (_tmp_7 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_7);
                }
                String _tmp_8 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchedOldLastUpdate());
                if (_tmp_8 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_8);
                }
                String _tmp_9 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchedNewLastUpdate());
                if (_tmp_9 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_9);
                }
                String _tmp_10 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchedOldLastUpdate());
                if (_tmp_10 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_10);
                }
                String _tmp_11 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchedNewLastUpdate());
                if (_tmp_11 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_11);
                }
                String _tmp_12 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchlistOldLastUpdate());
                if (_tmp_12 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_12);
                }
                String _tmp_13 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchlistNewLastUpdate());
                if (_tmp_13 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_13);
                }
                String _tmp_14 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchlistOldLastUpdate());
                if (_tmp_14 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_14);
                }
                String _tmp_15 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchlistNewLastUpdate());
                if (_tmp_15 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_15);
                }
                String _tmp_16 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRatingsOldLastUpdate());
                if (_tmp_16 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_16);
                }
                String _tmp_17 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRatingsNewLastUpdate());
                if (_tmp_17 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_17);
                }
                String _tmp_18 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRatingsOldLastUpdate());
                if (_tmp_18 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_18);
                }
                String _tmp_19 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRatingsNewLastUpdate());
                if (_tmp_19 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_19);
                }
                // Slot 22 selects the target row. For id 7 the statement becomes SET id = 7, ...
                // WHERE id = 7, so only that row's timestamps change.
                stmt.bindLong(22, value.getId());
            }
        };
    }

    // This DAO needs no extra converter classes
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Narrows to LastActivityEntity and delegates to insertLastActivity. Passing a different
     * BaseEntity subtype throws ClassCastException here, before any transaction starts.
     */
    @Override
    public Object insert(BaseEntity obj, Continuation cont) {
        return insertLastActivity((LastActivityEntity) obj, cont);
    }

    /**
     * Same narrow-and-delegate pattern as insert. The result comes from updateLastActivity and
     * completes with Unit, not with a count of updated rows.
     */
    @Override
    public Object update(BaseEntity obj, Continuation cont) {
        return updateLastActivity((LastActivityEntity) obj, cont);
    }

    /**
     * All rows are written in one transaction; the ids come back in the list's order.
     */
    @Override
    public Object insertAll(final List entities, Continuation cont) {
        // The true flag makes CoroutinesRoom run the callable on Room's transaction dispatcher,
        // and the explicit begin and end calls inside form the actual transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Runs the one compiled statement once per element. An empty list yields an
                    // empty id list, and the transaction still commits.
                    List<Long> _result = __insertionAdapterOfLastActivityEntity.insertAndReturnIdsList(entities);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // endTransaction in the finally block commits only when
                    // setTransactionSuccessful ran, so an exception from any element rolls back
                    // every row inserted by this call. It also always closes the transaction so
                    // later writers are not blocked.
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Deletion matches on id alone.
     */
    @Override
    public Object remove(BaseEntity obj, Continuation cont) {
        // The cast happens before the callable is built, so a wrong entity type fails on the
        // calling thread rather than on the database dispatcher.
        final LastActivityEntity entity = (LastActivityEntity) obj;
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // If the delete throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls it back.
                    __deletionAdapterOfLastActivityEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    @Override
    public Object removeAll(final List entities, Continuation cont) {
        // Deletes each listed entity by id in one transaction. If any delete throws, the earlier
        // deletes from the same list are rolled back too, and an empty list commits an empty
        // transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfLastActivityEntity.handleMultiple(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Blocking read of the row whose id is 0. It returns null when that row does not exist and
     * reads only the first cursor row otherwise, parsing all twenty timestamp columns back through
     * TmdbConverters.parseOffsetDateTime.
     */
    @Override
    public LastActivityEntity getLastActivity() {
        final String _sql = "Select * from last_activity where id = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard against running this blocking query from a coroutine context tied to a
        // suspending transaction; it throws in that case.
        __db.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal are requested, and the cursor stays open until
        // the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are resolved by column name, so the SELECT * column order does not matter. A
            // missing column makes getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShowCollectionOldLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "showCollectionOldLastUpdate");
            final int _cursorIndexOfShowCollectionNewLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "showCollectionNewLastUpdate");
            final int _cursorIndexOfMovieCollectionOldLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "movieCollectionOldLastUpdate");
            final int _cursorIndexOfMovieCollectionNewLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "movieCollectionNewLastUpdate");
            final int _cursorIndexOfShowRecommendedOldLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "showRecommendedOldLastUpdate");
            final int _cursorIndexOfShowRecommendedNewLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "showRecommendedNewLastUpdate");
            final int _cursorIndexOfMovieRecommendedOldLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "movieRecommendedOldLastUpdate");
            final int _cursorIndexOfMovieRecommendedNewLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "movieRecommendedNewLastUpdate");
            final int _cursorIndexOfShowWatchedOldLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "showWatchedOldLastUpdate");
            final int _cursorIndexOfShowWatchedNewLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "showWatchedNewLastUpdate");
            final int _cursorIndexOfMovieWatchedOldLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "movieWatchedOldLastUpdate");
            final int _cursorIndexOfMovieWatchedNewLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "movieWatchedNewLastUpdate");
            final int _cursorIndexOfShowWatchlistOldLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "showWatchlistOldLastUpdate");
            final int _cursorIndexOfShowWatchlistNewLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "showWatchlistNewLastUpdate");
            final int _cursorIndexOfMovieWatchlistOldLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "movieWatchlistOldLastUpdate");
            final int _cursorIndexOfMovieWatchlistNewLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "movieWatchlistNewLastUpdate");
            final int _cursorIndexOfShowRatingsOldLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "showRatingsOldLastUpdate");
            final int _cursorIndexOfShowRatingsNewLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "showRatingsNewLastUpdate");
            final int _cursorIndexOfMovieRatingsOldLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "movieRatingsOldLastUpdate");
            final int _cursorIndexOfMovieRatingsNewLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "movieRatingsNewLastUpdate");
            final LastActivityEntity _result;
            // moveToFirst is false on an empty result, which is how a missing id-0 row becomes a
            // null return instead of an exception.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final OffsetDateTime _tmpShowCollectionOldLastUpdate;
                final String _tmp;
                // A NULL column is passed to the parser as a null string, and whatever
                // parseOffsetDateTime returns for null becomes the field's value. The same check
                // repeats for all twenty timestamps below.
                if (_cursor.isNull(_cursorIndexOfShowCollectionOldLastUpdate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfShowCollectionOldLastUpdate);
                }
                _tmpShowCollectionOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp);
                final OffsetDateTime _tmpShowCollectionNewLastUpdate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShowCollectionNewLastUpdate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfShowCollectionNewLastUpdate);
                }
                _tmpShowCollectionNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_1);
                final OffsetDateTime _tmpMovieCollectionOldLastUpdate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMovieCollectionOldLastUpdate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfMovieCollectionOldLastUpdate);
                }
                _tmpMovieCollectionOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_2);
                final OffsetDateTime _tmpMovieCollectionNewLastUpdate;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfMovieCollectionNewLastUpdate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfMovieCollectionNewLastUpdate);
                }
                _tmpMovieCollectionNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_3);
                final OffsetDateTime _tmpShowRecommendedOldLastUpdate;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfShowRecommendedOldLastUpdate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfShowRecommendedOldLastUpdate);
                }
                _tmpShowRecommendedOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_4);
                final OffsetDateTime _tmpShowRecommendedNewLastUpdate;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfShowRecommendedNewLastUpdate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfShowRecommendedNewLastUpdate);
                }
                _tmpShowRecommendedNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_5);
                final OffsetDateTime _tmpMovieRecommendedOldLastUpdate;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfMovieRecommendedOldLastUpdate)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfMovieRecommendedOldLastUpdate);
                }
                _tmpMovieRecommendedOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_6);
                final OffsetDateTime _tmpMovieRecommendedNewLastUpdate;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfMovieRecommendedNewLastUpdate)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfMovieRecommendedNewLastUpdate);
                }
                _tmpMovieRecommendedNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_7);
                final OffsetDateTime _tmpShowWatchedOldLastUpdate;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfShowWatchedOldLastUpdate)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfShowWatchedOldLastUpdate);
                }
                _tmpShowWatchedOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_8);
                final OffsetDateTime _tmpShowWatchedNewLastUpdate;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfShowWatchedNewLastUpdate)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfShowWatchedNewLastUpdate);
                }
                _tmpShowWatchedNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_9);
                final OffsetDateTime _tmpMovieWatchedOldLastUpdate;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfMovieWatchedOldLastUpdate)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfMovieWatchedOldLastUpdate);
                }
                _tmpMovieWatchedOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_10);
                final OffsetDateTime _tmpMovieWatchedNewLastUpdate;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfMovieWatchedNewLastUpdate)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfMovieWatchedNewLastUpdate);
                }
                _tmpMovieWatchedNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_11);
                final OffsetDateTime _tmpShowWatchlistOldLastUpdate;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfShowWatchlistOldLastUpdate)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfShowWatchlistOldLastUpdate);
                }
                _tmpShowWatchlistOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_12);
                final OffsetDateTime _tmpShowWatchlistNewLastUpdate;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfShowWatchlistNewLastUpdate)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfShowWatchlistNewLastUpdate);
                }
                _tmpShowWatchlistNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_13);
                final OffsetDateTime _tmpMovieWatchlistOldLastUpdate;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfMovieWatchlistOldLastUpdate)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfMovieWatchlistOldLastUpdate);
                }
                _tmpMovieWatchlistOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_14);
                final OffsetDateTime _tmpMovieWatchlistNewLastUpdate;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfMovieWatchlistNewLastUpdate)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfMovieWatchlistNewLastUpdate);
                }
                _tmpMovieWatchlistNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_15);
                final OffsetDateTime _tmpShowRatingsOldLastUpdate;
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfShowRatingsOldLastUpdate)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfShowRatingsOldLastUpdate);
                }
                _tmpShowRatingsOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_16);
                final OffsetDateTime _tmpShowRatingsNewLastUpdate;
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfShowRatingsNewLastUpdate)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfShowRatingsNewLastUpdate);
                }
                _tmpShowRatingsNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_17);
                final OffsetDateTime _tmpMovieRatingsOldLastUpdate;
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfMovieRatingsOldLastUpdate)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfMovieRatingsOldLastUpdate);
                }
                _tmpMovieRatingsOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_18);
                final OffsetDateTime _tmpMovieRatingsNewLastUpdate;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfMovieRatingsNewLastUpdate)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfMovieRatingsNewLastUpdate);
                }
                _tmpMovieRatingsNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_19);
                // Constructor arguments follow the insert column order, id first and then show and
                // movie, old and new, per group. Swapping two here would load timestamps into the
                // wrong fields without any error, since all twenty share one type.
                _result = new LastActivityEntity(_tmpId, _tmpShowCollectionOldLastUpdate, _tmpShowCollectionNewLastUpdate, _tmpMovieCollectionOldLastUpdate, _tmpMovieCollectionNewLastUpdate, _tmpShowRecommendedOldLastUpdate, _tmpShowRecommendedNewLastUpdate, _tmpMovieRecommendedOldLastUpdate, _tmpMovieRecommendedNewLastUpdate, _tmpShowWatchedOldLastUpdate, _tmpShowWatchedNewLastUpdate, _tmpMovieWatchedOldLastUpdate, _tmpMovieWatchedNewLastUpdate, _tmpShowWatchlistOldLastUpdate, _tmpShowWatchlistNewLastUpdate, _tmpMovieWatchlistOldLastUpdate, _tmpMovieWatchlistNewLastUpdate, _tmpShowRatingsOldLastUpdate, _tmpShowRatingsNewLastUpdate, _tmpMovieRatingsOldLastUpdate, _tmpMovieRatingsNewLastUpdate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query run even when a column lookup or
            // parse throws, which returns the RoomSQLiteQuery to Room's shared pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts or replaces one entity in its own transaction and completes with the row id SQLite
     * reports for it. The generic insert reaches this method after its cast.
     */
    public Object insertLastActivity(final LastActivityEntity entity,
            Continuation cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    Long _result = __insertionAdapterOfLastActivityEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Rewrites all columns of the row carrying the entity's id, in its own transaction. It
     * completes with Unit whether or not a row matched.
     */
    public Object updateLastActivity(final LastActivityEntity entity,
            Continuation cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A constraint failure under OR ABORT throws here, skipping
                    // setTransactionSuccessful so the change is rolled back in the finally block.
                    __updateAdapterOfLastActivityEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }
}
