/*
 * Opens the auto-captions screen with the transcribed media, or shows the invalid-video dialog
 * when no paragraphs came back.
 */
package com.rennerel.captions.ui.home.script.fragment

import android.os.Bundle
import com.rennerel.captions.data.Media
import com.rennerel.captions.ui.home.fragment.AutoCaptionsFragment
import kotlinx.coroutines.delay

internal suspend fun ScriptVideoPreviewFragment.navigateToAutoCaptions(media: Media) {
    if(media.paragraphList.isEmpty()){
        showInvalidVideoDialog()
        return
    }
    // The empty-result dialog is checked first, so it can still appear after the state is saved.
    if (isStateSaved || ignoreResponse) return
    captionsGenerated = true
    progressBottomSheet?.stopProgress()

    // This waits one second after stopping the progress animation before hiding the sheet.
    delay(1000)
    showProgress(false)
    navigator.clearHistory("GenerateCaptionsFragment")
    val fragment = AutoCaptionsFragment()
    val bundle = Bundle()
    bundle.putParcelable("data", media)
    navigator.load(fragment, false, bundle, true)

    releaseInstances()
}
