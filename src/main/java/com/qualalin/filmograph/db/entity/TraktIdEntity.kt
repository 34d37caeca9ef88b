/*
 * Declares an empty marker interface that types implement to tag themselves.
 */
package com.qualalin.filmograph.db.entity

interface TraktIdEntity
