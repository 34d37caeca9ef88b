/*
 * EpisodeDetailModel pairs an optional Episode with an optional FilmEntity so that both travel
 * together in one parcel.
 */
package com.qualalin.filmograph.model.episode

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.qualalin.filmograph.db.entity.FilmEntity

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class EpisodeDetailModel(
	var episode: Episode? = null,
	var film: FilmEntity? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each part is written as a 0/1 presence flag. When the flag is 1, that object's own fields
	 * follow inline, episode first and then film.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		if (episode == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			episode.let { it!!.writeToParcel(out, flags) }
		}
		if (film == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			film.let { it!!.writeToParcel(out, flags) }
		}

	}

	class Creator : Parcelable.Creator<EpisodeDetailModel> {
		/**
		 * Reads the flags in the same order as writeToParcel and hands the parcel to each part's
		 * CREATOR, which continues reading at the current position.
		 */
		override fun createFromParcel(parcel: Parcel): EpisodeDetailModel {
			return EpisodeDetailModel(
				if (parcel.readInt() == 0) null else Episode.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else FilmEntity.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<EpisodeDetailModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<EpisodeDetailModel> = Creator()
	}

}
