package app.db.dao;

import dao.BaseDao;

/**
 * Declares nothing of its own; all members come from BaseDao.
 */
public abstract class RatingDaoBase extends BaseDao {
}
