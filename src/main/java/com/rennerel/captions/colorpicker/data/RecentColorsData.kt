package com.rennerel.captions.colorpicker.data

/** A colour picked before, as "#RRGGBB" or "#AARRGGBB". */
data class RecentColorsData(val colorHex: String)
