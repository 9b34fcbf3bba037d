/*
 * Bundles text and a user id with two optional LocalImage values, either of which may be null.
 */
package com.rennerel.captions.ui.home.data

data class WorkerPayload(
    val text: String,
    val userId: String,
    val img1: LocalImage?,
    val img2: LocalImage?
)
