package app.db.dao;

import app.db.BaseDao;

import com.qualalin.filmograph.db.entity.recommended.RecommendedEntry;

/**
 * Ties BaseDao to RecommendedEntry and declares nothing of its own.
 */
public abstract class AbstractRecommendedEntryDao extends BaseDao<RecommendedEntry> {}
