/*
 * Adds to EntityRepository a blocking wipe of all liked-comment rows and a LiveData list of every
 * row.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.qualalin.filmograph.db.entity.LikedCommentEntity;

import java.util.List;

public abstract class LikedCommentDao extends EntityRepository {
    public abstract void clear();

    public abstract LiveData<List<LikedCommentEntity>> observeAll();
}
