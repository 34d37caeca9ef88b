package com.qualalin.filmograph.model.login

import n9.c_2

/**
 * full defaults to null, so callers must handle a missing string.
 */
data class Avatar (
        @field:c_2("full" ) val full : String?= null )
