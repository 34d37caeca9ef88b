/*
 * Reports a current item count and a maximum size as two separate ints.
 */
package com.qualalin.filmograph.utils.recyclerview;

public interface SizeProvider {
    int getItemCount();

    int getMaxSize();
}
