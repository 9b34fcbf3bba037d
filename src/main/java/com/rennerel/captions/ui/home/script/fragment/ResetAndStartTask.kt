package com.rennerel.captions.ui.home.script.fragment

/**
 * Hides any visible progress and resets clickedOnce before startTask reruns.
 */
private fun ScriptVideoPreviewFragment.resetAndStartTask() {
    if (progressBottomSheet?.isVisible == true)
        showProgress(false)
    clickedOnce = false
    startTask()
}
