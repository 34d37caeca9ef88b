/*
 * Holds one untyped nullable value named any, null by default.
 */
package com.qualalin.filmograph.model.login

data class CoverImage (val any : kotlin.Any?= null )
