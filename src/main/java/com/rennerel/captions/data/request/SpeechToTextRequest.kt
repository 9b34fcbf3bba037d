package com.rennerel.captions.data.request

import com.google.gson.annotations.SerializedName

/** Audio (base64 of the file) sent to the speech-to-text server. */
data class SpeechToTextRequest(
    @SerializedName("model")
    val model: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("audio")
    val audio: String
)
