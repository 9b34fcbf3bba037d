/*
 * Forwards a speech-to-text request to HomeRepository and puts the response into
 * speechToTextLiveData.
 */
package com.rennerel.captions.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennerel.captions.data.DataLiveData
import com.rennerel.captions.data.repo.HomeRepository
import com.rennerel.captions.data.request.SpeechToTextRequest
import com.rennerel.captions.data.response.SpeechToTextResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(private val homeRepository: HomeRepository) : ViewModel() {

    val speechToTextLiveData = DataLiveData<SpeechToTextResponse>()

    fun callSpeechToTextApi(request: SpeechToTextRequest) {
        // Every call starts a new coroutine; when several overlap, the last one to finish sets the
        // value.
        viewModelScope.launch {
            speechToTextLiveData.value = homeRepository.speechToText(request)
        }
    }
}
