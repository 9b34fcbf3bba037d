/*
 * A guide video with its YouTube link and id, an active flag and Firebase creation and update
 * timestamps.
 */
package com.rennerel.captions.ui.home.data

import com.google.firebase.Timestamp

data class GuideVideo(
    val id: String,
    val title: String,
    val description: String,
    val youtubeUrl: String,
    val youtubeVideoId: String,
    val isActive: Boolean,
    val createdAt: Timestamp,
    val updatedAt: Timestamp
)
