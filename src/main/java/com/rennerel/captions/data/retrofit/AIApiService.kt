/*
 * A Retrofit endpoint posting a chat request and returning the decoded answer; a non-2xx status
 * throws HttpException.
 */
package com.rennerel.captions.data.retrofit

import com.rennerel.captions.data.request.ChatRequest
import com.rennerel.captions.data.response.ChatGptTurboResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AIApiService {

    @POST("chat/completions")
    suspend fun chatCompletion(@Body request: ChatRequest): ChatGptTurboResponse
}
