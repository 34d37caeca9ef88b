/*
 * Finds the SyncPeriod whose getPeriod equals a given value by scanning the constants in
 * declaration order, falling back to DAY_1; fromPeriod returns the constant and
 * getTitleIdForPeriod its title id.
 */
package mapper;

import com.qualalin.filmograph.ui.main.account.sync.SyncPeriod;

/**
 *  Looks up the SyncPeriod matching a period value, falling back to DAY_1 when none matches.
 */
public abstract class SyncPeriodLookup {
  public static final int getTitleIdForPeriod(long period) {
    SyncPeriod[] periods = SyncPeriod.values();
    int count = periods.length;

    SyncPeriod match;
    int index;
    search: {
      for(index = 0; index < count; ++index) {
        match = periods[index];
        if (match.getPeriod() == period) {
          // Breaking out of the labeled block skips match = null, so only a full loop without a
          // hit leaves null; with duplicate periods the first constant wins.
          break search;
        }
      }

      match = null;
    }

    SyncPeriod result = match;
    if (match == null) {
      result = SyncPeriod.DAY_1;
    }

    return result.getTitleId();
  }

  public static final SyncPeriod fromPeriod(long period) {
    SyncPeriod[] periods = SyncPeriod.values();
    int count = periods.length;

    SyncPeriod match;
    int index;
    search: {
      for(index = 0; index < count; ++index) {
        match = periods[index];
        if (match.getPeriod() == period) {
          break search;
        }
      }

      match = null;
    }

    SyncPeriod result = match;
    if (match == null) {
      result = SyncPeriod.DAY_1;
    }

    return result;
  }
}
