/*
 * Asks the chat service for two drafts in one request and turns each answer's message text into a
 * PostVariation with Gson.
 */
package com.rennerel.captions.data.repo

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.rennerel.captions.data.request.ChatRequest
import com.rennerel.captions.data.response.Message
import com.rennerel.captions.data.retrofit.AIApiService
import com.rennerel.captions.ui.home.data.PostPlatform
import com.rennerel.captions.ui.home.data.PostVariation
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class AIRepository @Inject constructor(private val service: AIApiService) {

    /**
     * Two posts (title, description, hashtags) for [platform] written from [captions] in [language]. A failed call
     * throws with the server's own error message when it sent one.
     */
    suspend fun generatePost(captions: String, platform: PostPlatform, language: String, model: String): List<PostVariation> {
        // The prompt fixes the JSON shape that the parsing below reads into PostVariation.
        val system = "Write a post for ${platform.value} about the video whose captions the user sends, in the language " +
            "of the captions ($language). Answer only with JSON: {\"title\": string, \"description\": string, " +
            "\"hashtags\": [string]}, within ${platform.value}'s limits."
        // Platform, language and captions go to the model as one JSON object.
        val input = Gson().toJson(mapOf("platform" to platform.value, "language" to language, "captions" to captions))
        val response = try {
            service.chatCompletion(ChatRequest(model, listOf(Message("system", system), Message("user", input)), n = 2))
        } catch (e: HttpException) {
            // The server's error.message is used when the body is JSON of that shape; any other
            // body, or an empty one, falls back to the HTTP status message.
            val body = e.response()?.errorBody()?.string()
            val message = runCatching { JsonParser.parseString(body).asJsonObject["error"].asJsonObject["message"].asString }
            throw IOException(message.getOrNull() ?: e.message(), e)
        }
        // Choices without content are dropped, content that isn't valid JSON makes fromJson throw,
        // and nothing left throws IOException.
        return response.choices.orEmpty().mapNotNull { it.message?.content }
            .map { Gson().fromJson(it, PostVariation::class.java) }
            .ifEmpty { throw IOException("No post in the answer") }
    }
}
