/*
 * An Identifiable item with selection hooks that do nothing by default. SelectableItemDefaults
 * offers static no-op versions of the hooks and forwards the content check to
 * IdentifiableDefaults.
 */
package com.qualalin.filmograph.utils.recyclerview;

public interface SelectableItem extends Identifiable {

    default void onSelect() {
    }
    default void onUnselect() {
    }

    abstract class SelectableItemDefaults {
        public static boolean isContentSame(SelectableItem item, Identifiable another) {
            return Identifiable.IdentifiableDefaults.isContentSame(item, another);
        }

        public static void selectDefault(SelectableItem item) {
        }

        public static void unselectDefault(SelectableItem item) {
        }
    }
}
