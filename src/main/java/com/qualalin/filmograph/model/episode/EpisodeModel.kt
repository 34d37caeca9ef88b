/*
 * EpisodeModel holds a score, a TraktEpisode and a type string that Gson fills from JSON, and it
 * can be passed in a parcel.
 */
package com.qualalin.filmograph.model.episode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps each JSON name to its property.
 */
data class EpisodeModel(
	@SerializedName("score")
	private val score: Double? = null,
	@SerializedName("episode")
	private val episodeEntity: TraktEpisode? = null,
	@SerializedName("type")
	private val type: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * score and episodeEntity each get a 0/1 flag before their value. type needs no flag because
	 * writeString carries null itself.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		if (score == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			score.let { out.writeDouble(it) }
		}
		if (episodeEntity == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			episodeEntity.let { it!!.writeToParcel(out, flags) }
		}
		out.writeString(type)

	}

	class Creator : Parcelable.Creator<EpisodeModel> {
		/**
		 * Mirrors the write order: score flag and value, then the episode flag and nested
		 * TraktEpisode, then type.
		 */
		override fun createFromParcel(parcel: Parcel): EpisodeModel {
			return EpisodeModel(
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				if (parcel.readInt() == 0) null else TraktEpisode.CREATOR.createFromParcel(parcel),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<EpisodeModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * Static through JvmField so Android can find the creator when it rebuilds this model from
		 * a parcel.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<EpisodeModel> = Creator()
	}
}
