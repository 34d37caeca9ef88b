/*
 * Gives access to a Payload for an object. Each implementer decides what the payload holds.
 */
package com.qualalin.filmograph.utils.recyclerview;

public interface PayloadProvider {
    Payload getPayload();
}
