/*
 * Holds one public nullable string read from the JSON key full.
 */
package com.qualalin.filmograph.model.login

import com.google.gson.annotations.SerializedName

data class Avatar (
        @field:SerializedName("full" ) val full : String?= null )
