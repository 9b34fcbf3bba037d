package com.rennerel.captions.ui.home.data

import com.rennerel.captions.R

/** A background the removed one is replaced with; mode is the name RemoveBgAnalytics counts it under. */
data class RemoveBgOption(val mode: String, val titleRes: Int, val iconRes: Int) {
    companion object {
        const val MODE_COLOR = "bgColor"
        const val MODE_IMAGE = "bgImage"

        val options = listOf(
            RemoveBgOption(MODE_COLOR, R.string.label_bg_color, R.drawable.color),
            RemoveBgOption(MODE_IMAGE, R.string.label_bg_image, R.drawable.ic_bg_image)
        )
    }
}
