/*
 * Holds one entry's title and description text alongside two integer resource references.
 */
package com.rennerel.captions.ui.home.data

data class WhatsNewItem(
    val gifRes: Int,
    val extraImageRes: Int,
    val title: String,
    val description: String
)
