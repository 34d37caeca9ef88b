package app.db.dao;

import app.db.BaseDao;

import com.qualalin.filmograph.db.entity.collection.CollectionEntry;

/**
 * Common base for collection DAOs; it adds the lookup by fid and type to BaseDao.
 */
public abstract class BaseCollectionDao extends BaseDao<CollectionEntry> {
    public abstract CollectionEntry findByFidAndType(String fid, String type);
}
