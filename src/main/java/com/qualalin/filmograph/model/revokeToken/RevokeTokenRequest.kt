/*
 * Carries the client secret, client id and token of a token-revoke request, with Gson names for
 * JSON, and moves it across a Parcel. Writing and reading handle the three nullable strings by
 * position, so both sides must keep one order.
 */
package com.qualalin.filmograph.model.revokeToken

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RevokeTokenRequest (
    @SerializedName("client_secret")
    private val clientSecret:String? = null,
    @SerializedName("client_id")
    private val clientId:String? = null,
    @SerializedName("token")
    private val token:String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientSecret)
        parcel.writeString(clientId)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RevokeTokenRequest> {
        /**
         * Reads in write order: secret, then id, then token; a string written as null reads back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): RevokeTokenRequest {
            return RevokeTokenRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RevokeTokenRequest?> {
            return arrayOfNulls(size)
        }
    }
}
