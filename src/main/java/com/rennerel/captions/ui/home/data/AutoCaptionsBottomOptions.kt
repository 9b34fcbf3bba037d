package com.rennerel.captions.ui.home.data

/** An option under the caption editor's video; showNew shows its "New" badge. */
data class AutoCaptionsBottomOptions(val id: String, val title: String, val icon: Int, val showNew: Boolean = false)
