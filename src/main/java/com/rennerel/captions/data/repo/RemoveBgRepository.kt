/*
 * Runs a background-removal job on the processing server: enqueue uploads files and gets a job id,
 * observeProgress polls that id, download saves the result URL's body to a file, and cancel stops
 * the job. All four send the same bearer header built from key.
 */
package com.rennerel.captions.data.repo

import com.rennerel.captions.data.response.JobStatusResponse
import com.rennerel.captions.data.service.RunPodApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

class RemoveBgRepository(
    private val service: RunPodApiService,
    private val key: String,
    private val client: OkHttpClient
) {
    private val auth get() = "Bearer $key"

    /** Uploads the video (and the background image for bgImage) and returns the job's id. */
    suspend fun enqueue(video: File, mode: String, colorHex: String?, image: File?): String {
        // listOfNotNull drops the image part when image is null, so only the video is sent.
        val parts = listOfNotNull(
            MultipartBody.Part.createFormData("video", video.name, video.asRequestBody("video/mp4".toMediaType())),
            image?.let { MultipartBody.Part.createFormData("image", it.name, it.asRequestBody("image/*".toMediaType())) }
        )
        // Retrofit leaves out the color query when colorHex is null.
        return service.enqueueRemoveBg(auth, mode, colorHex, parts).job_id
    }

    /** Emits the job's status every half second until it ends (COMPLETED, FAILED or CANCELLED). */
    fun observeProgress(jobId: String): Flow<JobStatusResponse> = flow {
        while (true) {
            val status = service.status(auth, jobId)
            emit(status)
            // An ending status is emitted before the loop stops, so collectors see the last one;
            // each collector polls on its own.
            if (status.status in listOf("COMPLETED", "FAILED", "CANCELLED")) break
            delay(500)
        }
    }

    suspend fun download(url: String, out: File): File = withContext(Dispatchers.IO) {
        // The blocking call runs on the IO dispatcher, and use closes the response.
        client.newCall(Request.Builder().url(url).header("Authorization", auth).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Download failed: ${response.code}")
            // out is overwritten, not appended to.
            out.outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
        out
    }

    suspend fun cancel(jobId: String) {
        service.cancel(auth, jobId)
    }
}
