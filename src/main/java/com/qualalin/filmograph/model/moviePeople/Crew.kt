/*
 * Carries one title's crew lists, one per department, that Gson fills from JSON, and moves them
 * between Android components through a hand-written Parcel format. writeToParcel writes the ten
 * lists in constructor order. Each list gets a presence flag, then a size, then a null flag for
 * each element followed by that item's own parcel data. Creator.createFromParcel reads the values
 * back in the same order and passes them by position to the constructor. The two sides must change
 * together, because adding, removing or reordering a list on only one side shifts every later
 * read.
 */
package com.qualalin.filmograph.model.moviePeople

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable holder for crew lists grouped by department. Each SerializedName gives the JSON key for its
 * list, including keys with spaces or an ampersand that cannot be Kotlin names.
 */
data class Crew(
    @field:SerializedName("art") val art: List<ArtItem?>? = null,
    @field:SerializedName("production") val production: List<ProductionItem?>? = null,
    @field:SerializedName("visual effects") val visualEffects: List<VisualEffectsItem?>? = null,
    @field:SerializedName("sound") val sound: List<SoundItem?>? = null,
    @field:SerializedName("writing") val writing: List<WritingItem?>? = null,
    @field:SerializedName("directing") val directing: List<DirectingItem?>? = null,
    @field:SerializedName("costume & make-up") val costumeMakeUp: List<CostumeMakeUpItem?>? = null,
    @field:SerializedName("camera") val camera: List<CameraItem?>? = null,
    @field:SerializedName("lighting") val lighting: List<LightingItem?>? = null,
    @field:SerializedName("crew") val crew: List<CrewItem?>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Crew> = Creator()
    }

    /**
     * Rebuilds a Crew from data written by writeToParcel below; it keeps no state, so one shared
     * instance serves every read.
     */
    class Creator : Parcelable.Creator<Crew> {
        /**
         * Used when a Parcel holds an array of Crew; the slots start as null and the framework
         * fills them.
         */
        override fun newArray(size: Int): Array<Crew?> = arrayOfNulls(size)

        /**
         * Kotlin evaluates the constructor arguments left to right, so the ten blocks consume the
         * parcel in declaration order, art through crew. For example, art = [a, null] is written
         * as 1, 2, 1, a's data, 0; reading it gives flag 1, size 2, flag 1 then a's data, then
         * flag 0, which yields [a, null]. A list flag of 0 yields a null list and skips the size
         * entirely.
         */
        override fun createFromParcel(parcel: Parcel): Crew {
            return Crew(
                if (parcel.readInt() == 0) null else parcel.let { p ->
                    val size = p.readInt()
                    // Sizing the list with the count read from the parcel avoids regrowth; an
                    // empty list was written as flag 1 and size 0, so it comes back empty rather
                    // than null.
                    val list = ArrayList<ArtItem?>(size)
                    repeat(size) {
                        list += if (p.readInt() == 0) null else ArtItem.CREATOR.createFromParcel(p)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.let { p ->
                    val size = p.readInt()
                    val list = ArrayList<ProductionItem?>(size)
                    repeat(size) {
                        // parcelableCreator looks up the item type's CREATOR field, giving the
                        // same result as the direct CREATOR references used for the other
                        // departments.
                        list += if (p.readInt() == 0) null else parcelableCreator<ProductionItem>().createFromParcel(p)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.let { p ->
                    val size = p.readInt()
                    val list = ArrayList<VisualEffectsItem?>(size)
                    repeat(size) {
                        list += if (p.readInt() == 0) null else parcelableCreator<VisualEffectsItem>().createFromParcel(p)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.let { p ->
                    val size = p.readInt()
                    val list = ArrayList<SoundItem?>(size)
                    repeat(size) {
                        list += if (p.readInt() == 0) null else parcelableCreator<SoundItem>().createFromParcel(p)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.let { p ->
                    val size = p.readInt()
                    val list = ArrayList<WritingItem?>(size)
                    repeat(size) {
                        list += if (p.readInt() == 0) null else WritingItem.CREATOR.createFromParcel(p)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.let { p ->
                    val size = p.readInt()
                    val list = ArrayList<DirectingItem?>(size)
                    repeat(size) {
                        list += if (p.readInt() == 0) null else DirectingItem.CREATOR.createFromParcel(p)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.let { p ->
                    val size = p.readInt()
                    val list = ArrayList<CostumeMakeUpItem?>(size)
                    repeat(size) {
                        list += if (p.readInt() == 0) null else CostumeMakeUpItem.CREATOR.createFromParcel(p)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.let { p ->
                    val size = p.readInt()
                    val list = ArrayList<CameraItem?>(size)
                    repeat(size) {
                        list += if (p.readInt() == 0) null else CameraItem.CREATOR.createFromParcel(p)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.let { p ->
                    val size = p.readInt()
                    val list = ArrayList<LightingItem?>(size)
                    repeat(size) {
                        list += if (p.readInt() == 0) null else parcelableCreator<LightingItem>().createFromParcel(p)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.let { p ->
                    val size = p.readInt()
                    val list = ArrayList<CrewItem?>(size)
                    repeat(size) {
                        list += if (p.readInt() == 0) null else CrewItem.CREATOR.createFromParcel(p)
                    }
                    list
                }
            )
        }
    }

    /**
     * Returns 0, so no content-description bits such as the file-descriptor flag are reported for
     * this object.
     */
    override fun describeContents(): Int = 0

    /**
     * Inside with(out), the bare writeInt calls and `this` refer to the Parcel. The layout here
     * must match createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // let's lambda ends in forEach, which returns Unit and not null, so the trailing `?:
            // writeInt(0)` runs only when the list itself is null.
            art?.let {
                writeInt(1)
                writeInt(it.size)
                // Each element gets its own flag, so null entries inside a non-null list survive
                // the round trip at their original positions.
                it.forEach { i -> if (i == null) writeInt(0) else {
                    writeInt(1)
                    // Hands the same Parcel and flags to the item, which writes its own fields in
                    // line with the list data; whatever it writes must match what its creator
                    // reads.
                    i.writeToParcel(this, flags)
                } }
            } ?: writeInt(0)
            production?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { i -> if (i == null) writeInt(0) else {
                    writeInt(1)
                    i.writeToParcel(this, flags)
                } }
            } ?: writeInt(0)
            visualEffects?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { i -> if (i == null) writeInt(0) else {
                    writeInt(1)
                    i.writeToParcel(this, flags)
                } }
            } ?: writeInt(0)
            sound?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { i -> if (i == null) writeInt(0) else {
                    writeInt(1)
                    i.writeToParcel(this, flags)
                } }
            } ?: writeInt(0)
            writing?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { i -> if (i == null) writeInt(0) else {
                    writeInt(1)
                    i.writeToParcel(this, flags)
                } }
            } ?: writeInt(0)
            directing?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { i -> if (i == null) writeInt(0) else {
                    writeInt(1)
                    i.writeToParcel(this, flags)
                } }
            } ?: writeInt(0)
            costumeMakeUp?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { i -> if (i == null) writeInt(0) else {
                    writeInt(1)
                    i.writeToParcel(this, flags)
                } }
            } ?: writeInt(0)
            camera?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { i -> if (i == null) writeInt(0) else {
                    writeInt(1)
                    i.writeToParcel(this, flags)
                } }
            } ?: writeInt(0)
            lighting?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { i -> if (i == null) writeInt(0) else {
                    writeInt(1)
                    i.writeToParcel(this, flags)
                } }
            } ?: writeInt(0)
            // crew is written last because it is the tenth constructor parameter and the last
            // value createFromParcel reads.
            crew?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { i -> if (i == null) writeInt(0) else {
                    writeInt(1)
                    i.writeToParcel(this, flags)
                } }
            } ?: writeInt(0)
        }
    }
}
