/*
 * Hides any visible progress sheet, re-enables clicking, then restarts the task.
 */
package com.rennerel.captions.ui.home.script.fragment

internal fun ScriptVideoPreviewFragment.handleSpeechError() {
    if (progressBottomSheet?.isVisible == true)
        showProgress(false)
    clickedOnce = false
    startTask()
}
