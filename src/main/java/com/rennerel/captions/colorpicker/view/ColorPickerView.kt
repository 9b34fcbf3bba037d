package com.rennerel.captions.colorpicker.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A palette to touch: hue runs left to right, and each column goes from white at the top through the
 * full colour in the middle to black at the bottom.
 */
class ColorPickerView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private var markX = 0f
    private var markY = 0.5f

    /** The picked colour, opaque; setting it moves the marker to where the palette shows it. */
    var color: Int = Color.RED
        set(c) {
            field = c or -0x1000000
            val hsv = FloatArray(3).also { Color.colorToHSV(c, it) }
            markX = hsv[0] / 360f
            markY = if (hsv[2] >= 0.999f) hsv[1] / 2 else 1 - hsv[2] / 2
            invalidate()
        }

    /** Hears each colour the user touches. */
    var onColorChanged: ((Int) -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        paint.shader = LinearGradient(0f, 0f, w, 0f,
            IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }, null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, h, paint)
        paint.shader = LinearGradient(0f, 0f, 0f, h,
            intArrayOf(Color.WHITE, 0x00FFFFFF, 0x00000000, Color.BLACK), floatArrayOf(0f, 0.5f, 0.5f, 1f),
            Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, h, paint)
        canvas.drawCircle(markX * w, markY * h, 8 * resources.displayMetrics.density, markerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0 || height == 0) return false
        val x = (event.x / width).coerceIn(0f, 1f)
        val y = (event.y / height).coerceIn(0f, 1f)
        val hsv = if (y < 0.5f) floatArrayOf(x * 360f, y * 2, 1f) else floatArrayOf(x * 360f, 1f, 2 - y * 2)
        color = Color.HSVToColor(hsv)
        markX = x
        markY = y
        onColorChanged?.invoke(color)
        return true
    }
}
