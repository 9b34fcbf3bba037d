/*
 * Acts on an FFmpeg return code. On success it measures the extracted audio and launches its
 * encoding and submission. A cancel is only logged, and any other code shows the invalid-video
 * dialog.
 */
package com.rennerel.captions.ui.home.script.fragment

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.rennerel.captions.data.Media
import com.rennerel.captions.utils.formatToDigitalClock
import com.rennerel.captions.utils.getMediaDuration
import kotlinx.coroutines.launch
import java.io.File

internal fun ScriptVideoPreviewFragment.handleFfmpegResult(returnCode: Int) {
    // This is set before branching, so every outcome marks the FFmpeg run as finished.
    ffmpegCompleted = true
    when (returnCode) {
        RETURN_CODE_SUCCESS ->
        {
            val audioFile = File(audioPath)

            val media = Media()
            media.imagePath = sourcePath
            media.duration = formatToDigitalClock(audioFile.getMediaDuration(requireContext()))

            // convertAudioAndSubmit suspends, so it needs a coroutine, and lifecycleScope cancels
            // that coroutine when the fragment lifecycle is destroyed.
            lifecycleScope.launch {
                convertAudioAndSubmit(audioFile)
            }

        }
        RETURN_CODE_CANCEL -> {
            Log.e("mobile-ffmpeg", "Async command execution canceled by user")
        }
        else -> {
            showInvalidVideoDialog()
        }
    }
}
