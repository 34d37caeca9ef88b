package app.dao;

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
 * Access to the last_activity table. Each of six lists (show and movie collection, recommended,
 * watched, watchlist, ratings) keeps an old and a new timestamp, giving twenty timestamp columns
 * plus id. Reads target only the row with id 0.
 */
public final class LastActivityDaoImpl extends LastActivityDao {
    private final f1.h_2 __deletionAdapterOfLastActivityEntity;
    private final f1.i_2 __insertionAdapterOfLastActivityEntity;
    private final f1.h_2 __updateAdapterOfLastActivityEntity;

    private final RoomDatabase __db;

    public LastActivityDaoImpl(RoomDatabase __db) {
        super();
        this.__db = __db;
        // Insert uses OR REPLACE. Writing an entity whose id already exists replaces the whole
        // stored row, so all twenty timestamps are rewritten, including ones left null in the
        // entity.
        this.__insertionAdapterOfLastActivityEntity = new f1.i_2(__db) {
            @Override
            protected String e() {
                // Placeholder order must match the column list: id is 1, then the twenty
                // timestamps at 2 through 21. Adding a column means changing this string, both
                // binders and the reader together.
                return "INSERT OR REPLACE INTO `last_activity` (`id`,`showCollectionOldLastUpdate`,`showCollectionNewLastUpdate`,`movieCollectionOldLastUpdate`,`movieCollectionNewLastUpdate`,`showRecommendedOldLastUpdate`,`showRecommendedNewLastUpdate`,`movieRecommendedOldLastUpdate`,`movieRecommendedNewLastUpdate`,`showWatchedOldLastUpdate`,`showWatchedNewLastUpdate`,`movieWatchedOldLastUpdate`,`movieWatchedNewLastUpdate`,`showWatchlistOldLastUpdate`,`showWatchlistNewLastUpdate`,`movieWatchlistOldLastUpdate`,`movieWatchlistNewLastUpdate`,`showRatingsOldLastUpdate`,`showRatingsNewLastUpdate`,`movieRatingsOldLastUpdate`,`movieRatingsNewLastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Untyped entry point; forwards to the typed binder
            @Override
            protected void i(l1.k_2 stmt, Object value) {
                bind(stmt, (LastActivityEntity) value);
            }

            protected void bind(l1.k_2 stmt, LastActivityEntity value) {
                // The positions below follow the column list exactly. For example,
                // showCollectionNewLastUpdate is the third column, so it binds at 3.
                stmt.p0(1, value.getId());
                // Each timestamp goes through the shared converter first. A null result takes the
                // other branch, so no null string is passed on as text.
                String _tmp = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowCollectionOldLastUpdate());
                if (_tmp == null) {
                    stmt.Y0(2);
                } else {
                    stmt.H(2, _tmp);
                }
                String _tmp_1 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowCollectionNewLastUpdate());
                if (_tmp_1 == null) {
                    stmt.Y0(3);
                } else {
                    stmt.H(3, _tmp_1);
                }
                String _tmp_2 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieCollectionOldLastUpdate());
                if (_tmp_2 == null) {
                    stmt.Y0(4);
                } else {
                    stmt.H(4, _tmp_2);
                }
                String _tmp_3 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieCollectionNewLastUpdate());
                if (_tmp_3 == null) {
                    stmt.Y0(5);
                } else {
                    stmt.H(5, _tmp_3);
                }
                String _tmp_4 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRecommendedOldLastUpdate());
                if (_tmp_4 == null) {
                    stmt.Y0(6);
                } else {
                    stmt.H(6, _tmp_4);
                }
                String _tmp_5 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRecommendedNewLastUpdate());
                if (_tmp_5 == null) {
                    stmt.Y0(7);
                } else {
                    stmt.H(7, _tmp_5);
                }
                String _tmp_6 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRecommendedOldLastUpdate());
                if (_tmp_6 == null) {
                    stmt.Y0(8);
                } else {
                    stmt.H(8, _tmp_6);
                }
                String _tmp_7 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRecommendedNewLastUpdate());
                if (_tmp_7 == null) {
                    stmt.Y0(9);
                } else {
                    stmt.H(9, _tmp_7);
                }
                String _tmp_8 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchedOldLastUpdate());
                if (_tmp_8 == null) {
                    stmt.Y0(10);
                } else {
                    stmt.H(10, _tmp_8);
                }
                String _tmp_9 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchedNewLastUpdate());
                if (_tmp_9 == null) {
                    stmt.Y0(11);
                } else {
                    stmt.H(11, _tmp_9);
                }
                String _tmp_10 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchedOldLastUpdate());
                if (_tmp_10 == null) {
                    stmt.Y0(12);
                } else {
                    stmt.H(12, _tmp_10);
                }
                String _tmp_11 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchedNewLastUpdate());
                if (_tmp_11 == null) {
                    stmt.Y0(13);
                } else {
                    stmt.H(13, _tmp_11);
                }
                String _tmp_12 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchlistOldLastUpdate());
                if (_tmp_12 == null) {
                    stmt.Y0(14);
                } else {
                    stmt.H(14, _tmp_12);
                }
                String _tmp_13 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchlistNewLastUpdate());
                if (_tmp_13 == null) {
                    stmt.Y0(15);
                } else {
                    stmt.H(15, _tmp_13);
                }
                String _tmp_14 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchlistOldLastUpdate());
                if (_tmp_14 == null) {
                    stmt.Y0(16);
                } else {
                    stmt.H(16, _tmp_14);
                }
                String _tmp_15 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchlistNewLastUpdate());
                if (_tmp_15 == null) {
                    stmt.Y0(17);
                } else {
                    stmt.H(17, _tmp_15);
                }
                String _tmp_16 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRatingsOldLastUpdate());
                if (_tmp_16 == null) {
                    stmt.Y0(18);
                } else {
                    stmt.H(18, _tmp_16);
                }
                String _tmp_17 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRatingsNewLastUpdate());
                if (_tmp_17 == null) {
                    stmt.Y0(19);
                } else {
                    stmt.H(19, _tmp_17);
                }
                String _tmp_18 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRatingsOldLastUpdate());
                if (_tmp_18 == null) {
                    stmt.Y0(20);
                } else {
                    stmt.H(20, _tmp_18);
                }
                // The last position, 21, must equal the number of placeholders in the insert SQL.
                String _tmp_19 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRatingsNewLastUpdate());
                if (_tmp_19 == null) {
                    stmt.Y0(21);
                } else {
                    stmt.H(21, _tmp_19);
                }
            }
        };
        // Deletion matches on id alone; the timestamps of the passed entity play no part.
        this.__deletionAdapterOfLastActivityEntity = new f1.h_2(__db) {
            @Override
            protected String e() {
                return "DELETE FROM `last_activity` WHERE `id` = ?";
            }

            // Untyped entry point; forwards to the typed binder
            @Override
            protected void i(l1.k_2 stmt, Object value) {
                bind(stmt, (LastActivityEntity) value);
            }

            protected void bind(l1.k_2 stmt, LastActivityEntity value) {
                stmt.p0(1, value.getId());
            }
        };
        // With UPDATE OR ABORT, a constraint conflict stops this statement instead of replacing
        // another row. An entity whose id has no stored row changes nothing.
        this.__updateAdapterOfLastActivityEntity = new f1.h_2(__db) {
            @Override
            protected String e() {
                // There are 22 placeholders: 21 for the SET list, in the same order as the insert
                // columns, plus one for the WHERE id.
                return "UPDATE OR ABORT `last_activity` SET `id` = ?,`showCollectionOldLastUpdate` = ?,`showCollectionNewLastUpdate` = ?,`movieCollectionOldLastUpdate` = ?,`movieCollectionNewLastUpdate` = ?,`showRecommendedOldLastUpdate` = ?,`showRecommendedNewLastUpdate` = ?,`movieRecommendedOldLastUpdate` = ?,`movieRecommendedNewLastUpdate` = ?,`showWatchedOldLastUpdate` = ?,`showWatchedNewLastUpdate` = ?,`movieWatchedOldLastUpdate` = ?,`movieWatchedNewLastUpdate` = ?,`showWatchlistOldLastUpdate` = ?,`showWatchlistNewLastUpdate` = ?,`movieWatchlistOldLastUpdate` = ?,`movieWatchlistNewLastUpdate` = ?,`showRatingsOldLastUpdate` = ?,`showRatingsNewLastUpdate` = ?,`movieRatingsOldLastUpdate` = ?,`movieRatingsNewLastUpdate` = ? WHERE `id` = ?";
            }

            // Untyped entry point; forwards to the typed binder
            @Override
            protected void i(l1.k_2 stmt, Object value) {
                bind(stmt, (LastActivityEntity) value);
            }

            protected void bind(l1.k_2 stmt, LastActivityEntity value) {
                // Positions 1 through 21 are bound exactly as the insert binder does. Keep both in
                // step when columns change.
                stmt.p0(1, value.getId());
                String _tmp = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowCollectionOldLastUpdate());
                if (_tmp == null) {
                    stmt.Y0(2);
                } else {
                    stmt.H(2, _tmp);
                }
                String _tmp_1 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowCollectionNewLastUpdate());
                if (_tmp_1 == null) {
                    stmt.Y0(3);
                } else {
                    stmt.H(3, _tmp_1);
                }
                String _tmp_2 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieCollectionOldLastUpdate());
                if (_tmp_2 == null) {
                    stmt.Y0(4);
                } else {
                    stmt.H(4, _tmp_2);
                }
                String _tmp_3 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieCollectionNewLastUpdate());
                if (_tmp_3 == null) {
                    stmt.Y0(5);
                } else {
                    stmt.H(5, _tmp_3);
                }
                String _tmp_4 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRecommendedOldLastUpdate());
                if (_tmp_4 == null) {
                    stmt.Y0(6);
                } else {
                    stmt.H(6, _tmp_4);
                }
                String _tmp_5 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRecommendedNewLastUpdate());
                if (_tmp_5 == null) {
                    stmt.Y0(7);
                } else {
                    stmt.H(7, _tmp_5);
                }
                String _tmp_6 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRecommendedOldLastUpdate());
                if (_tmp_6 == null) {
                    stmt.Y0(8);
                } else {
                    stmt.H(8, _tmp_6);
                }
                String _tmp_7 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRecommendedNewLastUpdate());
                if (_tmp_7 == null) {
                    stmt.Y0(9);
                } else {
                    stmt.H(9, _tmp_7);
                }
                String _tmp_8 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchedOldLastUpdate());
                if (_tmp_8 == null) {
                    stmt.Y0(10);
                } else {
                    stmt.H(10, _tmp_8);
                }
                String _tmp_9 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchedNewLastUpdate());
                if (_tmp_9 == null) {
                    stmt.Y0(11);
                } else {
                    stmt.H(11, _tmp_9);
                }
                String _tmp_10 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchedOldLastUpdate());
                if (_tmp_10 == null) {
                    stmt.Y0(12);
                } else {
                    stmt.H(12, _tmp_10);
                }
                String _tmp_11 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchedNewLastUpdate());
                if (_tmp_11 == null) {
                    stmt.Y0(13);
                } else {
                    stmt.H(13, _tmp_11);
                }
                String _tmp_12 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchlistOldLastUpdate());
                if (_tmp_12 == null) {
                    stmt.Y0(14);
                } else {
                    stmt.H(14, _tmp_12);
                }
                String _tmp_13 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowWatchlistNewLastUpdate());
                if (_tmp_13 == null) {
                    stmt.Y0(15);
                } else {
                    stmt.H(15, _tmp_13);
                }
                String _tmp_14 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchlistOldLastUpdate());
                if (_tmp_14 == null) {
                    stmt.Y0(16);
                } else {
                    stmt.H(16, _tmp_14);
                }
                String _tmp_15 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieWatchlistNewLastUpdate());
                if (_tmp_15 == null) {
                    stmt.Y0(17);
                } else {
                    stmt.H(17, _tmp_15);
                }
                String _tmp_16 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRatingsOldLastUpdate());
                if (_tmp_16 == null) {
                    stmt.Y0(18);
                } else {
                    stmt.H(18, _tmp_16);
                }
                String _tmp_17 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getShowRatingsNewLastUpdate());
                if (_tmp_17 == null) {
                    stmt.Y0(19);
                } else {
                    stmt.H(19, _tmp_17);
                }
                String _tmp_18 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRatingsOldLastUpdate());
                if (_tmp_18 == null) {
                    stmt.Y0(20);
                } else {
                    stmt.H(20, _tmp_18);
                }
                String _tmp_19 = TmdbConverters.INSTANCE.offsetDateTimeToString(value.getMovieRatingsNewLastUpdate());
                if (_tmp_19 == null) {
                    stmt.Y0(21);
                } else {
                    stmt.H(21, _tmp_19);
                }
                // Id is bound again for the WHERE clause. Both positions read the same getter, so
                // an update writes back the id it matched and never moves the row to another id.
                stmt.p0(22, value.getId());
            }
        };
    }

    // This DAO needs no extra converter classes
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The cast throws ClassCastException for any other BaseEntity subtype. This DAO handles
     * last-activity entities only.
     */
    @Override
    public Object insert(BaseEntity obj, af.d_2 cont) {
        return insertLastActivity((LastActivityEntity) obj, cont);
    }

    /**
     * Same cast rule as insert: only LastActivityEntity is accepted.
     */
    @Override
    public Object update(BaseEntity obj, af.d_2 cont) {
        return updateLastActivity((LastActivityEntity) obj, cont);
    }

    /**
     * This is a blocking read of the id 0 row. Unlike the writes, it is not wrapped in
     * CoroutinesRoom and returns on the calling thread. It returns null when that row does not
     * exist.
     */
    @Override
    public LastActivityEntity getLastActivity() {
        // The id is fixed at 0, so an entity written with any other id is never seen by this read.
        final String _sql = "Select * from last_activity where id = 0";
        final f1.p_2 _statement = f1.p_2.g(_sql, 0);
        __db.d();
        final Cursor _cursor = j1.b_2.b(__db, _statement, false, null);
        try {
            // Column indices are looked up by name, so the read does not depend on the table's
            // column order.
            final int _cursorIndexOfId = j1.a_2.e(_cursor, "id");
            final int _cursorIndexOfShowCollectionOldLastUpdate = j1.a_2.e(_cursor, "showCollectionOldLastUpdate");
            final int _cursorIndexOfShowCollectionNewLastUpdate = j1.a_2.e(_cursor, "showCollectionNewLastUpdate");
            final int _cursorIndexOfMovieCollectionOldLastUpdate = j1.a_2.e(_cursor, "movieCollectionOldLastUpdate");
            final int _cursorIndexOfMovieCollectionNewLastUpdate = j1.a_2.e(_cursor, "movieCollectionNewLastUpdate");
            final int _cursorIndexOfShowRecommendedOldLastUpdate = j1.a_2.e(_cursor, "showRecommendedOldLastUpdate");
            final int _cursorIndexOfShowRecommendedNewLastUpdate = j1.a_2.e(_cursor, "showRecommendedNewLastUpdate");
            final int _cursorIndexOfMovieRecommendedOldLastUpdate = j1.a_2.e(_cursor, "movieRecommendedOldLastUpdate");
            final int _cursorIndexOfMovieRecommendedNewLastUpdate = j1.a_2.e(_cursor, "movieRecommendedNewLastUpdate");
            final int _cursorIndexOfShowWatchedOldLastUpdate = j1.a_2.e(_cursor, "showWatchedOldLastUpdate");
            final int _cursorIndexOfShowWatchedNewLastUpdate = j1.a_2.e(_cursor, "showWatchedNewLastUpdate");
            final int _cursorIndexOfMovieWatchedOldLastUpdate = j1.a_2.e(_cursor, "movieWatchedOldLastUpdate");
            final int _cursorIndexOfMovieWatchedNewLastUpdate = j1.a_2.e(_cursor, "movieWatchedNewLastUpdate");
            final int _cursorIndexOfShowWatchlistOldLastUpdate = j1.a_2.e(_cursor, "showWatchlistOldLastUpdate");
            final int _cursorIndexOfShowWatchlistNewLastUpdate = j1.a_2.e(_cursor, "showWatchlistNewLastUpdate");
            final int _cursorIndexOfMovieWatchlistOldLastUpdate = j1.a_2.e(_cursor, "movieWatchlistOldLastUpdate");
            final int _cursorIndexOfMovieWatchlistNewLastUpdate = j1.a_2.e(_cursor, "movieWatchlistNewLastUpdate");
            final int _cursorIndexOfShowRatingsOldLastUpdate = j1.a_2.e(_cursor, "showRatingsOldLastUpdate");
            final int _cursorIndexOfShowRatingsNewLastUpdate = j1.a_2.e(_cursor, "showRatingsNewLastUpdate");
            final int _cursorIndexOfMovieRatingsOldLastUpdate = j1.a_2.e(_cursor, "movieRatingsOldLastUpdate");
            final int _cursorIndexOfMovieRatingsNewLastUpdate = j1.a_2.e(_cursor, "movieRatingsNewLastUpdate");
            final LastActivityEntity _result;
            // Only the first row is used. An empty result leaves the result null rather than
            // building an entity.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final xi.i_2 _tmpShowCollectionOldLastUpdate;
                final String _tmp;
                // A NULL column hands null to the parser instead of calling getString. An unset
                // timestamp therefore reaches the parser as null, not as text.
                if (_cursor.isNull(_cursorIndexOfShowCollectionOldLastUpdate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfShowCollectionOldLastUpdate);
                }
                _tmpShowCollectionOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp);
                final xi.i_2 _tmpShowCollectionNewLastUpdate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShowCollectionNewLastUpdate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfShowCollectionNewLastUpdate);
                }
                _tmpShowCollectionNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_1);
                final xi.i_2 _tmpMovieCollectionOldLastUpdate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMovieCollectionOldLastUpdate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfMovieCollectionOldLastUpdate);
                }
                _tmpMovieCollectionOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_2);
                final xi.i_2 _tmpMovieCollectionNewLastUpdate;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfMovieCollectionNewLastUpdate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfMovieCollectionNewLastUpdate);
                }
                _tmpMovieCollectionNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_3);
                final xi.i_2 _tmpShowRecommendedOldLastUpdate;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfShowRecommendedOldLastUpdate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfShowRecommendedOldLastUpdate);
                }
                _tmpShowRecommendedOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_4);
                final xi.i_2 _tmpShowRecommendedNewLastUpdate;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfShowRecommendedNewLastUpdate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfShowRecommendedNewLastUpdate);
                }
                _tmpShowRecommendedNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_5);
                final xi.i_2 _tmpMovieRecommendedOldLastUpdate;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfMovieRecommendedOldLastUpdate)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfMovieRecommendedOldLastUpdate);
                }
                _tmpMovieRecommendedOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_6);
                final xi.i_2 _tmpMovieRecommendedNewLastUpdate;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfMovieRecommendedNewLastUpdate)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfMovieRecommendedNewLastUpdate);
                }
                _tmpMovieRecommendedNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_7);
                final xi.i_2 _tmpShowWatchedOldLastUpdate;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfShowWatchedOldLastUpdate)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfShowWatchedOldLastUpdate);
                }
                _tmpShowWatchedOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_8);
                final xi.i_2 _tmpShowWatchedNewLastUpdate;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfShowWatchedNewLastUpdate)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfShowWatchedNewLastUpdate);
                }
                _tmpShowWatchedNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_9);
                final xi.i_2 _tmpMovieWatchedOldLastUpdate;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfMovieWatchedOldLastUpdate)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfMovieWatchedOldLastUpdate);
                }
                _tmpMovieWatchedOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_10);
                final xi.i_2 _tmpMovieWatchedNewLastUpdate;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfMovieWatchedNewLastUpdate)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfMovieWatchedNewLastUpdate);
                }
                _tmpMovieWatchedNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_11);
                final xi.i_2 _tmpShowWatchlistOldLastUpdate;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfShowWatchlistOldLastUpdate)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfShowWatchlistOldLastUpdate);
                }
                _tmpShowWatchlistOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_12);
                final xi.i_2 _tmpShowWatchlistNewLastUpdate;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfShowWatchlistNewLastUpdate)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfShowWatchlistNewLastUpdate);
                }
                _tmpShowWatchlistNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_13);
                final xi.i_2 _tmpMovieWatchlistOldLastUpdate;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfMovieWatchlistOldLastUpdate)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfMovieWatchlistOldLastUpdate);
                }
                _tmpMovieWatchlistOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_14);
                final xi.i_2 _tmpMovieWatchlistNewLastUpdate;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfMovieWatchlistNewLastUpdate)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfMovieWatchlistNewLastUpdate);
                }
                _tmpMovieWatchlistNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_15);
                final xi.i_2 _tmpShowRatingsOldLastUpdate;
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfShowRatingsOldLastUpdate)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfShowRatingsOldLastUpdate);
                }
                _tmpShowRatingsOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_16);
                final xi.i_2 _tmpShowRatingsNewLastUpdate;
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfShowRatingsNewLastUpdate)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfShowRatingsNewLastUpdate);
                }
                _tmpShowRatingsNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_17);
                final xi.i_2 _tmpMovieRatingsOldLastUpdate;
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfMovieRatingsOldLastUpdate)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getString(_cursorIndexOfMovieRatingsOldLastUpdate);
                }
                _tmpMovieRatingsOldLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_18);
                final xi.i_2 _tmpMovieRatingsNewLastUpdate;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfMovieRatingsNewLastUpdate)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfMovieRatingsNewLastUpdate);
                }
                _tmpMovieRatingsNewLastUpdate = TmdbConverters.INSTANCE.parseOffsetDateTime(_tmp_19);
                // Argument order follows the constructor: id, then for each list its old and then
                // its new timestamp. This is the same order as the insert columns.
                _result = new LastActivityEntity(_tmpId, _tmpShowCollectionOldLastUpdate, _tmpShowCollectionNewLastUpdate, _tmpMovieCollectionOldLastUpdate, _tmpMovieCollectionNewLastUpdate, _tmpShowRecommendedOldLastUpdate, _tmpShowRecommendedNewLastUpdate, _tmpMovieRecommendedOldLastUpdate, _tmpMovieRecommendedNewLastUpdate, _tmpShowWatchedOldLastUpdate, _tmpShowWatchedNewLastUpdate, _tmpMovieWatchedOldLastUpdate, _tmpMovieWatchedNewLastUpdate, _tmpShowWatchlistOldLastUpdate, _tmpShowWatchlistNewLastUpdate, _tmpMovieWatchlistOldLastUpdate, _tmpMovieWatchlistNewLastUpdate, _tmpShowRatingsOldLastUpdate, _tmpShowRatingsNewLastUpdate, _tmpMovieRatingsOldLastUpdate, _tmpMovieRatingsNewLastUpdate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and statement are released even when reading or parsing throws.
            _cursor.close();
            _statement.j();
        }
    }

    /**
     * CoroutinesRoom.execute with inTransaction set to true runs the callable as transactional
     * work and resumes cont with its result.
     */
    public Object insertLastActivity(final LastActivityEntity entity,
            af.d_2 cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.e();
                try {
                    Long _result = __insertionAdapterOfLastActivityEntity.l(entity);
                    // This step is reached only when the write did not throw; the finally step
                    // runs on every path.
                    __db.E();
                    return _result;
                } finally {
                    __db.i();
                }
            }
        }, cont);
    }

    /**
     * Same transactional pattern as insert. The result carries no row count, so a missing row is
     * not reported to the caller.
     */
    public Object updateLastActivity(final LastActivityEntity entity,
            af.d_2 cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<xe.x_2>() {
            @Override
            public xe.x_2 call() throws Exception {
                __db.e();
                try {
                    __updateAdapterOfLastActivityEntity.j(entity);
                    __db.E();
                    return xe.x_2.a;
                } finally {
                    __db.i();
                }
            }
        }, cont);
    }
}
