/*
 * Empty open base type that BasePagedListAdapter's nested diff callback compares.
 */
package com.qualalin.filmograph.core

open class BaseEntity
