/*
 * Describes one selectable enhancer option by its id, display title and icon resource.
 */
package com.rennerel.captions.ui.home.data

data class VideoEnhancerOption(
    val id: String,
    val title: String,
    val iconRes: Int
)
