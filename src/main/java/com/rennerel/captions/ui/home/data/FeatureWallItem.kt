/*
 * One feature request as listed, with its vote count and the user's own vote.
 */
package com.rennerel.captions.ui.home.data

data class FeatureWallItem(
    val id: String,
    val title: String,
    val description: String,
    val status: String,
    val voteCount: Int,
    val voted: Boolean
)
