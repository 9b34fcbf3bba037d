/*
 * Runs a Service that shows script text in a draggable, resizable overlay window above other apps
 * and scrolls it automatically after a countdown. onCreate loads dimension defaults, registers a
 * receiver for settings broadcasts, inflates the layout, adds it to the WindowManager and then
 * wires the touch and click listeners. The start and restart buttons run a CountDownTimer whose
 * finish sets isStarted and starts a Handler loop that scrolls the ScrollView by 2 px every
 * scrollDelayMs, and tapping the text flips isStarted to pause or resume. Settings go out to
 * SettingsFloatingWindow as intent extras and are read back, under the same keys, from the
 * UPDATE_SETTINGS broadcast. Window position lives in params, while the size after the last resize
 * is kept in lastWidth and lastHeight.
 */
package com.rennerel.captions.floatingviews

import android.annotation.SuppressLint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennerel.captions.R
import com.rennerel.captions.databinding.FloatingWindowLayoutBinding
import com.rennerel.captions.utils.Constants
import com.rennerel.captions.utils.hide
import com.rennerel.captions.utils.show

/**
 * One onClick serves every view registered in initListeners and picks the branch by comparing the
 * clicked view against the binding's views.
 */
class TPromptFloatingWindow : Service(), View.OnClickListener {
    /**
     * Set to the dp_320 defaults first, then to the root size at each resize ACTION_DOWN.
     */
    private var initialHeight = 0
    private var initialWidth = 0
    /**
     * The size after the last resize, the dp_320 defaults before any. setWindowExpanded restores the
     * window to this size when it is shown again.
     */
    private var lastHeight = 0
    private var lastWidth = 0
    /**
     * Lower bound, in pixels from dp_150, for both sides while resizing, and also the root's
     * minimum height.
     */
    private var minimumSize = 0
    private var resizing = false
    private var windowManager: WindowManager? = null
    private var floatingViewBinding: FloatingWindowLayoutBinding? = null
    /**
     * Swaps the button roles: when true the settings icon shows a cancel image and stops the
     * service, and the cancel icon shows the settings image and opens settings.
     */
    private var isViewChanged = false
    /**
     * Assigned in addFloatingViewToWindow; its x and y hold the window offset that the drag
     * listeners read and write.
     */
    lateinit var params: WindowManager.LayoutParams
    private var text = ""
    private var initialScrollHeight = 0
    /**
     * Read by the scroll loop on every tick, so the loop keeps running while paused but scrolls
     * only while this is true.
     */
    private var isStarted = false
    private val handler = Handler()
    /**
     * The selected values below are sent to the settings window and overwritten by the broadcast;
     * selectedScrollingSpeed is only logged, and the scroll rate comes from scrollDelayMs.
     */
    var selectedFontSize = 16
    var selectedCountDown = 4
    var selectedTransparency = 70
    var selectedScrollingSpeed = 10
    var scrollDelayMs = 100
    /**
     * Anchors for a gesture, reset at each ACTION_DOWN; initialTouchX and initialTouchY are shared
     * by the drag and resize listeners, so each gesture starts from its own touch point.
     */
    private var initialX = 0
    private var initialY = 0
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var countDownTimer: CountDownTimer? = null



    fun placeEvent(tag: String) {
        FirebaseAnalytics.getInstance(this).logEvent(tag, null)
    }



    /**
     * Each start intent may carry CHANGE_VIEW, which keeps its current value if the extra is
     * absent, and TEXT, which becomes an empty string if absent; a null intent (a sticky restart)
     * leaves both unchanged. onCreate always runs before the first call, so the binding already
     * exists.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            isViewChanged = intent.getBooleanExtra("CHANGE_VIEW", isViewChanged)
            text = intent.getStringExtra("TEXT").orEmpty()
        }

        floatingViewBinding?.textViewScriptText?.text  = text
        // Check the state and update the view
        if (isViewChanged) {
            floatingViewBinding?.imageViewSettings?.setImageResource(R.drawable.ic_cancel)
            floatingViewBinding?.imageViewCancel?.show()
            floatingViewBinding?.imageViewCancel?.setImageResource(R.drawable.ic_script_settings)
        } else {
            floatingViewBinding?.imageViewSettings?.setImageResource(R.drawable.ic_script_settings)
            floatingViewBinding?.imageViewCancel?.hide()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before addFloatingViewToWindow, because the window is created with initialWidth
        // and initialHeight.
        initValues()

        // RECEIVER_NOT_EXPORTED accepts this action only from the app's own broadcasts; the
        // matching unregister is in onDestroy.
        registerReceiver(settingsUpdateReceiver, IntentFilter("com.rennerel.captions.UPDATE_SETTINGS"),
            Context.RECEIVER_NOT_EXPORTED)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        floatingViewBinding = FloatingWindowLayoutBinding.inflate(LayoutInflater.from(this))
        floatingViewBinding?.scrollView?.minimumHeight = initialScrollHeight
        // Assigns params before initListeners runs, and the drag listeners need params to be set.
        addFloatingViewToWindow()
        initListeners()
    }

    /**
     * Width and height start as the same dp_320 square, and lastWidth and lastHeight copy it so
     * that expanding before any resize restores 320 dp.
     */
    private fun initValues() {
        initialHeight = resources.getDimensionPixelSize(R.dimen.dp_320)
        initialWidth = resources.getDimensionPixelSize(R.dimen.dp_320)
        lastHeight = initialHeight
        lastWidth = initialWidth
        minimumSize = resources.getDimensionPixelSize(R.dimen.dp_150)
        initialScrollHeight = resources.getDimensionPixelSize(R.dimen.dp_280)
    }

    private fun initListeners() {
        val binding = floatingViewBinding!!
        // Resizes from the handle by adding the finger's travel since ACTION_DOWN to the size
        // captured then. For example, a 800x800 px root dragged by +100, +50 becomes 900x850.
        binding.imageViewResize.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Uses the size on screen rather than lastWidth and lastHeight, so the resize
                    // grows from what the user currently sees.
                    initialWidth = floatingViewBinding?.root?.width ?: 0
                    initialHeight = floatingViewBinding?.root?.height ?: 0
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                    resizing = true
                    // Returning true on DOWN claims the gesture, so the MOVE and UP events reach
                    // this listener.
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> {
                    placeEvent("floating_resize")
                    resizing = false
                }

                MotionEvent.ACTION_MOVE -> {

                    val deltaX = event.rawX - initialTouchX
                    val deltaY = event.rawY - initialTouchY

                    val newWidth = (initialWidth + deltaX).toInt()
                    val newHeight = (initialHeight + deltaY).toInt()
                    // Both sides must pass: if minimumSize were 400 px, a move giving 900x300 is
                    // skipped whole, so the width stays at the last accepted value instead of
                    // being clamped.
                    if (newHeight >= minimumSize && newWidth >= minimumSize) {
                        // Recorded so setWindowExpanded can restore this size after a collapse.
                        lastWidth = newWidth
                        lastHeight = newHeight
                        floatingViewBinding?.root?.layoutParams?.width = newWidth
                        floatingViewBinding?.root?.layoutParams?.height = newHeight
                        windowManager?.updateViewLayout(
                            floatingViewBinding?.root,
                            floatingViewBinding?.root?.layoutParams
                        )
                    }
                }
            }
            return@setOnTouchListener true
        }
        // Applies the default font size before any settings broadcast arrives.
        floatingViewBinding?.textViewScriptText?.setTextSize(selectedFontSize.toFloat())
        binding.imageViewEye.setOnClickListener(this)
        binding.imageViewSettings.setOnClickListener(this)
        binding.constraintLayoutButtons.setOnClickListener(this)
        binding.constraintLayoutFloat.setOnClickListener(this)
        binding.cardViewStart.setOnClickListener(this)
        binding.cardViewRestart.setOnClickListener(this)
        binding.textViewScriptText.setOnClickListener(this)
        binding.imageViewCancel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val binding = floatingViewBinding!!
        when (v) {
            binding.imageViewSettings -> {
                if (isViewChanged) {
                    placeEvent("floating_cancel")
                    // Stopping the service runs onDestroy, which removes the overlay window.
                    stopSelf()
                } else {
                    placeEvent("floating_settings")
                    // The current values go out so the settings window can show them; the receiver
                    // reads the same keys back, and SCROLL_COUNT carries scrollDelayMs.
                    val settingsIntent = Intent(this, SettingsFloatingWindow::class.java).also {
                        it.putExtra("TRANSPARENCY", selectedTransparency)
                        it.putExtra("TEXT_SIZE", selectedFontSize)
                        it.putExtra("COUNT_DOWN", selectedCountDown)
                        it.putExtra("SCROLL_COUNT", scrollDelayMs)
                        it.putExtra("SELECTED_SCROLLING_SPEED", selectedScrollingSpeed)

                    }
                    startService(settingsIntent)
                }
            }

            // Outside the swapped layout this icon is hidden, and a click falls through without
            // effect.
            binding.imageViewCancel -> {
                if (isViewChanged) {
                    placeEvent("floating_settings")
                    val settingsIntent = Intent(this, SettingsFloatingWindow::class.java).also {
                        it.putExtra("TRANSPARENCY", selectedTransparency)
                        it.putExtra("TEXT_SIZE", selectedFontSize)
                        it.putExtra("COUNT_DOWN", selectedCountDown)
                        it.putExtra("SCROLL_COUNT", scrollDelayMs)
                        it.putExtra("SELECTED_SCROLLING_SPEED", selectedScrollingSpeed)

                    }
                    startService(settingsIntent)
                }
            }

            binding.imageViewEye -> {
                // The eye button is handled by its touch listener
            }

            // startView hides the buttons and shows the counter, and when the countdown finishes
            // the auto-scroll starts.
            binding.cardViewStart -> {
                placeEvent("floating_start")
                startView()
                startCounter(selectedCountDown)
            }

            // Toggles between paused and running. Tapping during the countdown sets isStarted
            // early and hides the counter, but scrolling still begins only once onFinish posts the
            // loop.
            binding.textViewScriptText -> {
                if (isStarted) {
                    isStarted = false
                    restartViewVisible(true)
                } else {
                    isStarted = true
                    restartViewVisible(false)
                }

            }

            // Jumps back to the top and runs a fresh countdown; startAutoScroll clears the old
            // loop, so finishing again does not double the scrolling.
            binding.cardViewRestart -> {
                placeEvent("floating_restart")
                floatingViewBinding?.scrollView?.smoothScrollTo(0, 0)
                startView()
                startCounter(selectedCountDown)
            }
        }
    }

    /**
     * Ticks once per second. Integer division truncates, so with a 4 second countdown a tick at
     * 3999 ms shows 3, and a value of 0 goes almost straight to onFinish.
     */
    private fun startCounter(seconds: Int) {
        countDownTimer = object : CountDownTimer((seconds * 1000).toLong(), 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val remainingSeconds = (millisUntilFinished / 1000).toInt()
                floatingViewBinding?.textViewCounter?.text = remainingSeconds.toString()

            }

            override fun onFinish() {
                floatingViewBinding?.constraintLayoutCounter?.hide()
                // Setting the flag here is what lets the timer loop actually scroll.
                isStarted = true
                startAutoScroll()
            }
        }.start()

    }


    @SuppressLint("CutPasteId")
    private fun startView() {
        val binding = floatingViewBinding!!
        binding.constraintLayoutButtons.hide()
        binding.textViewStartAndRestart.hide()
        binding.textViewCounter.show()
        binding.textViewPaused.hide()
    }

    @SuppressLint("SetTextI18n")
    private fun restartViewVisible(isVisible: Boolean) {
        val binding = floatingViewBinding!!
        if (isVisible) {
            binding.constraintLayoutCounter.show()
            binding.constraintLayoutButtons.show()
            binding.textViewCounter.hide()
            binding.cardViewStart.hide()
            binding.cardViewRestart.show()
            binding.textViewPaused.show()
            binding.textViewStartAndRestart.show()
            binding.textViewStartAndRestart.text = getString(R.string.restart)
        } else {
            binding.constraintLayoutCounter.hide()
        }
    }

    private val settingsUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Each extra falls back to its current value, so a broadcast changes only the keys it
        // carries. A TEXT_COLOR of 0 counts as absent and leaves the text color as it is.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "com.rennerel.captions.UPDATE_SETTINGS") {
                selectedFontSize = intent.getIntExtra("TEXT_SIZE", selectedFontSize)
                val textColor = intent.getIntExtra("TEXT_COLOR", 0)
                if (textColor != 0) {
                    floatingViewBinding?.textViewScriptText?.setTextColor(textColor)
                }
                selectedTransparency = intent.getIntExtra("TRANSPARENCY", selectedTransparency)
                selectedScrollingSpeed =
                    intent.getIntExtra("SELECTED_SCROLLING_SPEED", selectedScrollingSpeed)
                selectedCountDown = intent.getIntExtra("COUNT_DOWN", selectedCountDown)
                scrollDelayMs = intent.getIntExtra("SCROLL_COUNT", scrollDelayMs)
                isViewChanged = intent.getBooleanExtra("CHANGE_VIEW", isViewChanged)
                if (isViewChanged) {
                    floatingViewBinding?.imageViewSettings?.setImageResource(R.drawable.ic_cancel)
                    floatingViewBinding?.imageViewCancel?.show()
                    floatingViewBinding?.imageViewCancel?.setImageResource(R.drawable.ic_script_settings)
                } else {
                    floatingViewBinding?.imageViewSettings?.setImageResource(R.drawable.ic_script_settings)
                    floatingViewBinding?.imageViewCancel?.hide()
                }
                applySettings()
            }
        }
    }


    /**
     * If selectedTransparency has no entry in Constants.hexTransparencies, only the font size is
     * applied and the tint stays as it was. Otherwise the looked-up string goes in front of the
     * 111111 RGB digits, so parseColor reads it as the alpha of an #AARRGGBB color. Expanding
     * later resets the tint to C_111111.
     */
    private fun applySettings() {
        floatingViewBinding?.textViewScriptText?.setTextSize(selectedFontSize.toFloat())
        val hexTransparency = Constants.hexTransparencies[selectedTransparency] ?: return
        floatingViewBinding
            ?.constraintLayoutFloat
            ?.setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.parseColor(
                       "#" + hexTransparency.plus("111111")
                   )
                   )
            )
    }




    /**
     * A self-reposting Runnable that, once started, repeats until onDestroy removes it. With a
     * fixed 2 px step, speed depends only on the delay: 100 ms gives about 20 px per second.
     */
    private val timer: Runnable = object : Runnable {
        override fun run() {
            if (isStarted) {
                // Scroll the TextView by a certain number of pixels per interval
                floatingViewBinding?.scrollView?.smoothScrollBy(0, 2) // Adjust scroll speed as needed
            }
            Log.d("TAG ScrollSpeed", "onReceive: $scrollDelayMs and $selectedScrollingSpeed")
            // A delay of 0 is replaced by 5, and the replacement is stored in the field.
            if (scrollDelayMs == 0){
               scrollDelayMs = 5
            }
            handler.postDelayed(this, scrollDelayMs.toLong())
        }
    }

    private fun startAutoScroll() {
        // Clearing any pending run first keeps a single loop when a restart's countdown finishes
        // while the loop is already running.
        handler.removeCallbacks(timer)
        handler.postDelayed(timer, scrollDelayMs.toLong())
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun addFloatingViewToWindow() {
        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission. FLAG_NOT_FOCUSABLE
        // keeps key input with the app behind, and TOP|START gravity makes params.x and params.y
        // offsets from the top-left corner.
        params = WindowManager.LayoutParams(
            initialWidth,
            initialHeight,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        params.gravity = Gravity.TOP or Gravity.START
        floatingViewBinding?.root?.minimumHeight = minimumSize

        windowManager?.addView(floatingViewBinding!!.root, params)
        placeEvent("floating_view")

        floatingViewBinding?.let { binding ->

        binding.floatingView?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = params.x
                    initialY = params.y
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                    Log.d("TAG", "addFloatingViewToWindow: ACTION_DOWN")
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = (initialX + (event.rawX - initialTouchX)).toInt()
                    params.y = (initialY + (event.rawY - initialTouchY)).toInt()
                    Log.d("TAG", "addFloatingViewToWindow: ACTION_MOVE")
                    windowManager?.updateViewLayout(floatingViewBinding!!.root, params)
                }
            }
            true
        }

        // Same drag behaviour as floatingView, for a second drag area.
        binding.floatingViewTwo?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = params.x
                    initialY = params.y
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                    Log.d("TAG", "addFloatingViewToWindow: ACTION_DOWN")
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = (initialX + (event.rawX - initialTouchX)).toInt()
                    params.y = (initialY + (event.rawY - initialTouchY)).toInt()
                    Log.d("TAG", "addFloatingViewToWindow: ACTION_MOVE")
                    windowManager?.updateViewLayout(floatingViewBinding!!.root, params)
                }
            }
            true
        }

        // Drags the window like the others, but every UP also toggles between collapsed and
        // expanded, even after a drag.
        binding.imageViewEye?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = params.x
                    initialY = params.y
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                    Log.d("TAG", "addFloatingViewToWindow: ACTION_DOWN")
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = (initialX + (event.rawX - initialTouchX)).toInt()
                    params.y = (initialY + (event.rawY - initialTouchY)).toInt()
                    Log.d("TAG", "addFloatingViewToWindow: ACTION_MOVE")
                    windowManager?.updateViewLayout(floatingViewBinding!!.root, params)
                }
                MotionEvent.ACTION_UP -> {
                    // The settings icon's visibility serves as the state: it is visible only while
                    // expanded, so a visible icon means collapse and a hidden one means expand.
                    setWindowExpanded(floatingViewBinding!!.imageViewSettings.visibility != View.VISIBLE)
                }
            }
            true
        }
        }
    }



    /**
     * Collapsing shrinks the window to a 56 dp square with a transparent background. Expanding
     * restores the size the last resize left.
     */
    private fun setWindowExpanded(expanded: Boolean) {
        val binding = floatingViewBinding!!
        if (expanded) {
            placeEvent("floating_show")
            binding.imageViewResize.show()
            binding.imageViewSettings.show()
            binding.scrollView.show()
            // The cancel icon belongs only to the swapped layout, so it returns only when
            // isViewChanged is set.
            if (isViewChanged) {
                binding.imageViewCancel.show()
            }
            floatingViewBinding?.root?.layoutParams?.width = lastWidth
            floatingViewBinding?.root?.layoutParams?.height = lastHeight
            // Now, you need to notify the window manager about the change in layout parameters
            windowManager?.updateViewLayout(
                floatingViewBinding?.root,
                floatingViewBinding?.root?.layoutParams
            )
            // Resets to the opaque C_111111 tint, replacing any transparency from applySettings
            // until the next broadcast.
            binding.constraintLayoutFloat.backgroundTintList =
                resources.getColorStateList(R.color.C_111111, null)
        } else {
            placeEvent("floating_hide")
            binding.imageViewResize.hide()
            binding.imageViewSettings.hide()
            binding.scrollView.hide()
            binding.imageViewCancel.hide()
            binding.constraintLayoutFloat.backgroundTintList =
                resources.getColorStateList(android.R.color.transparent, null)
            // Collapses to a 56 dp square and leaves lastWidth and lastHeight untouched, so
            // expanding restores them.
            floatingViewBinding?.root?.layoutParams?.width =
                resources.getDimensionPixelSize(R.dimen.dp_56)
            floatingViewBinding?.root?.layoutParams?.height =
                resources.getDimensionPixelSize(R.dimen.dp_56)

            windowManager?.updateViewLayout(floatingViewBinding?.root, floatingViewBinding?.root?.layoutParams)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(settingsUpdateReceiver)
        // A countdown still running would start the scroll loop again when it ends.
        countDownTimer?.cancel()
        // The binding is set in onCreate, and only then were the window and the scroll loop
        // created to be removed here.
        if (floatingViewBinding != null) {
            handler.removeCallbacks(timer)
            windowManager?.removeView(floatingViewBinding!!.root)
        }
        Log.d("TAG", "onDestroy: ")
    }

    /**
     * Only started, never bound, so binding returns null.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
