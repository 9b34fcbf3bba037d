/*
 * Shows every hue as a horizontal gradient with a line at the current one. Touches map x to hue
 * and report it via onChange; setting hue in code only redraws.
 */
package com.rennerel.captions.colorpicker.hsv

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A horizontal strip of all hues; a touch picks hue (0..360). */
class HueSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint()
    var onChange: ((Float) -> Unit)? = null
    var hue = 0f
        set(value) {
            field = value.coerceIn(0f, 360f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Stops sit at 0, 60 … 360 degrees; 360 wraps to red, so both ends are red.
        val colors = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        SliderMarker.draw(canvas, hue / 360f * width, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // x scales to 0..360 and the setter clamps it: x = width / 4 gives 90.
        if (width > 0) hue = event.x / width * 360f
        onChange?.invoke(hue)
        return true
    }
}
