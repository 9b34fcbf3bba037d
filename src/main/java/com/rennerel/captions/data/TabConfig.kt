package com.rennerel.captions.data

/** A tab of the caption style screen: its icon, label and what choosing it does. */
data class TabConfig(val iconRes: Int, val titleRes: Int, val onSelected: () -> Unit)
