/*
 * Passes speech-to-text requests through to HomeLiveDataSource and returns its result unchanged.
 */
package com.rennerel.captions.data.repo

import com.rennerel.captions.data.livedata.HomeLiveDataSource
import com.rennerel.captions.data.request.SpeechToTextRequest

class HomeRepository(private val homeLiveDataSource: HomeLiveDataSource) {

    suspend fun speechToText(request: SpeechToTextRequest) = homeLiveDataSource.speechToText(request)
}
