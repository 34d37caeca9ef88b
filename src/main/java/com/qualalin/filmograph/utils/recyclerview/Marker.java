/*
 * Empty marker interface that declares no members to implement.
 */
package com.qualalin.filmograph.utils.recyclerview;

public interface Marker {}
