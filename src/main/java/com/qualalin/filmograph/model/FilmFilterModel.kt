/*
 * Holds whether shows and movies are selected, builds the SQL type list from those flags, and
 * parcels both flags as 1 or 0 ints that are read back in the same order.
 */
package com.qualalin.filmograph.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.qualalin.filmograph.utils.TraktType

@Keep
data class FilmFilterModel(
    var isShow: Boolean = true,
    var isMovie: Boolean = true,
) : Parcelable {

    // Quoted, comma-separated keys wrapped in parentheses, for an SQL "in" clause
    val selectedTypesForSqlQuery: String
        get() {
            // Show's key comes first when both flags are set; with neither set the result is only
            // the two parentheses.
            val selectedTypes = ArrayList<String>()

            if (isShow) {
                selectedTypes.add(TraktType.Show.key)
            }
            if (isMovie) {
                selectedTypes.add(TraktType.Movie.key)
            }

            return "(" + selectedTypes.joinToString(",") { "'$it'" } + ")"
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeInt(if (isMovie) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilmFilterModel> {
            // Arguments are evaluated left to right, so the first int read restores isShow and the
            // second restores isMovie.
            override fun createFromParcel(parcel: Parcel) = FilmFilterModel(parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<FilmFilterModel>(size)
        }
    }
}
