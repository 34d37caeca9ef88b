package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;

import app.db.BaseDao;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.qualalin.filmograph.db.entity.watched.WatchedEntry;

public abstract class WatchlistDao extends BaseDao<WatchedEntry> {
   @Override
   public abstract PagingSource getPagingSource(SupportSQLiteQuery rawQuery);

   /**
    * Both observers take fid first and type second.
    */
   public abstract LiveData observeEntry(String fid, String type);

   public abstract LiveData observeEntries(String fid, String type);

   public abstract LiveData observeAll();

   public abstract LiveData<WatchedEntry> observeByFilmAndType(String filmFid, String type);

   public abstract WatchedEntry findByFilmAndType(String filmFid, String type);
}
