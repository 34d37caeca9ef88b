/*
 * Abstract base with no members, used as the return type of PayloadProvider.
 */
package com.qualalin.filmograph.utils.recyclerview;

public abstract class Payload {}
