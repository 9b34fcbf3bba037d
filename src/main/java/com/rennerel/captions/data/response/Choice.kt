/*
 * Holds one choice from a chat-style response: a message, a finish reason and an index. Gson fills
 * it from JSON, and Parcelable lets it be passed as a Parcel. Both the constructor and
 * writeToParcel handle fields in the same fixed order.
 */
package com.rennerel.captions.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Choice(
    @Expose
    @SerializedName("message")
    var message: Message? = null,

    @Expose
    @SerializedName("finish_reason")
    var finishReason: String? = null,

    @Expose
    @SerializedName("index")
    var index: Int? = null
) : Parcelable {

    /**
     * Reads a marker int before message and before index. A zero marker leaves that field null and
     * reads nothing more for it, matching what writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        message = parcel.readInt().takeIf { it != 0 }?.let { Message.CREATOR.createFromParcel(parcel) },
        finishReason = parcel.readString(),
       index = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    override fun describeContents(): Int = 0

    /**
     * The markers on message and index let the reader tell null from a value. finishReason needs
     * no marker, because writeString stores null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (message == null) {
            parcel.writeInt(0)  // indicate that the message is null
        } else {
            parcel.writeInt(1)  // indicate that the message is not null
            message!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(finishReason)
        if (index != null) {
            parcel.writeInt(1)  // non-null marker
            parcel.writeInt(index!!)
        } else {
            parcel.writeInt(0)  // write null marker
        }
    }

    companion object CREATOR : Parcelable.Creator<Choice> {
        override fun createFromParcel(parcel: Parcel): Choice = Choice(parcel)
        override fun newArray(size: Int): Array<Choice?> = arrayOfNulls(size)
    }
}
