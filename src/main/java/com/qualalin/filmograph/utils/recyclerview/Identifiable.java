/*
 * Items that expose an id, with content equality defaulting to equals.
 */
package com.qualalin.filmograph.utils.recyclerview;

public interface Identifiable {
    Object getId();
    default boolean isContentSame(Identifiable another) {
        return IdentifiableDefaults.isContentSame(this, another);
    }

    abstract class IdentifiableDefaults {
        public static boolean isContentSame(Identifiable item, Identifiable another) {
            // A null another gives false under the equals contract.
            return item.equals(another);
        }
    }
}
