package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.s_2;

import base.BaseDao;

import l1.j_2;

public abstract class WatchlistDao extends BaseDao {
   @Override
   public abstract s_2 pagingFilms(j_2 rawQuery);

   /**
    * Both observers take fid first and type second.
    */
   public abstract LiveData observeEntry(String fid, String type);

   public abstract LiveData observeEntries(String fid, String type);

   public abstract LiveData observeAll();
}
