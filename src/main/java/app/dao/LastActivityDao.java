/*
 * Abstract DAO extending EntityRepository that returns the stored last-activity entity.
 */
package app.dao;

import com.qualalin.filmograph.db.entity.LastActivityEntity;

public abstract class LastActivityDao extends EntityRepository {

    public abstract LastActivityEntity getLastActivity();
}
