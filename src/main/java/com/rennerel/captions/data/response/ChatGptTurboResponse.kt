/*
 * A Parcelable script whose id and choices Gson fills from the answer; createdId defaults to the
 * creation time in milliseconds as text, and all four fields travel through a Parcel in the order
 * written below.
 */
package com.rennerel.captions.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennerel.captions.ui.home.script.RecordedVideoData

/** A script: the model's answer (its first choice holds the text), with the takes recorded from it. */
data class ChatGptTurboResponse(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("choices")
    var choices: ArrayList<Choice>? = null,

    var createdId: String = System.currentTimeMillis().toString(),
    var takes: ArrayList<RecordedVideoData>? = null
) : Parcelable {

    /**
     * Reads in writeToParcel's order; a null createdId comes back empty, and lists written as null
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(Choice.CREATOR),
        parcel.readString().orEmpty(),
        parcel.createTypedArrayList(RecordedVideoData.CREATOR)
    )

    /**
     * Each list element is written with its own writeToParcel, matching the CREATOR reads above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeTypedList(choices)
        parcel.writeString(createdId)
        parcel.writeTypedList(takes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatGptTurboResponse> {
        override fun createFromParcel(parcel: Parcel) = ChatGptTurboResponse(parcel)
        override fun newArray(size: Int): Array<ChatGptTurboResponse?> = arrayOfNulls(size)
    }
}
