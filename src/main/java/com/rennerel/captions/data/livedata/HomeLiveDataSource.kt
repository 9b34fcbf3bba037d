/*
 * Forwards speech-to-text requests to the injected HomeService, running each call through the
 * execute helper inherited from BaseDataSource.
 */
package com.rennerel.captions.data.livedata

import com.rennerel.captions.data.request.SpeechToTextRequest
import com.rennerel.captions.data.service.HomeService
import com.rennerel.captions.ui.base.BaseDataSource
import javax.inject.Inject

class HomeLiveDataSource @Inject constructor(private val homeService: HomeService) : BaseDataSource() {

    suspend fun speechToText(request: SpeechToTextRequest) = execute { homeService.speechToText(request) }
}
