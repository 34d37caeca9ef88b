/*
 * Holds one collection record parsed by Gson: two timestamp strings, an optional show and an
 * optional movie. It is also Parcelable, so it can be passed between Android components. The
 * parcel constructor must read fields in the exact order writeToParcel writes them: both strings
 * first, then a presence flag and body for the show, then a flag and body for the movie.
 */
package com.qualalin.filmograph.model.collectionResponse

import android.os.Parcel
import android.os.Parcelable

import com.qualalin.filmograph.model.movies.TraktMovie
import com.qualalin.filmograph.model.shows.TraktShow

import com.google.gson.annotations.SerializedName

data class TraktCollection(
	@SerializedName("updated_at")
	val updatedAt: String? = null,

	@SerializedName("collected_at")
	val collectedAt: String? = null,

	@SerializedName("show")
	val show: TraktShow? = null,

	@SerializedName("movie")
	val movie: TraktMovie? = null
) : Parcelable {
	/**
	 * A flag of 0 yields null without reading a body, so each nested CREATOR runs only when
	 * writeToParcel wrote a 1 followed by that object's fields.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else TraktShow.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else TraktMovie.CREATOR.createFromParcel(parcel)
	)

	override fun describeContents(): Int {
		return 0
	}

	// Nullable parcelables are preceded by a presence flag (0 = null, 1 = present)
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(updatedAt)
		out.writeString(collectedAt)
		if (show == null) out.writeInt(0)
		else {
			out.writeInt(1)
			show.writeToParcel(out, flags)
		}
		if (movie == null) out.writeInt(0)
		else {
			out.writeInt(1)
			movie.writeToParcel(out, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<TraktCollection> {
		override fun createFromParcel(parcel: Parcel): TraktCollection {
			return TraktCollection(parcel)
		}

		override fun newArray(size: Int): Array<TraktCollection?> {
			return arrayOfNulls(size)
		}
	}
}
