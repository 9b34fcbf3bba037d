package com.rennerel.captions.data.request

import com.google.gson.annotations.SerializedName
import com.rennerel.captions.data.response.Message

/** A chat completion asked of the AI server: [n] answers to [messages] from [model]. */
data class ChatRequest(
    @SerializedName("model")
    val model: String,
    @SerializedName("messages")
    val messages: List<Message>,
    @SerializedName("n")
    val n: Int = 1
)
