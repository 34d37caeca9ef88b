/*
 * Integer counter built on c0_2, configured with 1, Integer.MAX_VALUE and DROP_OLDEST and seeded
 * through g. Reads and increments lock this object, so an addValue read-then-write cannot
 * interleave with another addValue or getValue.
 */
package app.coroutines;

import kotlinx.coroutines.channels.BufferOverflow;

import vh.c0_2;
import vh.k0_2;

final class CounterStateFlow extends c0_2 implements k0_2 {
    public CounterStateFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        g(Integer.valueOf(initialValue));
    }

    @Override
    public Integer getValue() {
        synchronized (this) {
            return Integer.valueOf(((Number) N()).intValue());
        }
    }

    public final boolean addValue(int amount) {
        synchronized (this) {
            // E.g. value 5 and amount 3 pass 8 to g; int addition wraps, so MAX_VALUE plus 1
            // becomes MIN_VALUE.
            return g(Integer.valueOf(((Number) N()).intValue() + amount));
        }
    }
}
