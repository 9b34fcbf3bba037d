/*
 * Carries two preformatted price strings and an integer percentage off, ready for display without
 * further formatting.
 */
package com.rennerel.captions.ui.home.data

data class YearlyUi(
    val offerNowFmt: String,
    val baseOldFmt: String,
    val percentOff: Int
)
