package com.rennerel.captions.utils

import com.google.android.exoplayer2.ExoPlayer

/** Lets the caption drawing read where the player is. */
class ExoPlayerProvider(private val player: ExoPlayer) {
    val currentPosition: Long get() = player.currentPosition
}
