package com.rennerel.captions.utils.Analytics

import android.content.Context
import android.util.Log

/** Reports a failed FFmpeg run. */
object FfmpegFailuresAnalytics {

    fun onFailureWithVideo(context: Context, event: String, exception: String, osVersion: Int, videoUri: String?) {
        Log.e("FfmpegFailures", "$event failed on Android $osVersion: $exception ($videoUri)")
    }
}
