/*
 * Holds a message's role and content, read by Gson from the role and content JSON keys and passed
 * between Android components as a Parcelable.
 */
package com.rennerel.captions.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Message(

    @Expose
    @SerializedName("role")
    var role: String? = null,

    @Expose
    @SerializedName("content")
    var content: String? = null
) : Parcelable {

    /**
     * Reads role then content, the same order writeToParcel writes them. A null string read back
     * stays null.
     */
    constructor(parcel: Parcel) : this(
        role = parcel.readString(),
        content = parcel.readString()
    )

    override fun describeContents(): Int = 0

    /**
     * Choice calls this right after its own non-null marker, so the two strings must stay last and
     * in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(role)
        parcel.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message = Message(parcel)
        override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
    }
}
