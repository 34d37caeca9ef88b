package com.qualalin.filmograph.utils.recyclerview;

public interface DiffCallback {
    boolean compareIds(Object id1, Object id2);
    boolean compareObjectsWithSameId(Object object1, Object object2);

    /**
     * Implementations may return null, and the default always does.
     */
    Object getChangePayload(Object payloadSource, Object payloadTarget);

    abstract class DiffCallbackDefaults {
        // No payload by default.
        public static Object getChangePayload(DiffCallback thiz, Object payloadSource, Object payloadTarget) {
            return null;
        }
    }
}
