/*
 * Packs a failure's screen name, reason, OS version, media path and app version into WorkManager
 * input data, then enqueues one FfmpegFailureUploadWorker run. The call returns as soon as the
 * work is queued.
 */
package com.rennerel.captions.utils.Analytics

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.rennerel.captions.utils.workers.FfmpegFailureUploadWorker

/** Reports a failed FFmpeg run: FfmpegFailureUploadWorker stores the event and uploads the video. */
object FfmpegFailuresAnalytics {

    /**
     * A null videoUri is sent as "".
     */
    fun onFailureWithVideo(context: Context, event: String, exception: String, osVersion: Int, videoUri: String?) {
        // A null versionName is sent as "".
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        val request = OneTimeWorkRequestBuilder<FfmpegFailureUploadWorker>().setInputData(
            workDataOf(
                FfmpegFailureUploadWorker.KEY_SCREEN_NAME to event,
                FfmpegFailureUploadWorker.KEY_REASON to exception,
                FfmpegFailureUploadWorker.KEY_ANDROID_VERSION to osVersion,
                FfmpegFailureUploadWorker.KEY_MEDIA_PATH to videoUri.orEmpty(),
                FfmpegFailureUploadWorker.KEY_APP_VERSION to appVersion
            )
        ).build()
        // Each call queues a separate request, so repeated failures each get their own upload.
        WorkManager.getInstance(context).enqueue(request)
    }
}
