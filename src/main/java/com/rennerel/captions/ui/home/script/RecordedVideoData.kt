/*
 * A Parcelable holder of four strings that Android can pass through a Bundle. It writes them and
 * reads them back in one fixed order: path, duration, title, date.
 */
package com.rennerel.captions.ui.home.script

import android.os.Parcel
import android.os.Parcelable

/** One recorded take of a script. */
data class RecordedVideoData(
    var path: String = "",
    var duration: String = "",
    var title: String = "",
    var date: String = ""
) : Parcelable {

    /**
     * The reads must follow writeToParcel's order; a null string read back becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(), parcel.readString().orEmpty(),
        parcel.readString().orEmpty(), parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(duration)
        parcel.writeString(title)
        parcel.writeString(date)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through the companion object named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<RecordedVideoData> {
        override fun createFromParcel(parcel: Parcel) = RecordedVideoData(parcel)
        override fun newArray(size: Int): Array<RecordedVideoData?> = arrayOfNulls(size)
    }
}
