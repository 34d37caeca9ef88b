/*
 * Interface for reading and updating the app-session record: the session count and the rating
 * dialog's show count, date and status.
 */
package app.dao;

import com.qualalin.filmograph.db.entity.AppSessionEntity;

public interface AppSessionDao {

    void insert(AppSessionEntity appSessionEntity);

    AppSessionEntity getAppSession();

    void incrementAppSessionCount();

    void incrementRatingDialogShowCount();

    void updateRatingDialogShowDate(long date);

    void updateRatingDialogStatus();

}
