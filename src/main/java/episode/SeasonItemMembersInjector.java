/*
 * Injection contract that fills in a given SeasonItemFragment instance's members when called.
 */
package episode;

import com.qualalin.filmograph.ui.seasonDetail.seasonItem.SeasonItemFragment;

public interface SeasonItemMembersInjector {
  void injectMembers(SeasonItemFragment seasonItemFragment);
}
