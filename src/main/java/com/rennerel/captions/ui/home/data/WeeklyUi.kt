/*
 * Holds preformatted intro and regular price strings plus a whole-number percent off.
 */
package com.rennerel.captions.ui.home.data

data class WeeklyUi(
    val introPriceFmt: String,
    val regularPriceFmt: String,
    val percentOff: Int,
)
