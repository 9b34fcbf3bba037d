/*
 * Carries a status label with its text color and dot background drawable resource.
 */
package com.rennerel.captions.ui.home.data

data class StatusUi(val label: String, val textColor: Int, val dotBgRes: Int)
