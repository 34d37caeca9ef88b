/*
 * Declares the data access contract for RatingEntry rows on top of BaseDao: a paging source of
 * EntryFilm results driven by a caller-built raw query, plus two lookups keyed by the same fid and
 * type pair.
 */
package app.db.dao;

import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.entry.EntryLike;

import com.qualalin.filmograph.db.entity.rating.RatingEntry;
import com.qualalin.filmograph.model.EntryFilm;

import app.db.BaseDao;

/**
 * Pages rating entries joined with their films. Subclasses must supply both queries.
 */
public abstract class BaseRatingDao extends BaseDao<RatingEntry> {
    @Override
    public abstract PagingSource<Integer, EntryFilm> getPagingSource(SupportSQLiteQuery query);

    public abstract RatingEntry findRating(String fid, String type);

    /**
     * Unlike findRating, which returns the stored RatingEntry, this lookup returns an EntryLike
     * for the same fid and type.
     */
    public abstract EntryLike findEntry(String fid, String type);
}
