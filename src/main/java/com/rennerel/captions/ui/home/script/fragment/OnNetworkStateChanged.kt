/*
 * When connectivity is lost while the progress sheet is showing and state is unsaved, cancels
 * FFmpeg, hides progress and shows the no-internet dialog.
 */
package com.rennerel.captions.ui.home.script.fragment

import com.arthenica.mobileffmpeg.FFmpeg

internal fun ScriptVideoPreviewFragment.onNetworkStateChanged(noInternet: Boolean) {
    if (noInternet) {
        //check for the any process running
        if (progressBottomSheet?.isVisible == true && !isStateSaved) {
            FFmpeg.cancel()
            showProgress(false)
            showNoInternetDialogCaptions(noInternet)
        }
    }
}
