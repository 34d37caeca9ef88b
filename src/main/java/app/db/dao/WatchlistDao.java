/*
 * Declares the data-access contract for WatchedEntry rows on top of BaseDao. Reads come three
 * ways: as a paging source built from a query the caller supplies, as LiveData that observes one
 * entry, a list of entries or every film with its entries, and as a one-off lookup by film and
 * type.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;

import app.db.BaseDao;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.qualalin.filmograph.db.entity.watched.WatchedEntry;
import com.qualalin.filmograph.db.entity.watched.WatchedFilmWithEntries;
import com.qualalin.filmograph.model.EntryFilm;

import java.util.List;

public abstract class WatchlistDao extends BaseDao<WatchedEntry> {
   @Override
   public abstract PagingSource<Integer, EntryFilm> getPagingSource(SupportSQLiteQuery rawQuery);

   public abstract LiveData<WatchedEntry> observeEntry(String fid, String type);

   public abstract LiveData<List<WatchedEntry>> observeEntries(String fid, String type);

   public abstract LiveData<List<WatchedFilmWithEntries>> observeAll();

   public abstract LiveData<WatchedEntry> observeByFilmAndType(String filmFid, String type);

   /**
    * Returns the entry directly instead of wrapping it in LiveData, so the caller gets the current
    * row once and no later updates.
    */
   public abstract WatchedEntry findByFilmAndType(String filmFid, String type);
}
