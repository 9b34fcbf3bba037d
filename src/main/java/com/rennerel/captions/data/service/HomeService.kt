/*
 * Retrofit endpoint for speech-to-text; returning Response means a non-2xx answer arrives as a
 * value, not an exception.
 */
package com.rennerel.captions.data.service

import com.rennerel.captions.data.request.SpeechToTextRequest
import com.rennerel.captions.data.response.SpeechToTextResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeService {

    @POST("speech-to-text")
    suspend fun speechToText(@Body request: SpeechToTextRequest): Response<SpeechToTextResponse>
}
