/*
 * Caps how far a fling moves. Around position 10 with maxFlingItems 3, a fling that
 * LinearSnapHelper would send to 20 stops at 13.
 */
package com.rennerel.captions.utils

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** A LinearSnapHelper whose fling moves at most [maxFlingItems] items from the snapped one. */
class CustomInfiniteSnapHelper(private val maxFlingItems: Int) : LinearSnapHelper() {

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // With no snapped view there is no reference point, so the base target is used unchanged.
        val current = findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: return target
        // NO_POSITION (-1) is passed through as it is, since clamping could turn it into a real
        // position.
        if (target == RecyclerView.NO_POSITION) return target
        return target.coerceIn(current - maxFlingItems, current + maxFlingItems)
    }
}
