package app.db.dao;

import app.db.BaseDao;

import com.qualalin.filmograph.db.entity.watchList.WatchlistEntry;

/**
 * The watchlist-entry DAO: BaseDao tied to WatchlistEntry, plus the lookup by fid and type.
 */
public abstract class AbstractRecommendedEntryDao extends BaseDao<WatchlistEntry> {
    public abstract WatchlistEntry findByFidAndType(String fid, String type);
}
