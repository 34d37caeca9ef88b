/*
 * Singleton SizeProvider with fixed answers: an item count of 9, and getMaxSize returns
 * ResIdsThird.itemLayout, read on each call.
 */
package app.list;

import app.core.ResIdsThird;

import com.qualalin.filmograph.utils.recyclerview.SizeProvider;

public final class ListItemSpec implements SizeProvider {
  public static final ListItemSpec INSTANCE;

  private ListItemSpec(
          ) {
    super();
  }

  @Override
  public int getItemCount() {
    return 9;
  }

  @Override
  public int getMaxSize() {
    return ResIdsThird.itemLayout;
  }

  static {
    INSTANCE = new ListItemSpec();
  }
}
