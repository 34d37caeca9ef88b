/*
 * Declares image lookup by an Integer key, single-image insert, and a LiveData list selected by a
 * String filter.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.qualalin.filmograph.db.entity.TmdbImage;

import java.util.List;

public interface TmdbImageDao {
    List<TmdbImage> getImages(Integer fId);

    void insert(TmdbImage image);

    LiveData<List<TmdbImage>> observeImages(String filter);

}
