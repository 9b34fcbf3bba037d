package com.rennerel.captions.ui.home.script.fragment

import com.rennerel.captions.R
import com.rennerel.captions.data.request.SpeechToTextRequest
import java.io.File
import java.io.IOException

internal suspend fun ScriptVideoPreviewFragment.convertAudioAndSubmit(mp3File: File) {
    try {
        val base64Audio = mp3ToBase64(mp3File)
        // An empty encoding is never submitted; clearing clickedOnce after the error lets the user
        // try again.
        if (base64Audio.isNotEmpty())
            doApiCalling(SpeechToTextRequest("nova", "android", base64Audio))
        else {
            showMessage(getString(R.string.label_something_went_wrong))
            clickedOnce = false
        }

    } catch (e: IOException) {
        // A read failure ends the run like a failed request, so the user can try again.
        showProgress(false)
        showMessage(getString(R.string.label_something_went_wrong))
        clickedOnce = false
    }
}
