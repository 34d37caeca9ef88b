/*
 * Contract for comparing two items in list diffing: whether they are the same item, whether their
 * contents match, and an optional change payload.
 */
package com.qualalin.filmograph.utils.recyclerview;

public interface DiffCallback<T> {
    boolean areItemsTheSame(T oldItem, T newItem);
    boolean areContentsTheSame(T oldItem, T newItem);

    /**
     * Delegates to DiffCallbackDefaults, which ignores both items and returns null.
     */
    default Object getChangePayload(T oldItem, T newItem) {
        return DiffCallbackDefaults.getChangePayload(this, oldItem, newItem);
    }

    abstract class DiffCallbackDefaults {
        // No payload by default.
        public static Object getChangePayload(DiffCallback thiz, Object payloadSource, Object payloadTarget) {
            return null;
        }
    }
}
