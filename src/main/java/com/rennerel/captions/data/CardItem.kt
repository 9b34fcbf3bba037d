/*
 * A tag with a selection flag that can be passed through a Parcel.
 */
package com.rennerel.captions.data

import android.os.Parcel
import android.os.Parcelable

/** A caption position card: its tag (see DataUtils.cardList) and whether it is chosen. */
data class CardItem(var tag: String = "", var isSelected: Boolean = false) : Parcelable {

    /**
     * Reads in writeToParcel's order; a null tag becomes empty, and the flag comes back from the 1
     * or 0 written below.
     */
    constructor(parcel: Parcel) : this(parcel.readString().orEmpty(), parcel.readInt() == 1)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardItem> {
        override fun createFromParcel(parcel: Parcel) = CardItem(parcel)
        override fun newArray(size: Int): Array<CardItem?> = arrayOfNulls(size)
    }
}
