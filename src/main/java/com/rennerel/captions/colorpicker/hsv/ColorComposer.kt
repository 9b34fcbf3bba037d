/*
 * Renders the saturation-value square of the current hue by multiplying a left-to-right
 * white-to-hue gradient with a top-to-bottom white-to-black one. Touches set saturation from x and
 * value from y, then report the composed colour. Setting hue reports it too, so driving hue from a
 * slider also fires onChange.
 */
package com.rennerel.captions.colorpicker.hsv

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The saturation (left to right) and value (top to bottom) panel of [hue]. A touch picks both;
 * [color] is the opaque colour they compose.
 */
class ColorComposer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint()
    private var saturation = 1f
    private var value = 1f
    var onChange: ((Int) -> Unit)? = null
    var hue = 0f
        set(v) {
            field = v
            invalidate()
            onChange?.invoke(color)
        }
    /**
     * Computed on each read: hue 120 at full saturation and value gives 0xFF00FF00, and with
     * saturation 0 instead it gives white.
     */
    val color: Int get() = Color.HSVToColor(floatArrayOf(hue, saturation, value))

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        // Height defaults to half the width: a view 600 wide with an unspecified height measures
        // 300 tall.
        setMeasuredDimension(w, resolveSize(w / 2, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val sat = LinearGradient(0f, 0f, w, 0f, Color.WHITE, Color.HSVToColor(floatArrayOf(hue, 1f, 1f)), Shader.TileMode.CLAMP)
        val dark = LinearGradient(0f, 0f, 0f, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP)
        paint.shader = ComposeShader(dark, sat, PorterDuff.Mode.MULTIPLY)
        canvas.drawRect(0f, 0f, w, h, paint)
        SliderMarker.draw(canvas, saturation * w, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // At zero size nothing changes, but the current colour is still reported.
        if (width > 0 && height > 0) {
            saturation = (event.x / width).coerceIn(0f, 1f)
            // y is flipped: the top is value 1 and the bottom is 0.
            value = 1f - (event.y / height).coerceIn(0f, 1f)
            invalidate()
        }
        onChange?.invoke(color)
        return true
    }
}
