/*
 * Stores collection_entry rows and reads them back in four ways. Writes use adapters built once in
 * the constructor: an insert-or-replace, a delete by id and an update by id. Each adapter binds
 * column by column and is run by a suspend method inside its own transaction through
 * CoroutinesRoom, and the BaseEntity overrides cast and forward to those typed methods. Reads are
 * a blocking lookup by fid and type, a LiveData of that lookup that re-runs when the table
 * changes, a blocking full list, and a paged source of EntryFilm over a caller's query. The entity
 * reads map listed_at through TmdbConverters and turn stored integers into booleans.
 */
package entrydao;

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

import app.db.dao.BaseCollectionDao;
import app.util.TmdbConverters;

import com.qualalin.filmograph.db.entity.BaseEntity;
import com.qualalin.filmograph.db.entity.collection.CollectionEntry;
import com.qualalin.filmograph.model.EntryFilm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.DayOfWeek;

/**
 * DAO for the collection_entry table. Every write runs inside its own database transaction. Every
 * read closes its cursor and releases its query in a finally block, so a failing row mapping leaks
 * neither.
 */
public final class CollectionEntryDaoImpl extends BaseCollectionDao {
    /**
     * The one database that every statement, transaction and invalidation tracker in this DAO
     * belongs to; all adapters below are built against it.
     */
    private final RoomDatabase __db;
    /**
     * Shared by insert, insertAll and insertEntry, so all three write rows with the same INSERT OR
     * REPLACE and the same binding.
     */
    private final EntityInsertionAdapter<CollectionEntry> __insertionAdapterOfCollectionEntry;
    /**
     * Shared by delete, deleteAll and deleteEntry; each call binds only the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<CollectionEntry> __deletionAdapterOfCollectionEntry;
    /**
     * Shared by update and updateEntry; it binds eight parameters for a seven-column table because
     * the id appears both in SET and in WHERE.
     */
    private final EntityDeletionOrUpdateAdapter<CollectionEntry> __updateAdapterOfCollectionEntry;
    /**
     * Holds one compiled DELETE that deleteUnlisted borrows and returns on each call, so the SQL
     * is not compiled again each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteUnlisted;

    public CollectionEntryDaoImpl(RoomDatabase __db) {
        // Creating the adapters compiles nothing yet; each one prepares its statement from this
        // database the first time it is used.
        this.__db = __db;
        // Insert adapter. Its bind order must match the column list in the SQL exactly: parameter
        // 1 is id, then fid, film_fid, is_listed, is_remote, listed_at and type.
        this.__insertionAdapterOfCollectionEntry = new EntityInsertionAdapter<CollectionEntry>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never saved gets
                // a key assigned by the table instead of being stored with id 0. OR REPLACE means
                // a row that clashes on the key or another unique constraint is deleted and
                // replaced, not rejected.
                return "INSERT OR REPLACE INTO `collection_entry` (`id`,`fid`,`film_fid`,`is_listed`,`is_remote`,`listed_at`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, CollectionEntry entity) {
                // Example: an entity with id 0 binds 0, nullif turns it into NULL and the table
                // assigns the next key. An entity with id 42 keeps 42 and, through OR REPLACE,
                // overwrites any row already stored as 42.
                stmt.bindLong(1, entity.getId());
                // Nullable text fields bind SQL NULL rather than an empty string, so the equality
                // lookups below never match such rows.
                if (entity.getItemFid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getItemFid());
                }

                // film_fid follows the same null rule as fid, so an entity without a film
                // reference stores NULL, not empty text.
                if (entity.getFilmFid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getFilmFid());
                }

                // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
                stmt.bindLong(4, (long)(entity.isListed() ? 1 : 0));
                // is_remote uses the same 1 or 0 encoding as is_listed, so the readers below
                // decode both the same way.
                stmt.bindLong(5, (long)(entity.isRemote() ? 1 : 0));
                TmdbConverters converters = TmdbConverters.INSTANCE;
                // listed_at is stored in the converter's string form; a null from the converter
                // becomes SQL NULL.
                String _tmpListedAt = TmdbConverters.offsetDateTimeToString(entity.getListedAt());
                if (_tmpListedAt == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmpListedAt);
                }

                // type is bound exactly as given. The lookups below compare it with =, so its case
                // and spelling must match what was stored for a row to be found.
                if (entity.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getType());
                }

            }
        };
        // Delete adapter: it matches on id alone, so the other fields of the passed entity are
        // ignored.
        this.__deletionAdapterOfCollectionEntry = new EntityDeletionOrUpdateAdapter<CollectionEntry>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `collection_entry` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, CollectionEntry entity) {
                // Only the id is read, so even a stale copy of an entity removes the row currently
                // stored under that id.
                stmt.bindLong(1, entity.getId());
            }
        };
        // Rewrites every column of the row whose id matches, so each column takes the entity's
        // current value, nulls included.
        this.__updateAdapterOfCollectionEntry = new EntityDeletionOrUpdateAdapter<CollectionEntry>(__db) {
            @Override
            protected String createQuery() {
                // UPDATE OR ABORT undoes this statement and raises an error on a constraint
                // violation. SET id and WHERE id bind the same value, so the key itself never
                // changes. An entity whose id has no row updates nothing.
                return "UPDATE OR ABORT `collection_entry` SET `id` = ?,`fid` = ?,`film_fid` = ?,`is_listed` = ?,`is_remote` = ?,`listed_at` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, CollectionEntry entity) {
                // Parameters 1 to 7 bind the same way as in the insert adapter; both must change
                // together with the column lists.
                stmt.bindLong(1, entity.getId());
                if (entity.getItemFid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getItemFid());
                }

                if (entity.getFilmFid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getFilmFid());
                }

                // The booleans use the same 1 or 0 encoding as the insert, so an updated row reads
                // back just like an inserted one.
                stmt.bindLong(4, (long)(entity.isListed() ? 1 : 0));
                stmt.bindLong(5, (long)(entity.isRemote() ? 1 : 0));
                TmdbConverters converters = TmdbConverters.INSTANCE;
                String _tmpListedAt = TmdbConverters.offsetDateTimeToString(entity.getListedAt());
                if (_tmpListedAt == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmpListedAt);
                }

                if (entity.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getType());
                }

                // Parameter 8 is the WHERE key and must stay equal to parameter 1.
                stmt.bindLong(8, entity.getId());
            }
        };
        // One compiled statement is shared across calls. Each use must acquire it and release it
        // afterwards, even on failure.
        this.__preparedStmtOfDeleteUnlisted = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row whose is_listed was stored as 0, whatever its type or remote
                // flag.
                return "Delete from collection_entry where is_listed = 0";
            }
        };
    }

    /**
     * This DAO needs no converters registered with the database.
     */
    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list; the converters this DAO uses are called directly as static
        // methods of TmdbConverters.
        return Collections.emptyList();
    }

    /**
     * The cast throws ClassCastException if a BaseEntity other than CollectionEntry is passed. The
     * same holds for delete and update below.
     */
    @Override
    public Object insert(BaseEntity entity, Continuation $completion) {
        // The suspend call resolves to insertEntry's result, the row id as a Long.
        return this.insertEntry((CollectionEntry)entity, $completion);
    }

    @Override
    public Object delete(BaseEntity entity, Continuation $completion) {
        // Resolves to the number of rows removed, either 1 or 0.
        return this.deleteEntry((CollectionEntry)entity, $completion);
    }

    @Override
    public Object update(BaseEntity entity, Continuation $completion) {
        // Resolves to Unit whether or not a row matched.
        return this.updateEntry((CollectionEntry)entity, $completion);
    }

    /**
     * The raw List is not checked on entry. An element that is not a CollectionEntry throws
     * ClassCastException while binding, inside the transaction, so the rows inserted before it
     * roll back.
     */
    @Override
    public Object insertAll(final List entities, Continuation $completion) {
        // Runs in one transaction: all rows are written together, or none are if any insert
        // throws.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                // beginTransaction comes before the try, so endTransaction in the finally only
                // runs for a transaction that was actually opened.
                __db.beginTransaction();

                try {
                    // Every element goes through the same INSERT OR REPLACE, so when two elements
                    // share a nonzero id, the later one is the row that remains.
                    __insertionAdapterOfCollectionEntry.insert(entities);
                    // Marked successful only after every insert returned. endTransaction in
                    // finally then commits, or rolls back when this line was never reached.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * As in insertAll, the raw List is unchecked; a wrong element type throws mid-transaction and
     * undoes the deletes made before it.
     */
    @Override
    public Object deleteAll(final List entities, Continuation $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            public Integer call() {
                __db.beginTransaction();

                try {
                    // Returns how many rows were deleted. Entities with no matching id add 0, so
                    // the result can be smaller than the list size.
                    int result = __deletionAdapterOfCollectionEntry.handleMultiple(entities);
                    // Reached only if every delete returned. A failure partway skips this line, so
                    // endTransaction rolls back all deletes in the list.
                    __db.setTransactionSuccessful();
                    return result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The true flag runs the callable inside a transaction on the database's own executor, so the
     * calling coroutine suspends rather than blocking its thread.
     */
    public Object insertEntry(final CollectionEntry entity, Continuation $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            public Long call() {
                __db.beginTransaction();

                try {
                    // Returns the row id the database used; for an entity with id 0 this is the
                    // newly assigned key.
                    Long insertedId = __insertionAdapterOfCollectionEntry.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    // Example: two entities with id 0 inserted into an empty table get 1 and then
                    // 2.
                    return insertedId;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Runs on the same transaction executor as the other suspend writes; the result tells whether
     * the id existed.
     */
    public Object deleteEntry(final CollectionEntry entity, Continuation $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            public Integer call() {
                __db.beginTransaction();

                try {
                    // 1 when a row with this id was removed, 0 when none existed.
                    int result = __deletionAdapterOfCollectionEntry.handle(entity);
                    __db.setTransactionSuccessful();
                    return result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * If the UPDATE hits a constraint, ABORT throws and setTransactionSuccessful is skipped. The
     * transaction then rolls back and the exception reaches the suspended caller.
     */
    public Object updateEntry(final CollectionEntry entity, Continuation $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                __db.beginTransaction();

                try {
                    // The affected-row count is dropped, so a caller cannot tell whether any row
                    // matched.
                    __updateAdapterOfCollectionEntry.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * A blocking write, unlike the suspend ones above: it holds the calling thread until the
     * delete is done.
     */
    @Override
    public void deleteUnlisted() {
        // Fails fast when called from the context of a suspending transaction, which this blocking
        // call could not join.
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement when it is free and a new one when
        // another call holds it, so concurrent calls never share one.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteUnlisted.acquire();

        try {
            // The transaction opens after the statement is acquired and ends before it is
            // released, keeping the two scopes nested.
            this.__db.beginTransaction();

            try {
                // The deleted-row count is discarded, so callers learn nothing about how many
                // unlisted rows there were.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                // Commits only if setTransactionSuccessful ran; when executeUpdateDelete throws,
                // the delete rolls back before the statement is released.
                this.__db.endTransaction();
            }
        } finally {
            // The outer finally returns the shared statement even when the delete or the
            // transaction throws.
            this.__preparedStmtOfDeleteUnlisted.release(_stmt);
        }

    }

    /**
     * Blocking lookup of one entry on the calling thread; gives null when no row has this fid and
     * type.
     */
    @Override
    public CollectionEntry findByFidAndType(String fid, String type) {
        // The query object comes from a shared pool sized for two arguments, which is why the
        // finally below releases it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from collection_entry where fid = ? and type = ?", 2);
        // A null argument binds SQL NULL, and fid = NULL is never true in SQL. So a null fid or
        // type always yields null, even if some rows store NULL there.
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
        // Runs on the calling thread with no cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        CollectionEntry _result;
        try {
            // Columns are required here: a result missing one of them throws
            // IllegalArgumentException instead of returning a partial entry.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
            int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
            int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
            int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
            int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Only the first row is read. The query has no ORDER BY, so if several rows share fid
            // and type, which one comes back is not fixed.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpFid;
                if (_cursor.isNull(_cursorIndexOfFid)) {
                    _tmpFid = null;
                } else {
                    _tmpFid = _cursor.getString(_cursorIndexOfFid);
                }

                String _tmpFilmFid;
                if (_cursor.isNull(_cursorIndexOfFilmFid)) {
                    _tmpFilmFid = null;
                } else {
                    _tmpFilmFid = _cursor.getString(_cursorIndexOfFilmFid);
                }

                boolean _result_item = _cursor.getInt(_cursorIndexOfIsListed) != 0;
                boolean _result_item_1 = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
                String _tmpListedAt;
                if (_cursor.isNull(_cursorIndexOfListedAt)) {
                    _tmpListedAt = null;
                } else {
                    _tmpListedAt = _cursor.getString(_cursorIndexOfListedAt);
                }

                // The stored string, possibly null, goes through the converter, and the converter
                // decides what a null becomes.
                OffsetDateTime _result_item_2 = TmdbConverters.parseOffsetDateTime(_tmpListedAt);
                String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }

                // Arguments follow the column order of the insert: id, fid, film_fid, is_listed,
                // is_remote, listed_at, type.
                _result = new CollectionEntry(_tmpId, _tmpFid, _tmpFilmFid, _result_item, _result_item_1, _result_item_2, _tmpType);
            } else {
                // An empty result is reported as null rather than as an exception, so callers must
                // handle a missing entry.
                _result = null;
            }

            // The return value is fixed before the finally runs, so the caller gets the entry even
            // though the cursor is closed by then.
            return _result;
        } finally {
            // Closing and releasing run even if mapping throws; the statement must not be used
            // after release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No query runs here. The LiveData runs it when it gains an active observer, and again after
     * each change to the table while it is observed.
     */
    @Override
    public LiveData<CollectionEntry> observeEntry(String fid, String type) {
        // This statement stays bound for the whole life of the LiveData. It is re-run, not
        // rebuilt, on each invalidation, so it is not released after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from collection_entry where fid = ? and type = ?", 2);
        // The arguments are bound once; following a different fid or type needs a new LiveData
        // from a new call.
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

        // Re-queries whenever collection_entry changes. The false flag means the query is not
        // wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"collection_entry"}, false, new Callable<CollectionEntry>() {
            // The pooled statement goes back to the pool only when this Callable is garbage
            // collected, which can happen only after the LiveData holding it is dropped.
            @Override
            protected void finalize() {
                _statement.release();
            }

            // Runs on a background executor each time the invalidation tracker marks
            // collection_entry as changed while the LiveData is active.
            public CollectionEntry call() throws Exception {
                // Emits null when no row matches, including whenever fid or type is null.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);

                CollectionEntry _result;
                try {
                    // Uses the same required-column mapping as findByFidAndType; the two copies
                    // must change together when the table's columns change.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
                    int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
                    int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
                    int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
                    int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // As in findByFidAndType, only the first matching row is mapped and emitted.
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpFid;
                        if (_cursor.isNull(_cursorIndexOfFid)) {
                            _tmpFid = null;
                        } else {
                            _tmpFid = _cursor.getString(_cursorIndexOfFid);
                        }

                        String _tmpFilmFid;
                        if (_cursor.isNull(_cursorIndexOfFilmFid)) {
                            _tmpFilmFid = null;
                        } else {
                            _tmpFilmFid = _cursor.getString(_cursorIndexOfFilmFid);
                        }

                        boolean _result_item = _cursor.getInt(_cursorIndexOfIsListed) != 0;
                        boolean _result_item_1 = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
                        String _tmpListedAt;
                        if (_cursor.isNull(_cursorIndexOfListedAt)) {
                            _tmpListedAt = null;
                        } else {
                            _tmpListedAt = _cursor.getString(_cursorIndexOfListedAt);
                        }

                        OffsetDateTime _result_item_2 = TmdbConverters.parseOffsetDateTime(_tmpListedAt);
                        String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }

                        _result = new CollectionEntry(_tmpId, _tmpFid, _tmpFilmFid, _result_item, _result_item_1, _result_item_2, _tmpType);
                    } else {
                        _result = null;
                    }

                    // The value is posted to active observers; an emitted null means no row
                    // matched at that moment.
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement is reused by the next run.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Blocking read of every row on the calling thread. With no ORDER BY, the rows come in
     * whatever order SQLite scans the table.
     */
    @Override
    public List<CollectionEntry> getAll() {
        // The query has no arguments, so the pooled query is taken with zero bind slots.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from collection_entry", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        List<CollectionEntry> _list;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
            int _cursorIndexOfFilmFid = CursorUtil.getColumnIndexOrThrow(_cursor, "film_fid");
            int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listed");
            int _cursorIndexOfIsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remote");
            int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_at");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Sized from the row count up front, so adding rows never resizes it; an empty table
            // gives an empty list, not null.
            List<CollectionEntry> _result = new ArrayList<>(_cursor.getCount());

            // moveToNext starts before the first row, so the loop visits each row exactly once and
            // ends after the last.
            while(_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpFid;
                if (_cursor.isNull(_cursorIndexOfFid)) {
                    _tmpFid = null;
                } else {
                    _tmpFid = _cursor.getString(_cursorIndexOfFid);
                }

                String _tmpFilmFid;
                if (_cursor.isNull(_cursorIndexOfFilmFid)) {
                    _tmpFilmFid = null;
                } else {
                    _tmpFilmFid = _cursor.getString(_cursorIndexOfFilmFid);
                }

                boolean _item_1 = _cursor.getInt(_cursorIndexOfIsListed) != 0;
                boolean _item_2 = _cursor.getInt(_cursorIndexOfIsRemote) != 0;
                String _tmpListedAt;
                if (_cursor.isNull(_cursorIndexOfListedAt)) {
                    _tmpListedAt = null;
                } else {
                    _tmpListedAt = _cursor.getString(_cursorIndexOfListedAt);
                }

                // Uses the same listed_at conversion as the single-entry reads, so a row reads the
                // same time whichever method fetched it.
                OffsetDateTime _tmpListedAt_1 = TmdbConverters.parseOffsetDateTime(_tmpListedAt);
                String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }

                // A new entity is built for every row; no object is shared between list entries.
                CollectionEntry _item = new CollectionEntry(_tmpId, _tmpFid, _tmpFilmFid, _item_1, _item_2, _tmpListedAt_1, _tmpType);
                _result.add(_item);
            }

            _list = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        // The list is handed back after the cursor is closed and holds no reference to it.
        return _list;
    }

    /**
     * The columns of the caller's SELECT are mapped by name. A column it leaves out becomes null,
     * or 0 for id, instead of failing.
     */
    @Override
    public PagingSource<Integer, EntryFilm> getPagingSource(SupportSQLiteQuery query) {
        // The given query is paged with LIMIT and OFFSET. Only changes to collection_entry
        // invalidate the source, so changes to other tables the query reads do not trigger a
        // reload.
        // Room 2.6.1 pages through its LimitOffsetDataSource, wrapped as a PagingSource.
        return new DataSource.Factory<Integer, EntryFilm>() {
            // Called for each generation of data: after collection_entry changes, the paging
            // library asks for a new source built from the same query.
            @Override
            public DataSource<Integer, EntryFilm> create() {
                // The false flag means the count and each page load are not wrapped in a
                // transaction, so they run as separate reads.
                return new LimitOffsetDataSource<EntryFilm>(__db, query, false, new String[]{"collection_entry"}) {
            @Override
            protected List<EntryFilm> convertRows(Cursor cursor) {
                // Columns are optional here: a missing column (-1) yields a default value
                int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
                // Each index is looked up by name once per page, then reused for every row of that
                // page.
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
                // Sized to the rows in this page, which are at most the LIMIT the data source
                // asked for.
                List<EntryFilm> _result = new ArrayList<EntryFilm>(cursor.getCount());

                // Maps only the rows of the current page. The list is never null; it is empty when
                // the page has no rows.
                while(cursor.moveToNext()) {
                    long _tmpId;
                    // id is a primitive, so a missing id column yields 0 rather than null.
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0L;
                    } else {
                        _tmpId = cursor.getLong(_cursorIndexOfId);
                    }

                    String _tmpTitle;
                    // A missing column and an SQL NULL both give null, so callers cannot tell them
                    // apart. The same holds for every plain nullable field below.
                    if (_cursorIndexOfTitle == -1) {
                        _tmpTitle = null;
                    } else if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                    }

                    Integer _tmpTraktId;
                    if (_cursorIndexOfTraktId == -1) {
                        _tmpTraktId = null;
                    } else if (cursor.isNull(_cursorIndexOfTraktId)) {
                        _tmpTraktId = null;
                    } else {
                        // trakt_id is a boxed Integer, so unlike id, a NULL or missing column
                        // stays null rather than becoming 0.
                        _tmpTraktId = cursor.getInt(_cursorIndexOfTraktId);
                    }

                    // tmdb_id, year, runtime, votes, aired_episodes and comment_count follow the
                    // same boxed pattern as trakt_id.
                    Integer _tmpTmdbId;
                    if (_cursorIndexOfTmdbId == -1) {
                        _tmpTmdbId = null;
                    } else if (cursor.isNull(_cursorIndexOfTmdbId)) {
                        _tmpTmdbId = null;
                    } else {
                        _tmpTmdbId = cursor.getInt(_cursorIndexOfTmdbId);
                    }

                    String _tmpImdbId;
                    if (_cursorIndexOfImdbId == -1) {
                        _tmpImdbId = null;
                    } else if (cursor.isNull(_cursorIndexOfImdbId)) {
                        _tmpImdbId = null;
                    } else {
                        _tmpImdbId = cursor.getString(_cursorIndexOfImdbId);
                    }

                    String _tmpSlug;
                    if (_cursorIndexOfSlug == -1) {
                        _tmpSlug = null;
                    } else if (cursor.isNull(_cursorIndexOfSlug)) {
                        _tmpSlug = null;
                    } else {
                        _tmpSlug = cursor.getString(_cursorIndexOfSlug);
                    }

                    Integer _tmpYear;
                    if (_cursorIndexOfYear == -1) {
                        _tmpYear = null;
                    } else if (cursor.isNull(_cursorIndexOfYear)) {
                        _tmpYear = null;
                    } else {
                        _tmpYear = cursor.getInt(_cursorIndexOfYear);
                    }

                    String _tmpFid;
                    if (_cursorIndexOfFid == -1) {
                        _tmpFid = null;
                    } else if (cursor.isNull(_cursorIndexOfFid)) {
                        _tmpFid = null;
                    } else {
                        _tmpFid = cursor.getString(_cursorIndexOfFid);
                    }

                    String _tmpOverview;
                    if (_cursorIndexOfOverview == -1) {
                        _tmpOverview = null;
                    } else if (cursor.isNull(_cursorIndexOfOverview)) {
                        _tmpOverview = null;
                    } else {
                        _tmpOverview = cursor.getString(_cursorIndexOfOverview);
                    }

                    String _tmpCountry;
                    if (_cursorIndexOfCountry == -1) {
                        _tmpCountry = null;
                    } else if (cursor.isNull(_cursorIndexOfCountry)) {
                        _tmpCountry = null;
                    } else {
                        _tmpCountry = cursor.getString(_cursorIndexOfCountry);
                    }

                    Integer _tmpRuntime;
                    if (_cursorIndexOfRuntime == -1) {
                        _tmpRuntime = null;
                    } else if (cursor.isNull(_cursorIndexOfRuntime)) {
                        _tmpRuntime = null;
                    } else {
                        _tmpRuntime = cursor.getInt(_cursorIndexOfRuntime);
                    }

                    String _tmpCertification;
                    if (_cursorIndexOfCertification == -1) {
                        _tmpCertification = null;
                    } else if (cursor.isNull(_cursorIndexOfCertification)) {
                        _tmpCertification = null;
                    } else {
                        _tmpCertification = cursor.getString(_cursorIndexOfCertification);
                    }

                    List<String> _tmpGenres;
                    // Converted fields differ. A missing column gives null without calling the
                    // converter, but a present NULL column is still passed to it, so the converter
                    // decides what null becomes.
                    if (_cursorIndexOfGenres == -1) {
                        _tmpGenres = null;
                    } else {
                        String _tmp;
                        if (cursor.isNull(_cursorIndexOfGenres)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getString(_cursorIndexOfGenres);
                        }

                        _tmpGenres = TmdbConverters.jsonToStringList(_tmp);
                    }

                    String _tmpHomepage;
                    if (_cursorIndexOfHomepage == -1) {
                        _tmpHomepage = null;
                    } else if (cursor.isNull(_cursorIndexOfHomepage)) {
                        _tmpHomepage = null;
                    } else {
                        _tmpHomepage = cursor.getString(_cursorIndexOfHomepage);
                    }

                    String _tmpStatus;
                    if (_cursorIndexOfStatus == -1) {
                        _tmpStatus = null;
                    } else if (cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                    }

                    String _tmpType;
                    if (_cursorIndexOfType == -1) {
                        _tmpType = null;
                    } else if (cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = cursor.getString(_cursorIndexOfType);
                    }

                    Float _tmpRating;
                    if (_cursorIndexOfRating == -1) {
                        _tmpRating = null;
                    } else if (cursor.isNull(_cursorIndexOfRating)) {
                        _tmpRating = null;
                    } else {
                        // rating is read with getFloat, so a REAL stored with double precision
                        // comes back rounded to float precision.
                        _tmpRating = cursor.getFloat(_cursorIndexOfRating);
                    }

                    Integer _tmpVotes;
                    if (_cursorIndexOfVotes == -1) {
                        _tmpVotes = null;
                    } else if (cursor.isNull(_cursorIndexOfVotes)) {
                        _tmpVotes = null;
                    } else {
                        _tmpVotes = cursor.getInt(_cursorIndexOfVotes);
                    }

                    OffsetDateTime _tmpLastRemoteUpdate;
                    if (_cursorIndexOfLastRemoteUpdate == -1) {
                        _tmpLastRemoteUpdate = null;
                    } else {
                        String _tmp_1;
                        if (cursor.isNull(_cursorIndexOfLastRemoteUpdate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getString(_cursorIndexOfLastRemoteUpdate);
                        }

                        // last_remote_update uses the same text converter as listed_at, so both
                        // columns must hold the format that parseOffsetDateTime reads.
                        _tmpLastRemoteUpdate = TmdbConverters.parseOffsetDateTime(_tmp_1);
                    }

                    String _tmpOriginalTitle;
                    if (_cursorIndexOfOriginalTitle == -1) {
                        _tmpOriginalTitle = null;
                    } else if (cursor.isNull(_cursorIndexOfOriginalTitle)) {
                        _tmpOriginalTitle = null;
                    } else {
                        _tmpOriginalTitle = cursor.getString(_cursorIndexOfOriginalTitle);
                    }

                    OffsetDateTime _tmpFirstAired;
                    if (_cursorIndexOfFirstAired == -1) {
                        _tmpFirstAired = null;
                    } else {
                        String _tmp_2;
                        if (cursor.isNull(_cursorIndexOfFirstAired)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = cursor.getString(_cursorIndexOfFirstAired);
                        }

                        // first_aired, and released further down, take the same converter path as
                        // last_remote_update.
                        _tmpFirstAired = TmdbConverters.parseOffsetDateTime(_tmp_2);
                    }

                    String _tmpNetwork;
                    if (_cursorIndexOfNetwork == -1) {
                        _tmpNetwork = null;
                    } else if (cursor.isNull(_cursorIndexOfNetwork)) {
                        _tmpNetwork = null;
                    } else {
                        _tmpNetwork = cursor.getString(_cursorIndexOfNetwork);
                    }

                    String _tmpNetworkLogoPath;
                    if (_cursorIndexOfNetworkLogoPath == -1) {
                        _tmpNetworkLogoPath = null;
                    } else if (cursor.isNull(_cursorIndexOfNetworkLogoPath)) {
                        _tmpNetworkLogoPath = null;
                    } else {
                        _tmpNetworkLogoPath = cursor.getString(_cursorIndexOfNetworkLogoPath);
                    }

                    Integer _tmpAiredEpisodes;
                    if (_cursorIndexOfAiredEpisodes == -1) {
                        _tmpAiredEpisodes = null;
                    } else if (cursor.isNull(_cursorIndexOfAiredEpisodes)) {
                        _tmpAiredEpisodes = null;
                    } else {
                        _tmpAiredEpisodes = cursor.getInt(_cursorIndexOfAiredEpisodes);
                    }

                    DayOfWeek _tmpAirsDay;
                    if (_cursorIndexOfAirsDay == -1) {
                        _tmpAirsDay = null;
                    } else {
                        // airs_day is stored as an integer. Writers must use the same numbering
                        // that intToDayOfWeek expects, or the day read back will differ.
                        Integer _tmp_3;
                        if (cursor.isNull(_cursorIndexOfAirsDay)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = cursor.getInt(_cursorIndexOfAirsDay);
                        }

                        _tmpAirsDay = TmdbConverters.intToDayOfWeek(_tmp_3);
                    }

                    LocalTime _tmpAirsTime;
                    if (_cursorIndexOfAirsTime == -1) {
                        _tmpAirsTime = null;
                    } else {
                        String _tmp_4;
                        if (cursor.isNull(_cursorIndexOfAirsTime)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = cursor.getString(_cursorIndexOfAirsTime);
                        }

                        // airs_time is text parsed by its own converter. The three airing fields
                        // are converted one by one, so a row can carry some of them and not
                        // others.
                        _tmpAirsTime = TmdbConverters.parseLocalTime(_tmp_4);
                    }

                    ZoneId _tmpAirsTz;
                    if (_cursorIndexOfAirsTz == -1) {
                        _tmpAirsTz = null;
                    } else {
                        String _tmp_5;
                        if (cursor.isNull(_cursorIndexOfAirsTz)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = cursor.getString(_cursorIndexOfAirsTz);
                        }

                        // airs_tz text becomes a ZoneId through parseZoneId; what a name that
                        // converter cannot read turns into is up to the converter.
                        _tmpAirsTz = TmdbConverters.parseZoneId(_tmp_5);
                    }

                    Integer _tmpCommentCount;
                    if (_cursorIndexOfCommentCount == -1) {
                        _tmpCommentCount = null;
                    } else if (cursor.isNull(_cursorIndexOfCommentCount)) {
                        _tmpCommentCount = null;
                    } else {
                        _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
                    }

                    String _tmpLanguage;
                    if (_cursorIndexOfLanguage == -1) {
                        _tmpLanguage = null;
                    } else if (cursor.isNull(_cursorIndexOfLanguage)) {
                        _tmpLanguage = null;
                    } else {
                        _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
                    }

                    String _tmpTrailer;
                    if (_cursorIndexOfTrailer == -1) {
                        _tmpTrailer = null;
                    } else if (cursor.isNull(_cursorIndexOfTrailer)) {
                        _tmpTrailer = null;
                    } else {
                        _tmpTrailer = cursor.getString(_cursorIndexOfTrailer);
                    }

                    String _tmpTagline;
                    if (_cursorIndexOfTagline == -1) {
                        _tmpTagline = null;
                    } else if (cursor.isNull(_cursorIndexOfTagline)) {
                        _tmpTagline = null;
                    } else {
                        _tmpTagline = cursor.getString(_cursorIndexOfTagline);
                    }

                    OffsetDateTime _tmpReleased;
                    if (_cursorIndexOfReleased == -1) {
                        _tmpReleased = null;
                    } else {
                        String _tmp_6;
                        if (cursor.isNull(_cursorIndexOfReleased)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = cursor.getString(_cursorIndexOfReleased);
                        }

                        _tmpReleased = TmdbConverters.parseOffsetDateTime(_tmp_6);
                    }

                    OffsetDateTime _tmpListedAt;
                    if (_cursorIndexOfListedAt == -1) {
                        _tmpListedAt = null;
                    } else {
                        String _tmp_7;
                        if (cursor.isNull(_cursorIndexOfListedAt)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = cursor.getString(_cursorIndexOfListedAt);
                        }

                        // Parsed with the same converter as in the entity reads, so the same
                        // stored text gives the same time here and in CollectionEntry.
                        _tmpListedAt = TmdbConverters.parseOffsetDateTime(_tmp_7);
                    }

                    Integer _tmpUserRating;
                    if (_cursorIndexOfUserRating == -1) {
                        _tmpUserRating = null;
                    } else if (cursor.isNull(_cursorIndexOfUserRating)) {
                        _tmpUserRating = null;
                    } else {
                        // user_rating is read with getInt, so a fractional value stored in the
                        // column comes back truncated to a whole number.
                        _tmpUserRating = cursor.getInt(_cursorIndexOfUserRating);
                    }

                    // Arguments are positional and many share a type, so a swapped pair would
                    // still compile. Their order must match the EntryFilm constructor.
                    EntryFilm _item = new EntryFilm(_tmpId, _tmpTitle, _tmpTraktId, _tmpTmdbId, _tmpImdbId, _tmpSlug, _tmpYear, _tmpFid, _tmpOverview, _tmpCountry, _tmpRuntime, _tmpCertification, _tmpGenres, _tmpHomepage, _tmpStatus, _tmpType, _tmpRating, _tmpVotes, _tmpLastRemoteUpdate, _tmpOriginalTitle, _tmpFirstAired, _tmpNetwork, _tmpNetworkLogoPath, _tmpAiredEpisodes, _tmpAirsDay, _tmpAirsTime, _tmpAirsTz, _tmpCommentCount, _tmpLanguage, _tmpTrailer, _tmpTagline, _tmpReleased, _tmpListedAt, _tmpUserRating);
                    _result.add(_item);
                }

                // Rows keep the caller query's own order, since only LIMIT and OFFSET are applied
                // around it.
                return _result;
            }
        };
            }
        }.asPagingSourceFactory().invoke();
    }
}
