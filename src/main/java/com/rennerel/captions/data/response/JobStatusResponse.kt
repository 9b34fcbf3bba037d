package com.rennerel.captions.data.response

/**
 * status is IN_QUEUE, IN_PROGRESS, COMPLETED, FAILED or CANCELLED; output is the processed file's URL once
 * COMPLETED.
 */
data class JobStatusResponse(
    val id: String,
    val status: String,
    val progress: Int,
    val output: String?,
    val error: String?
)
