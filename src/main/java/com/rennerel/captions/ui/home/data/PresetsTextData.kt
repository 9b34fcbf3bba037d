/*
 * A preset text with a mutable flag for whether it is currently selected.
 */
package com.rennerel.captions.ui.home.data

data class PresetsTextData(val text: String, var isSelected: Boolean = false)
