/*
 * Shows a full-width panel at the bottom of the screen as an overlay window. The panel steps four
 * numeric settings and picks a text colour. onStartCommand loads the numbers from the intent. Each
 * button click clamps one value, redraws the labels and broadcasts the whole set, while the colour
 * sliders feed one another until a colour is stored. The window lives from onCreate to onDestroy,
 * and binding is null after that.
 */
package com.rennerel.captions.floatingviews

import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.rennerel.captions.databinding.SettingsFloatingViewBinding
import com.rennerel.captions.utils.hide
import com.rennerel.captions.utils.show

/**
 * Overlay service with the floating teleprompter's settings. It opens at the values
 * TPromptFloatingWindow sends and broadcasts each change as UPDATE_SETTINGS with the same keys.
 */
class SettingsFloatingWindow : Service(), View.OnClickListener {
    private var windowManager: WindowManager? = null
    private var binding: SettingsFloatingViewBinding? = null
    /**
     * These are defaults until a start intent carries the matching extra. Intent values are not
     * clamped; only a button press brings a value into range. For example, a TEXT_SIZE of 61
     * becomes 60 on the next plus.
     */
    private var transparency = 70
    private var textSize = 16
    private var countDown = 4
    private var scrollingSpeed = 10
    /** 0 until a colour is chosen: TPromptFloatingWindow keeps its colour for 0. */
    private var textColor = 0

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val binding = SettingsFloatingViewBinding.inflate(LayoutInflater.from(this))
        this.binding = binding
        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission, or addView below
        // throws. FLAG_NOT_FOCUSABLE keeps key input with the app behind the panel and lets
        // touches outside the panel reach that app.
        val params = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.BOTTOM
        windowManager?.addView(binding.root, params)
        listOf(
            binding.imageViewBack, binding.imageViewMinusFontSize, binding.imageViewPlusFontSize,
            binding.imageViewMinusCountDown, binding.imageViewPlusCountDown, binding.imageViewMinusScrollSpeed,
            binding.imageViewPlusScrollSpeed, binding.imageViewMinusTransparency, binding.imageViewPlusTransparency,
            binding.constraintLayoutFontColor, binding.imageViewSelectColor
        ).forEach { it.setOnClickListener(this) }
        // The picker is chained: hue sets the composer, the composer's colour tints the alpha
        // slider and the preview, and alpha changes only repaint the preview.
        binding.hueSlider.onChange = { binding.colorComposer.hue = it }
        binding.colorComposer.onChange = {
            binding.alphaSlider.color = it
            binding.colorView.color = pickedColor()
        }
        binding.alphaSlider.onChange = { binding.colorView.color = pickedColor() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            // A missing extra keeps the current value, and textColor is never read from the
            // intent.
            transparency = intent.getIntExtra("TRANSPARENCY", transparency)
            textSize = intent.getIntExtra("TEXT_SIZE", textSize)
            countDown = intent.getIntExtra("COUNT_DOWN", countDown)
            scrollingSpeed = intent.getIntExtra("SELECTED_SCROLLING_SPEED", scrollingSpeed)
        }
        showValues()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun pickedColor(): Int {
        val binding = binding!!
        val color = binding.colorComposer.color
        // Alpha comes from the slider's 0 to 1 value; for example, 0.5 gives 127.5, which rounds
        // to 128. The composer supplies only the red, green and blue parts.
        return Color.argb(Math.round(binding.alphaSlider.alphaValue * 255), Color.red(color), Color.green(color), Color.blue(color))
    }

    override fun onClick(v: View) {
        val binding = binding!!
        when (v) {
            // Back first closes an open colour picker. Only from the options view does it stop the
            // service, whose onDestroy removes the window.
            binding.imageViewBack -> if (binding.constraintLayoutColorPicker.visibility == View.VISIBLE) {
                showColorPicker(false)
            } else {
                stopSelf()
            }
            // Steps and limits: text size moves by 2 within 10 to 60, countdown by 1 within 1 to
            // 10, speed by 1 within 1 to 20, and transparency by 10 within 0 to 100.
            binding.imageViewMinusFontSize -> textSize = (textSize - 2).coerceAtLeast(10)
            binding.imageViewPlusFontSize -> textSize = (textSize + 2).coerceAtMost(60)
            binding.imageViewMinusCountDown -> countDown = (countDown - 1).coerceAtLeast(1)
            binding.imageViewPlusCountDown -> countDown = (countDown + 1).coerceAtMost(10)
            binding.imageViewMinusScrollSpeed -> scrollingSpeed = (scrollingSpeed - 1).coerceAtLeast(1)
            binding.imageViewPlusScrollSpeed -> scrollingSpeed = (scrollingSpeed + 1).coerceAtMost(20)
            binding.imageViewMinusTransparency -> transparency = (transparency - 10).coerceAtLeast(0)
            binding.imageViewPlusTransparency -> transparency = (transparency + 10).coerceAtMost(100)
            // Opening the picker returns early, so nothing is redrawn or sent. Every other branch,
            // back included, goes on to the redraw and the broadcast.
            binding.constraintLayoutFontColor -> return showColorPicker(true)
            binding.imageViewSelectColor -> {
                textColor = pickedColor()
                showColorPicker(false)
            }
        }
        showValues()
        sendSettings()
    }

    private fun showColorPicker(visible: Boolean) {
        val binding = binding!!
        if (visible) {
            binding.constraintLayoutOptions.hide()
            binding.constraintLayoutColorPicker.show()
        } else {
            binding.constraintLayoutColorPicker.hide()
            binding.constraintLayoutOptions.show()
        }
    }

    private fun showValues() {
        val binding = binding ?: return
        binding.textViewFontSizeValue.text = textSize.toString()
        binding.textViewCountDownValue.text = countDown.toString()
        binding.textViewScrollSpeedValue.text = scrollingSpeed.toString()
        binding.textViewTransparencyValue.text = "$transparency%"
    }

    /** SCROLL_COUNT is the delay between scroll steps: speed 10 gives 100 ms, speed 20 gives 0. */
    private fun sendSettings() {
        // setPackage limits delivery to receivers in this app. A speed of 1 sends a SCROLL_COUNT
        // of 190.
        sendBroadcast(Intent("com.rennerel.captions.UPDATE_SETTINGS").setPackage(packageName).also {
            it.putExtra("TEXT_SIZE", textSize)
            it.putExtra("TEXT_COLOR", textColor)
            it.putExtra("TRANSPARENCY", transparency)
            it.putExtra("COUNT_DOWN", countDown)
            it.putExtra("SELECTED_SCROLLING_SPEED", scrollingSpeed)
            it.putExtra("SCROLL_COUNT", (20 - scrollingSpeed) * 10)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, binding is null: showValues then does nothing, while onClick, pickedColor
        // and showColorPicker would throw.
        binding?.let { windowManager?.removeView(it.root) }
        binding = null
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
