/*
 * Holds one custom list as decoded from JSON by Gson, including counts, privacy, sort settings,
 * ids and owner, together with helpers that turn those values into display text, a transition name
 * and a web link. The firstFourItems and processStatus holders carry UI state alongside the data
 * and are left out of the parcel. writeToParcel and the CREATOR companion must keep the same field
 * order. Nullable Ints, Booleans and objects are each preceded by an int flag, 0 for null or 1 for
 * present, while Strings are written directly.
 */
package com.qualalin.filmograph.model.customList

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.qualalin.filmograph.model.movies.TraktMovie

import java.util.Locale

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.IgnoredOnParcel

import app.core.ResIdsSixth
import com.qualalin.filmograph.core.Status

import org.threeten.bp.Instant

@Keep
data class CustomListModel(

    @SerializedName("item_count")
    var itemCount: Int? = null,

    @SerializedName("comment_count")
    val commentCount: Int? = null,

    @SerializedName("allow_comments")
    var allowComments: Boolean? = false,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("privacy")
    var privacy: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("sort_by")
    var sortBy: String? = null,

    @SerializedName("updated_at")
    var updatedAt: String? = null,

    @SerializedName("display_numbers")
    val displayNumbers: Boolean? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("ids")
    val ids: Ids? = null,

    @SerializedName("sort_how")
    var sortHow: String? = null,

    @SerializedName("user")
    val user: User? = null,

    @SerializedName("likes")
    val likes: Int? = null,

    ) : Parcelable {

    /**
     * These are not written by writeToParcel, so an unparcelled copy starts with null items and a
     * new ObservableField holding null.
     */
    @IgnoredOnParcel
    val firstFourItems = MutableLiveData<List<TraktMovie>?>(null)

    @IgnoredOnParcel
    var processStatus = ObservableField<Status>()


    /**
     * The plural label is used only when the count exceeds 1, so 0 and 1 both take the singular
     * form. For example, 3 gives "3 " plus the plural string, and a null count is interpolated as
     * the text null with the singular label.
     */
    fun commentCountText(context: Context): String {
        return if (commentCount != null && commentCount > 1)
            "$commentCount ${context.getString(ResIdsSixth.commentsLabel)}"
        else "$commentCount ${context.getString(ResIdsSixth.commentLabel)}"
    }

    /**
     * Parses createdAt as an ISO-8601 instant. Any exception, including one from a null or
     * malformed value, is swallowed and yields null.
     */
    val createTime: Instant?
        get() {
            var createdAtDate: Instant? = null
            try {
                createdAtDate = Instant.parse(
                    createdAt
                )
            } catch (e: Exception) {
            }
            return createdAtDate
        }

    fun getInfoText(context: Context): String {


        // Joins privacy in upper case (default locale), items, likes and comments with bullet
        // separators. A null privacy appears as the text null.
        return "${privacy?.uppercase(Locale.getDefault())} • ${itemCountText(context)} • ${likeCountText(context)} • ${
            commentCountText(
                context
            )
        }"
    }

    /**
     * Builds a string from "root" and the list's trakt id, so id 42 gives "root42", and a missing
     * ids gives "rootnull".
     */
    fun getRootTransition(): String {
        return "root" +
                "${ids?.trakt}"
    }

    /**
     * Built from the owner's username and the list's trakt id. Either value being null is
     * interpolated as the text null.
     */
    fun getTraktlink() = "https://trakt.tv/users/${user?.username}/lists/${ids?.trakt}"


    /**
     * True only when description is non-null and has at least one character.
     */
    fun hasDescription() = !description.isNullOrEmpty()

    /**
     * itemCount is a var, so Kotlin cannot smart-cast it after the null check; the !! covers that.
     * Plural applies only above 1.
     */
    fun itemCountText(context: Context): String {
        return if (itemCount != null && itemCount!! > 1) "$itemCount ${context.getString(ResIdsSixth.itemsLabel)}"
        else "$itemCount ${context.getString(ResIdsSixth.itemLabel)}"
    }

    /**
     * Same singular/plural rule as the other count texts: 2 or more likes uses the plural label.
     */
    fun likeCountText(context: Context): String {
        return if (likes != null && likes > 1) "$likes ${context.getString(ResIdsSixth.likesLabel)}"
        else "$likes ${context.getString(ResIdsSixth.likeLabel)}"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is itemCount, commentCount, allowComments, description, privacy, createdAt, sortBy,
     * updatedAt, displayNumbers, name, ids, sortHow, user and likes, matching createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (itemCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(itemCount!!)
        }
        if (commentCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(commentCount)
        }
        // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. Reading
        // back uses != 0, so only this exact pairing round-trips.
        if (allowComments == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowComments!!) 1 else 0)
        }
        parcel.writeString(description)
        parcel.writeString(privacy)
        parcel.writeString(createdAt)
        parcel.writeString(sortBy)
        parcel.writeString(updatedAt)
        if (displayNumbers == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (displayNumbers) 1 else 0)
        }
        parcel.writeString(name)

        if (ids == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            ids.writeToParcel(parcel, flags)
        }
        parcel.writeString(sortHow)
        if (user == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (likes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(likes)
        }
    }

    /**
     * Naming the companion CREATOR with Parcelable.Creator exposes the static CREATOR field that
     * the Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<CustomListModel> {
        override fun createFromParcel(parcel: Parcel): CustomListModel {
            // Each flag read decides whether the next int or object belongs to this field. Any
            // mismatch with writeToParcel misaligns every field after it.
            return CustomListModel(
                itemCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                commentCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                allowComments = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                description = parcel.readString(),
                privacy = parcel.readString(),
                createdAt = parcel.readString(),
                sortBy = parcel.readString(),
                updatedAt = parcel.readString(),
                displayNumbers = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                name = parcel.readString(),
                ids = if (parcel.readInt() == 0) null else Ids.CREATOR.createFromParcel(parcel),
                sortHow = parcel.readString(),
                user = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                likes = if (parcel.readInt() == 0) null else parcel.readInt(),

                )
        }

        override fun newArray(size: Int): Array<CustomListModel?> {
            return arrayOfNulls(size)
        }
    }
}
