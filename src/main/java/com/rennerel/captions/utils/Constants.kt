package com.rennerel.captions.utils

object Constants {
    /** Opacity in percent (0..100) to its two-digit hex alpha, e.g. 70 to "B3". */
    val hexTransparencies: Map<Int, String> =
        (0..100).associateWith { "%02X".format(Math.round(it * 255 / 100f)) }
}
