package com.rennerel.captions.data

import com.rennerel.captions.ui.home.data.FontFiles

/** A row of the style screen's font list. */
data class FontItems(val fontFiles: FontFiles, val isSelected: Boolean = false)
