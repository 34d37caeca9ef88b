package app.db.dao;

import app.db.BaseDao;

import com.qualalin.filmograph.db.entity.recommended.RecommendedEntry;

/**
 * The recommended-entry DAO: BaseDao tied to RecommendedEntry, plus the lookup by fid and type.
 */
public abstract class RatingDaoBase extends BaseDao<RecommendedEntry> {
    public abstract RecommendedEntry getByFidAndType(String fid, String type);
}
