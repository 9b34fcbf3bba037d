/*
 * Runs as a WorkManager coroutine job that turns its input data into one feedback document in the
 * Firestore collection InternalFeedbacks. When a media upload is requested and the path names an
 * existing file, a video is first re-encoded with FFmpeg into a temporary cache file, with the
 * original used if that fails. The chosen file is then put in Firebase Storage, and its download
 * URL is stored as mediaUrl. Storage errors and a failed Firestore write ask WorkManager to retry
 * the whole job, while any other upload error fails it.
 */
package com.rennerel.captions.utils.workers

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.ktx.storage
import kotlinx.coroutines.tasks.await
import java.io.File
import java.util.UUID

class FeedbackUploadWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Input keys the enqueuing code must use when building the work's Data. A missing key falls
     * back to an empty string, 0 or false below.
     */
    companion object {
        const val KEY_COMMENT = "comment"
        const val KEY_USER_ID = "userId"
        const val KEY_TIMESTAMP = "timestamp"
        const val KEY_MEDIA_PATH = "mediaPath"
        const val KEY_IS_VIDEO = "isVideo"
        const val KEY_IS_EXPORT_SCREEN = "isExportScreen"
        const val KEY_SHOULD_UPLOAD_MEDIA = "shouldUploadMedia"
    }

    override suspend fun doWork(): Result {
        val comment = inputData.getString(KEY_COMMENT) ?: ""
        val userId = inputData.getString(KEY_USER_ID) ?: ""
        val timestampMillis = inputData.getLong(KEY_TIMESTAMP, 0L)
        val mediaPath = inputData.getString(KEY_MEDIA_PATH) ?: ""
        val isExportScreen = inputData.getBoolean(KEY_IS_EXPORT_SCREEN, false)
        val shouldUploadMedia = inputData.getBoolean(KEY_SHOULD_UPLOAD_MEDIA, false)
        val isVideo = inputData.getBoolean(KEY_IS_VIDEO, false)

        // Splits epoch milliseconds into seconds and nanoseconds. For example, 1700000000123 gives
        // 1700000000 s and 123 * 1000000 = 123000000 ns. A missing timestamp yields the epoch.
        val timestamp = Timestamp(
            timestampMillis / 1000,
            ((timestampMillis % 1000) * 1000000).toInt()
        )

        val feedbackData = mutableMapOf<String, Any>(
            "comment" to comment,
            "userId" to userId,
            "isExportScreen" to isExportScreen,
            "timestamp" to timestamp
        )

        // If no upload is asked for, the path is blank or the file doesn't exist, the document is
        // still written, just without mediaUrl.
        if (shouldUploadMedia && mediaPath.isNotBlank()) {
            val file = File(mediaPath)
            if (file.exists()) {
                // Try to compress a video to a temp file; fall back to the original on any failure.
                // An image is uploaded as it is.
                val toUpload = try {
                    val cacheDir = applicationContext.cacheDir
                    // Ensure enough free space to write temp file during compression
                    if (isVideo && cacheDir.usableSpace > file.length()) {
                        val output = File(cacheDir, "feedback_compressed_${UUID.randomUUID()}.mp4")

                        // A return code of 0 means FFmpeg succeeded. CRF 28 with the veryfast
                        // preset gives a smaller file and a quicker encode at lower quality.
                        val rc = FFmpeg.execute(
                            arrayOf(
                                "-i", mediaPath,
                                "-vcodec", "libx264",
                                "-crf", "28",
                                "-preset", "veryfast",
                                output.absolutePath
                            )
                        )

                        if (rc == 0 && output.exists()) {
                            output
                        } else {
                            // Cleanup failed temp
                            if (output.exists()) output.delete()
                            file
                        }
                    } else {
                        file
                    }
                } catch (e: OutOfMemoryError) {
                    Log.e("compressionCheck", "OOM during video compression, skipping", e)
                    file
                } catch (e: Exception) {
                    Log.e("compressionCheck", "Video compression exception: ${e.message}", e)
                    file
                }

                // Upload chosen file (compressed if success, else original)
                try {
                    // Fallback if the media name is blank
                    val safeBaseName = file.nameWithoutExtension.ifBlank { UUID.randomUUID().toString() }
                    // The name comes from the original file, not the compressed temp. A video's
                    // always ends in .mp4 whatever the source format; an image keeps its extension.
                    val fileName = "${userId}_${timestampMillis}_${safeBaseName}.${if (isVideo) "mp4" else file.extension}"
                    val storageRef = Firebase.storage.getReference("feedback_media/$fileName")
                    // The upload must finish before downloadUrl is requested, since the URL exists
                    // only once the object is stored.
                    storageRef.putFile(Uri.fromFile(toUpload)).await()
                    val mediaUrl = storageRef.downloadUrl.await().toString()
                    feedbackData["mediaUrl"] = mediaUrl
                    Log.d("compressionCheck", "Upload succeeded, mediaUrl=$mediaUrl")
                } catch (se: StorageException) {
                    // Storage-specific failure: retry
                    Log.e("compressionCheck", "Upload StorageException: ${se.message}", se)
                    // A retry reruns doWork from the start, so the video is compressed and
                    // uploaded again. The finally block still removes this attempt's temp file
                    // before returning.
                    return Result.retry()
                } catch (e: Exception) {
                    Log.e("compressionCheck", "Upload exception: ${e.message}", e)
                    return Result.failure()
                } finally {
                    // Clean up temp compressed file if created
                    if (toUpload != file && toUpload.exists()) {
                        toUpload.delete()
                    }
                }
            }
        }

        try {
            // add creates a new document with a generated ID. A retry after a failed write
            // therefore uploads the media again, to the same Storage path unless the base name was
            // blank, and then writes the document again.
            FirebaseFirestore.getInstance().collection("InternalFeedbacks").add(feedbackData).await()
        } catch (e: Exception) {
            Log.e("compressionCheck", "Firestore write failed: ${e.message}", e)
            return Result.retry()
        }

        return Result.success()
    }
}
