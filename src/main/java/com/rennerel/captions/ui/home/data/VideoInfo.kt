/*
 * Mutable video metadata held entirely as strings, each defaulting to empty, including date and
 * duration.
 */
package com.rennerel.captions.ui.home.data

data class VideoInfo(
    var id: String = "",
    var displayName: String = "",
    var videoPath: String = "",
    var dateAdded: String = "",
    var mimeType: String = "",
    var duration: String = "",
)
