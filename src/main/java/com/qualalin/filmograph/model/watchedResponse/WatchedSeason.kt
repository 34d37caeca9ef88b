/*
 * Holds one watched season number with its watched episodes, mapped by Gson and parceled inline
 * inside TraktWatched. The parcel holds a flagged number, then a flagged episode list whose size
 * is followed by each episode's own flag and fields, and createFromParcel must read them in
 * exactly that order.
 */
package com.qualalin.filmograph.model.watchedResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatchedSeason(
  @SerializedName("number")
  val number: Int? = null,
  @SerializedName("episodes")
  val episodes: List<WatchedEpisode?>? = null
): Parcelable
{
  companion object
  {
    @JvmField
    val CREATOR: Parcelable.Creator<WatchedSeason> = object : Parcelable.Creator<WatchedSeason>
    {
      override fun createFromParcel(source: Parcel): WatchedSeason = WatchedSeason(
        number = source.readInt().let { if(it == 0) null else source.readInt() },
        episodes = source.readInt().let {  flag ->
          if(flag == 0) null else mutableListOf<WatchedEpisode?>().apply {
            // The size read here bounds the loop, so a null list (flag 0) and an empty list (flag
            // 1, size 0) stay distinct after a round trip.
            repeat(source.readInt()) {
              add(if(source.readInt() == 0) null else WatchedEpisode.CREATOR.createFromParcel(source))
            }
          } 
        }
      )
  
      override fun newArray(size: Int): Array<WatchedSeason?> = arrayOfNulls(size)
    }
  }
  
  override fun describeContents(): Int = 0
  
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    number?.let {
      writeInt(1)
      writeInt(it)
    } ?: writeInt(0)
    episodes?.let { values ->
      writeInt(1)
      writeInt(values.size)
      values.forEach {
        val subValue = it
        if(subValue == null)
          writeInt(0)
        else
        {
          writeInt(1)
          subValue.writeToParcel(this, flags)
        }
      }
    } ?: writeInt(0)
  }
}
