/*
 * Bundles an object key, its upload URL, its public URL and its content type.
 */
package com.rennerel.captions.ui.home.data

data class SignedUpload(
    val key: String,
    val uploadUrl: String,
    val publicUrl: String,
    val contentType: String
)
