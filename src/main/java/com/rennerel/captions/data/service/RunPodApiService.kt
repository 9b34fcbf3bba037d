/*
 * Retrofit endpoints, each taking the Authorization header as its first argument.
 */
package com.rennerel.captions.data.service

import com.rennerel.captions.data.response.EnqueueResponse
import com.rennerel.captions.data.response.JobStatusResponse
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/** The processing server's jobs: enqueue one, poll its status, cancel it. */
interface RunPodApiService {

    /**
     * Multipart POST: mode and color go in the query string and the files as parts; the answer
     * carries job_id.
     */
    @Multipart
    @POST("remove-bg/run")
    suspend fun enqueueRemoveBg(
        @Header("Authorization") auth: String,
        @Query("mode") mode: String,
        @Query("color") colorHex: String?,
        @Part parts: List<MultipartBody.Part>
    ): EnqueueResponse

    /**
     * Polled by RemoveBgRepository.observeProgress.
     */
    @GET("status/{id}")
    suspend fun status(@Header("Authorization") auth: String, @Path("id") jobId: String): JobStatusResponse

    /**
     * Also answers with a job status.
     */
    @POST("cancel/{id}")
    suspend fun cancel(@Header("Authorization") auth: String, @Path("id") jobId: String): JobStatusResponse
}
