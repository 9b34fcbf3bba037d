/*
 * Reports a media-processing failure in the background. It reads the failure details from the work
 * input, may shrink the media file with FFmpeg into the cache directory, uploads it to Firebase
 * Storage and records the event in Firestore. The work request id serves as the event id, so a
 * retried run targets the same storage object and event document. The upload runs first because
 * its download URL goes into the event document. The transaction then marks the event counted and
 * raises the aggregate counters only if it was not counted before.
 */
package com.rennerel.captions.utils.workers

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.ktx.storage
import kotlinx.coroutines.tasks.await
import java.io.File
import java.util.UUID
import kotlin.io.extension
import kotlin.io.nameWithoutExtension

class FfmpegFailureUploadWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "FfmpegFailureUpload"
        const val KEY_SCREEN_NAME = "screenName"
        const val KEY_REASON = "reasonMessage"
        const val KEY_ANDROID_VERSION = "androidVersion"
        const val KEY_MEDIA_PATH = "mediaPath"
        const val KEY_APP_VERSION = "appVersion"
    }

    /**
     * Returns retry on a StorageException during upload or on any failure of the transaction, and
     * success only once the transaction commits. A blank or nonexistent media path skips straight
     * to the transaction.
     */
    override suspend fun doWork(): Result {
        val screenName = inputData.getString(KEY_SCREEN_NAME).orEmpty()
        val reason = inputData.getString(KEY_REASON).orEmpty()
        // A missing Android version is stored as -1 and counted under the key "-1".
        val androidVersion = inputData.getInt(KEY_ANDROID_VERSION, -1)
        val mediaPath = inputData.getString(KEY_MEDIA_PATH).orEmpty()
        val appVersion = inputData.getString(KEY_APP_VERSION).orEmpty()

        val firestore = FirebaseFirestore.getInstance()
        val ref = firestore.collection("AppAnalytics").document("FFMPEG_FAILURES")
        // The worker id stays the same across retries of the same request, so the object name and
        // the event document are stable between runs.
        val eventId = this.id.toString()

        val eventRef = ref.collection("EVENTS").document(eventId)
        val androidVersionKey = androidVersion.toString()

        var videoUrl: String? = null

        // 1) Upload the video if we have a path.
        val inputFile = File(mediaPath)
        if (mediaPath.isNotBlank() && inputFile.exists()) {
            var uploadFile = inputFile
            try {
                // Re-encode only files over 3 MB, and only if there's room in cache.
                val cacheDir = applicationContext.cacheDir
                val freeBytes = cacheDir.usableSpace
                // For a 5 MB input with 100 MB free, both checks pass and the file is re-encoded.
                // A 2 MB input is uploaded as it is.
                val shouldReencode =
                    inputFile.length() > 3 * 1024 * 1024 && freeBytes > inputFile.length()
                if (shouldReencode) {
                    val outFile = File(
                        cacheDir,
                        "ff_fail_${UUID.randomUUID()}.mp4"
                    )
                    val args = arrayOf(
                        "-i", inputFile.absolutePath,
                        "-vcodec", "libx264",
                        "-crf", "28",
                        "-preset", "veryfast",
                        "-movflags", "+faststart",
                        "-y",
                        outFile.absolutePath
                    )
                    // A zero return code is not enough on its own; the output file must also
                    // exist.
                    val ok = FFmpeg.execute(args) == 0 && outFile.exists()
                    if (ok) {
                        uploadFile = outFile
                    } else {
                        // Compression failed -> upload original
                        outFile.delete()
                    }
                }
            } catch (t: Throwable) {
                // Any throwable from compression leaves uploadFile as the original, so the upload
                // still goes ahead.
                Log.e(TAG, "Compression skipped: ${t.message}")
            }

            // The extension comes from the file actually uploaded, which is mp4 when compressed,
            // while the base name comes from the input. For example, event id abc with clip.mov
            // compressed gives abc_clip.mp4.
            val ext = (uploadFile.extension.ifBlank { "mp4" })
            val baseName = inputFile.nameWithoutExtension.ifBlank { "video" }
            val objectName = "${eventId}_${baseName}.${ext}"
            val storageRef = Firebase.storage
                .getReference("ffmpeg_failure_media/$objectName")

            try {
                // Idempotency: if file already exists, reuse URL; else upload.
                videoUrl = try {
                    // Asking for the URL of an object that does not exist throws a
                    // StorageException, which here just means the object still has to be uploaded.
                    storageRef.downloadUrl.await().toString()
                } catch (e: StorageException) {
                    null
                }
                if (videoUrl.isNullOrBlank()) {
                    val uri = Uri.fromFile(uploadFile)
                    storageRef.putFile(uri).await()
                    videoUrl = storageRef.downloadUrl.await().toString()
                }
            } catch (se: StorageException) {
                // Returning here ends the run before any Firestore write, but the finally block
                // below still runs.
                Log.e(TAG, "Storage upload failed, will retry: ${se.message}", se)
                return Result.retry()
            } catch (e: Exception) {
                // Other errors leave videoUrl null, and it is saved as an empty string.
                Log.e(TAG, "Upload exception: ${e.message}", e)
                // If upload fails for other reasons, still store metadata (URL may be empty).
            } finally {
                // Clean up compressed temp file if we created one, whether the upload worked or not.
                if (uploadFile != inputFile && uploadFile.exists()) {
                    // Runs on the retry return path too, so a retried run compresses again from
                    // the original.
                    uploadFile.delete()
                }
            }
        }

        // 2) Transaction: idempotent increments + metadata upsert
        try {
            firestore.runTransaction { tx ->
                val eventSnap = tx.get(eventRef)
                // The read comes before all writes, as Firestore transactions require. The
                // function may run more than once, so its decisions rest only on this snapshot.
                val alreadyCounted = eventSnap.exists() && (eventSnap.getBoolean("counted") == true)

                tx.set(
                    eventRef,
                    hashMapOf(
                        "timestamp" to FieldValue.serverTimestamp(),
                        "screenName" to screenName,
                        "reasonMessage" to reason,
                        "androidVersion" to androidVersion,
                        "videoUrl" to (videoUrl ?: ""),
                        "appVersion" to appVersion,
                        "eventId" to eventId,
                        "counted" to true
                    ),
                    SetOptions.merge()
                )

                // These summary fields are overwritten on every run, whether or not the event was
                // already counted.
                tx.set(
                    ref,
                    mapOf(
                        "lastUpdatedAt" to FieldValue.serverTimestamp(),
                        "lastAppVersion" to appVersion
                    ),
                    SetOptions.merge()
                )

                // Together with counted set to true above, this makes the increments happen once
                // per event, even when the same event is processed again.
                if (!alreadyCounted) {
                    tx.set(
                        ref,
                        mapOf(
                            "failureCounts" to FieldValue.increment(1L),
                            // A nested map, since set with merge takes a dotted key as one field name.
                            "byAndroidVersion" to mapOf(androidVersionKey to FieldValue.increment(1L))
                        ),
                        SetOptions.merge()
                    )
                }
                // The transaction yields no value; only its commit matters.
                null
            }.await()

            return Result.success()
        } catch (e: Exception) {
            Log.e(TAG, "Firestore transaction failed: ${e.message}", e)
            // A retry repeats the upload step as well, but the existing object's URL is found and
            // reused.
            return Result.retry()
        }
    }
}
