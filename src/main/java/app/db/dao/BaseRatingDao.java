package app.db.dao;

import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.qualalin.filmograph.db.entity.rating.RatingEntry;

import dao.BaseDao;

/**
 * Narrows the paging source to RatingEntry rows. Subclasses must supply both queries.
 */
public abstract class BaseRatingDao extends BaseDao {
    @Override
    public abstract PagingSource<Integer, RatingEntry> getPagingSource(SupportSQLiteQuery query);

    public abstract RatingEntry findRating(String fid, String type);
}
