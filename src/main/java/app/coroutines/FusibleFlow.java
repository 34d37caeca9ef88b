/*
 * Defines the fuse operation and a static helper that fills in defaulted arguments.
 */
package app.coroutines;

import kotlinx.coroutines.channels.BufferOverflow;

// Flow that can be rebuilt with another context, capacity and overflow policy.
public interface FusibleFlow extends vh.f_2 {
    vh.f_2 fuse(af.g_2 context, int capacity, BufferOverflow onBufferOverflow);

    static abstract class DefaultImpls {
        /**
         * x3 is a bitmask of omitted arguments: bit 1 sets context to af.h_2.u, bit 2 sets
         * capacity to -3, bit 4 sets onBufferOverflow to SUSPEND. For example, x3 = 6 keeps the
         * given context, uses -3 and SUSPEND.
         */
        public static vh.f_2 fuse(FusibleFlow $this, af.g_2 context, int capacity, BufferOverflow onBufferOverflow, int x3, Object obj) {
            // Any non-null obj is refused before defaults are applied.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            if ((x3 & 1) != 0) {
                context = af.h_2.u;
            }
            if ((x3 & 2) != 0) {
                capacity = -3;
            }
            if ((x3 & 4) != 0) {
                onBufferOverflow = BufferOverflow.SUSPEND;
            }
            return $this.fuse(context, capacity, onBufferOverflow);
        }
    }
}
