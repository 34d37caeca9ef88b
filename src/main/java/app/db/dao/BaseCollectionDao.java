package app.db.dao;

import dao.BaseDao;

/**
 * Common base for collection DAOs; it adds nothing to BaseDao.
 */
public abstract class BaseCollectionDao extends BaseDao {
}
