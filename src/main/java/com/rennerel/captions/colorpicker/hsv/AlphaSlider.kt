/*
 * Paints a ramp from the colour fully transparent at the left to fully opaque at the right, marked
 * at alphaValue. Touches set alphaValue from x and report it via onChange; setting either property
 * in code only redraws.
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

/** A strip from transparent to [color]; a touch picks the opacity (0..1). */
class AlphaSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint()
    var onChange: ((Float) -> Unit)? = null
    var color = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }
    var alphaValue = 1f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // The colour is made opaque first, so one given with partial alpha still spans the full
        // ramp.
        val opaque = color or Color.BLACK
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, opaque and 0xFFFFFF, opaque, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        SliderMarker.draw(canvas, alphaValue * width, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The setter clamps: x = −10 gives 0 and x = 1.5 × width gives 1; at zero width the old
        // value is reported again.
        if (width > 0) alphaValue = event.x / width
        onChange?.invoke(alphaValue)
        return true
    }
}

/**
 * Used by AlphaSlider, HueSlider and ColorComposer, which share its one white stroke paint.
 */
internal object SliderMarker {
    private val paint = Paint().apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 4f }

    fun draw(canvas: Canvas, x: Float, height: Int) = canvas.drawLine(x, 0f, x, height.toFloat(), paint)
}
