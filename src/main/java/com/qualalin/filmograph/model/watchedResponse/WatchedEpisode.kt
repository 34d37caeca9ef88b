/*
 * Holds one watched episode of a season, mapped by Gson and made Parcelable so that WatchedSeason
 * can write it inline. Each nullable Int is written as a 0/1 presence flag and then its value, and
 * createFromParcel reads number, lastWatchedAt and plays back in that same order.
 */
package com.qualalin.filmograph.model.watchedResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatchedEpisode(
  @SerializedName("number")
  val number: Int? = null,
  @SerializedName("last_watched_at")
  val lastWatchedAt: String? = null,
  @SerializedName("plays")
  val plays: Int? = null
): Parcelable
{
  companion object
  {
    @JvmField
    val CREATOR: Parcelable.Creator<WatchedEpisode> = object : Parcelable.Creator<WatchedEpisode>
    {
      override fun createFromParcel(source: Parcel): WatchedEpisode = WatchedEpisode(
        number = source.readInt().let { if(it == 0) null else source.readInt() },
        lastWatchedAt = source.readString(),
        plays = source.readInt().let { if(it == 0) null else source.readInt() }
      )
  
      override fun newArray(size: Int): Array<WatchedEpisode?> = arrayOfNulls(size)
    }
  }
  
  override fun describeContents(): Int = 0
  
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    // The flag keeps an absent number apart from episode 0.
    number?.let {
      writeInt(1)
      writeInt(it)
    } ?: writeInt(0)
    writeString(lastWatchedAt)
    plays?.let {
      writeInt(1)
      writeInt(it)
    } ?: writeInt(0)
  }
}
