package com.qualalin.filmograph.utils.recyclerview;

public interface Identifiable {
    Object getId();
    boolean isContentSame(Identifiable another);

    abstract class IdentifiableDefaults {
        /**
         * The default content check is plain equals, so getId plays no part in it.
         */
        public static boolean isContentSame(Identifiable item, Identifiable another) {
            return item.equals(another);
        }
    }
}
