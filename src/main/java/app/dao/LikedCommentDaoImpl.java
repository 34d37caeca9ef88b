package app.dao;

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

/**
 * Storage for liked comments, where each row pairs an id with an optional comment_id. Single and
 * bulk writes go through CoroutinesRoom, while clear and the live query do not.
 */
public final class LikedCommentDaoImpl extends LikedCommentDao {
    private final f1.h_2 __deletionAdapterOfLikedCommentEntity;
    private final f1.i_2 __insertionAdapterOfLikedCommentEntity;
    private final f1.h_2 __updateAdapterOfLikedCommentEntity;
    private final f1.t_2 __preparedStmtOfClear;
    private final RoomDatabase __db;

    public LikedCommentDaoImpl(RoomDatabase __db) {
        super();
        this.__db = __db;
        // OR REPLACE means inserting an existing id overwrites its comment_id rather than failing.
        this.__insertionAdapterOfLikedCommentEntity = new f1.i_2(__db) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `liked_comment` (`id`,`comment_id`) VALUES (?,?)";
            }

            // Untyped entry point; forwards to the typed binder
            @Override
            protected void i(l1.k_2 stmt, Object value) {
                bind(stmt, (LikedCommentEntity) value);
            }

            protected void bind(l1.k_2 stmt, LikedCommentEntity value) {
                stmt.p0(1, value.getId());
                // comment_id is nullable, so the null case takes its own branch. Passing the null
                // on for unboxing would throw NullPointerException.
                if (value.getCommentId() == null) {
                    stmt.Y0(2);
                } else {
                    stmt.p0(2, value.getCommentId());
                }
            }
        };
        this.__deletionAdapterOfLikedCommentEntity = new f1.h_2(__db) {
            @Override
            protected String e() {
                return "DELETE FROM `liked_comment` WHERE `id` = ?";
            }

            // Untyped entry point; forwards to the typed binder
            @Override
            protected void i(l1.k_2 stmt, Object value) {
                bind(stmt, (LikedCommentEntity) value);
            }

            protected void bind(l1.k_2 stmt, LikedCommentEntity value) {
                stmt.p0(1, value.getId());
            }
        };
        // Update binds id at positions 1 and 3 from the same getter, so only comment_id can change
        // and the matched row keeps its id.
        this.__updateAdapterOfLikedCommentEntity = new f1.h_2(__db) {
            @Override
            protected String e() {
                return "UPDATE OR ABORT `liked_comment` SET `id` = ?,`comment_id` = ? WHERE `id` = ?";
            }

            // Untyped entry point; forwards to the typed binder
            @Override
            protected void i(l1.k_2 stmt, Object value) {
                bind(stmt, (LikedCommentEntity) value);
            }

            protected void bind(l1.k_2 stmt, LikedCommentEntity value) {
                stmt.p0(1, value.getId());
                if (value.getCommentId() == null) {
                    stmt.Y0(2);
                } else {
                    stmt.p0(2, value.getCommentId());
                }
                stmt.p0(3, value.getId());
            }
        };
        // This reusable statement deletes every row; it has no WHERE clause.
        this.__preparedStmtOfClear = new f1.t_2(__db) {
            @Override
            public String e() {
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
    public Object remove(BaseEntity obj, af.d_2 cont) {
        return deleteLikedComment((LikedCommentEntity) obj, cont);
    }

    @Override
    public Object insert(BaseEntity obj, af.d_2 cont) {
        return insertLikedComment((LikedCommentEntity) obj, cont);
    }

    /**
     * The whole list is written inside one transaction block rather than one per element. An empty
     * list still opens and closes the block.
     */
    @Override
    public Object insertAll(final List entities, af.d_2 cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<xe.x_2>() {
            @Override
            public xe.x_2 call() throws Exception {
                __db.e();
                try {
                    __insertionAdapterOfLikedCommentEntity.j(entities);
                    __db.E();
                    return xe.x_2.a;
                } finally {
                    __db.i();
                }
            }
        }, cont);
    }

    @Override
    public Object update(BaseEntity obj, af.d_2 cont) {
        return updateLikedComment((LikedCommentEntity) obj, cont);
    }

    /**
     * This runs on the calling thread, not through CoroutinesRoom. The statement is handed back in
     * the outer finally even if the delete or the transaction steps throw.
     */
    @Override
    public void clear() {
        __db.d();
        final l1.k_2 _stmt = __preparedStmtOfClear.b();
        try {
            __db.e();
            try {
                _stmt.R();
                __db.E();
            } finally {
                __db.i();
            }
        } finally {
            __preparedStmtOfClear.h(_stmt);
        }
    }

    /**
     * Live view of all rows. The statement is built once and shared by every run of the callable,
     * while each run opens and closes its own cursor.
     */
    @Override
    public LiveData observeAll() {
        final String _sql = "Select * from liked_comment";
        final f1.p_2 _statement = f1.p_2.g(_sql, 0);
        return __db.m().e(new String[]{"liked_comment"}, false,
                new Callable<List<LikedCommentEntity>>() {
                    @Override
                    public List<LikedCommentEntity> call() throws Exception {
                        final Cursor _cursor = j1.b_2.b(__db, _statement, false, null);
                        try {
                            final int _cursorIndexOfId = j1.a_2.e(_cursor, "id");
                            final int _cursorIndexOfCommentId = j1.a_2.e(_cursor, "comment_id");
                            // An empty table yields an empty list, never null.
                            final List<LikedCommentEntity> _result = new ArrayList<LikedCommentEntity>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final LikedCommentEntity _item;
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final Integer _tmpCommentId;
                                // The null check comes first so a NULL comment_id stays null
                                // instead of being read as a number.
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
                        _statement.j();
                    }
                });
    }

    /**
     * Deletion matches on id alone; comment_id does not affect which row is removed.
     */
    public Object deleteLikedComment(final LikedCommentEntity entity,
            af.d_2 cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.e();
                try {
                    int _total = __deletionAdapterOfLikedCommentEntity.j(entity);
                    __db.E();
                    return _total;
                } finally {
                    __db.i();
                }
            }
        }, cont);
    }

    public Object insertLikedComment(final LikedCommentEntity entity,
            af.d_2 cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.e();
                try {
                    Long _result = __insertionAdapterOfLikedCommentEntity.l(entity);
                    __db.E();
                    return _result;
                } finally {
                    __db.i();
                }
            }
        }, cont);
    }

    public Object updateLikedComment(final LikedCommentEntity entity,
            af.d_2 cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<xe.x_2>() {
            @Override
            public xe.x_2 call() throws Exception {
                __db.e();
                try {
                    __updateAdapterOfLikedCommentEntity.j(entity);
                    __db.E();
                    return xe.x_2.a;
                } finally {
                    __db.i();
                }
            }
        }, cont);
    }
}
