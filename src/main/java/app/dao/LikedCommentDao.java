package app.dao;

import androidx.lifecycle.LiveData;

/**
 * Liked-comment storage, adding a full clear and a live view.
 */
public abstract class LikedCommentDao extends EntityRepository {
    public abstract void clear();

    public abstract LiveData observeAll();
}
