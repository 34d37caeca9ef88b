/*
 * Stores liked-comment rows in the liked_comment table, each an id plus a nullable comment_id. It
 * uses Room statement adapters for insert-or-replace, delete by id and update-or-abort by id, plus
 * a shared DELETE statement for clearing the table. The generic BaseEntity methods cast to
 * LikedCommentEntity and delegate to typed helpers that each run their own transaction through
 * CoroutinesRoom, while clear is a blocking call. observeAll exposes the whole table as LiveData
 * that Room re-queries when liked_comment changes, so writes made here reach its observers.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.qualalin.filmograph.db.entity.BaseEntity;
import com.qualalin.filmograph.db.entity.LikedCommentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LikedCommentDaoImpl extends LikedCommentDao {
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLikedCommentEntity;
    private final EntityInsertionAdapter __insertionAdapterOfLikedCommentEntity;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfLikedCommentEntity;
    /**
     * Reusable DELETE FROM liked_comment statement. Room hands out the compiled instance through
     * acquire and release, so clear has to release whatever it acquires.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;
    private final RoomDatabase __db;

    public LikedCommentDaoImpl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfLikedCommentEntity = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `liked_comment` (`id`,`comment_id`) VALUES (?,?)";
            }

            // Untyped entry point; forwards to the typed binder
            @Override
            protected void bind(SupportSQLiteStatement stmt, Object value) {
                bind(stmt, (LikedCommentEntity) value);
            }

            protected void bind(SupportSQLiteStatement stmt, LikedCommentEntity value) {
                stmt.bindLong(1, value.getId());
                // comment_id is nullable: a null value is bound as SQL NULL, and any other value
                // is widened and bound as a long in slot 2.
                if (value.getComment_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getComment_id());
                }
            }
        };
        // Deletes match on id alone; an entity whose id has no row affects zero rows without
        // error.
        this.__deletionAdapterOfLikedCommentEntity = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `liked_comment` WHERE `id` = ?";
            }

            // Untyped entry point; forwards to the typed binder
            @Override
            protected void bind(SupportSQLiteStatement stmt, Object value) {
                bind(stmt, (LikedCommentEntity) value);
            }

            protected void bind(SupportSQLiteStatement stmt, LikedCommentEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfLikedCommentEntity = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `liked_comment` SET `id` = ?,`comment_id` = ? WHERE `id` = ?";
            }

            // Untyped entry point; forwards to the typed binder
            @Override
            protected void bind(SupportSQLiteStatement stmt, Object value) {
                bind(stmt, (LikedCommentEntity) value);
            }

            protected void bind(SupportSQLiteStatement stmt, LikedCommentEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getComment_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getComment_id());
                }
                // Slot 3 feeds WHERE id = ?. With the same id in slots 1 and 3, the row keeps its
                // id and only comment_id changes.
                stmt.bindLong(3, value.getId());
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM liked_comment";
                return _query;
            }
        };
    }

    // This DAO needs no extra converter classes
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object remove(BaseEntity obj, Continuation cont) {
        // Completes with the number of deleted rows reported by deleteLikedComment. Any BaseEntity
        // that is not a LikedCommentEntity throws ClassCastException here.
        return deleteLikedComment((LikedCommentEntity) obj, cont);
    }

    @Override
    public Object insert(BaseEntity obj, Continuation cont) {
        return insertLikedComment((LikedCommentEntity) obj, cont);
    }

    /**
     * The whole list is written inside one transaction block rather than one per element. An empty
     * list still opens and closes the block. The ids come back in the list's order.
     */
    @Override
    public Object insertAll(final List entities, Continuation cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    List<Long> _result = __insertionAdapterOfLikedCommentEntity.insertAndReturnIdsList(entities);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    @Override
    public Object update(BaseEntity obj, Continuation cont) {
        return updateLikedComment((LikedCommentEntity) obj, cont);
    }

    /**
     * Deletes every listed entity by id in one transaction, so a failure midway rolls back the
     * deletes already made in this call.
     */
    @Override
    public Object removeAll(final List entities, Continuation cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfLikedCommentEntity.handleMultiple(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    @Override
    public void clear() {
        // Blocking and not suspend: Room throws if this runs from a coroutine context bound to a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
            __db.beginTransaction();
            try {
                // Removes every row in one statement. After commit, active observers of observeAll
                // are sent a freshly read list.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // The outer finally returns the shared statement even when the delete or the
            // transaction throws, so later clear calls can acquire it again.
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public LiveData observeAll() {
        final String _sql = "Select * from liked_comment";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Tracks only the liked_comment table. A committed change to it reruns the callable while
        // the LiveData has active observers, and the false flag runs that query outside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"liked_comment"}, false,
                new Callable<List<LikedCommentEntity>>() {
                    @Override
                    public List<LikedCommentEntity> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
                            // The list is presized to the cursor's row count. An empty table
                            // yields an empty list, never null.
                            final List<LikedCommentEntity> _result = new ArrayList<LikedCommentEntity>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final LikedCommentEntity _item;
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final Integer _tmpCommentId;
                                // A NULL comment_id stays null in the entity. getInt's result for
                                // NULL is left to the cursor implementation, so it is not called
                                // in that case.
                                if (_cursor.isNull(_cursorIndexOfCommentId)) {
                                    _tmpCommentId = null;
                                } else {
                                    _tmpCommentId = _cursor.getInt(_cursorIndexOfCommentId);
                                }
                                _item = new LikedCommentEntity(_tmpId, _tmpCommentId);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // The query is released only once this callable is collected
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    public Object deleteLikedComment(final LikedCommentEntity entity,
            Continuation cont) {
        // Completes with the count from handle, the number of rows whose id matched, which is 0
        // when none did.
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    int _total = __deletionAdapterOfLikedCommentEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    public Object insertLikedComment(final LikedCommentEntity entity,
            Continuation cont) {
        // Completes with the row id reported for the insert. A row conflicting on a key is
        // replaced rather than causing a failure.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    Long _result = __insertionAdapterOfLikedCommentEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    public Object updateLikedComment(final LikedCommentEntity entity,
            Continuation cont) {
        // Completes with Unit. An id with no matching row changes nothing, and a constraint
        // failure under OR ABORT throws and rolls back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfLikedCommentEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }
}
