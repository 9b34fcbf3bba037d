/*
 * Drives the teleprompter flow of HomeActivity under Robolectric, advancing the paused main looper
 * by hand so countdowns and scrolling run on a fake clock. openTeleprompter walks from the home
 * fragment through the create sheet to TeleprompterFragment, and options fills in a long script
 * and opens the script options sheet. startFloating goes through the overlay-permission round trip
 * and then starts the floating window service by hand. window finds the view that service added to
 * the window manager, and the tests click its bound views to check the countdown, scrolling,
 * pausing, restarting, settings changes and closing.
 */
package com.rennerel.captions

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerImpl
import androidx.core.view.isVisible
import com.rennerel.captions.databinding.FloatingWindowLayoutBinding
import com.rennerel.captions.databinding.SettingsFloatingViewBinding
import com.rennerel.captions.floatingviews.SettingsFloatingWindow
import com.rennerel.captions.floatingviews.TPromptFloatingWindow
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.bottomsheet.CreateBottomSheetFragment
import com.rennerel.captions.ui.home.bottomsheet.ScriptOptionsBottomSheetFragment
import com.rennerel.captions.ui.home.fragment.HomeFragment
import com.rennerel.captions.ui.home.script.fragment.TeleprompterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TeleprompterTest {
    /**
     * Shared by the helpers: its window manager holds the floating views, and shadowOf(app)
     * records started services.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the onboarding flag is stored before HomeActivity is created and the launch stays
     * on home.
     */
    private val activity by lazy {
        AppPreferences(app).putBoolean("showOnboarding", false)
        Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }
    /**
     * Three hundred numbered lines make the text taller than the scroll view, so scrollY can grow
     * once scrolling starts.
     */
    private val script = (1..300).joinToString("\n") { "Line $it of the script" }

    /**
     * Moves the main looper's clock forward by the given seconds and runs each task due meanwhile;
     * with 0 it runs only tasks already due.
     */
    private fun idle(seconds: Long = 0) = ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS)

    /**
     * Each idle lets the fragment transaction posted by the previous click run; without it the
     * lookup returns null and the cast throws.
     */
    private fun openTeleprompter(): TeleprompterFragment {
        idle()
        val home = activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        home.binding.btnCreateHome.performClick()
        idle()
        // The create sheet lives in home's child fragment manager, not the activity's.
        val sheet = home.childFragmentManager.findFragmentByTag("CreateBottomSheetFragment") as CreateBottomSheetFragment
        sheet.binding.teleprompter.performClick()
        idle()
        return activity.supportFragmentManager.findFragmentByTag("TeleprompterFragment") as TeleprompterFragment
    }

    /**
     * The script is set first because the record button refuses a blank script (see
     * blankScriptIsRefused).
     */
    private fun options(prompt: TeleprompterFragment): ScriptOptionsBottomSheetFragment {
        prompt.binding.editTextScriptText.setText(script)
        prompt.binding.buttonRecordVideo.performClick()
        idle()
        return prompt.childFragmentManager.findFragmentByTag("ScriptOptionsBottomSheetFragment") as ScriptOptionsBottomSheetFragment
    }

    /**
     * Robolectric's window manager shadow lists every added view; last picks the newest one
     * containing the id, so the right overlay is found even after a second window is added.
     */
    private fun window(id: Int): View =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java) as WindowManagerImpl)
            .views.last { it.findViewById<View>(id) != null }

    /** Floating mode asks for the overlay permission, then the window counts down, scrolls, pauses, restarts and closes. */
    private fun startFloating(): Pair<TPromptFloatingWindow, FloatingWindowLayoutBinding> {
        // With the permission denied, tapping floating mode shows the permission dialog instead of
        // starting the window.
        ShadowSettings.setCanDrawOverlays(false)
        options(openTeleprompter()).binding.buttonFloatingMode.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewYes).performClick()
        // The dialog's yes button opened the overlay settings screen for a result, which
        // Robolectric records instead of showing.
        val settingsIntent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settingsIntent.intent.action)
        // The result is delivered as canceled after the permission is granted, so starting the
        // window depends on the permission check, not on the result code.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(settingsIntent.intent, Activity.RESULT_CANCELED, null)
        idle()
        val started = shadowOf(app).nextStartedService
        // Robolectric records a started service without running it, so it is built from the
        // recorded intent and taken through create and onStartCommand here.
        val service = Robolectric.buildService(TPromptFloatingWindow::class.java, started).create().startCommand(0, 1).get()
        idle()
        return service to FloatingWindowLayoutBinding.bind(window(R.id.textViewScriptText))
    }

    @Test
    fun floatingWindowScrollsPausesRestartsAndCloses() {
        val (service, w) = startFloating()
        assertEquals(script, w.textViewScriptText.text.toString())
        w.cardViewStart.performClick()
        idle(1)
        // One second into the countdown the counter reads 3.
        assertEquals("3", w.textViewCounter.text.toString())
        // Five seconds after the start tap, the counter is hidden and the script has moved.
        idle(4)
        assertFalse(w.constraintLayoutCounter.isVisible)
        val scrolled = w.scrollView.scrollY
        assertTrue(scrolled > 0)
        // Tapping the script text pauses; a second later the position is unchanged and the paused
        // label and restart button show.
        w.textViewScriptText.performClick()
        idle(1)
        assertEquals(scrolled, w.scrollView.scrollY)
        assertTrue(w.textViewPaused.isVisible && w.cardViewRestart.isVisible)
        // Restart runs the countdown again, so the counter is gone once another five seconds have
        // passed.
        w.cardViewRestart.performClick()
        idle(5)
        assertFalse(w.constraintLayoutCounter.isVisible)
        // This icon ends the service through stopSelf, which the service shadow records.
        w.imageViewSettings.performClick()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** Closed during the countdown, the window neither ends the countdown nor scrolls afterwards. */
    @Test
    fun closingDuringTheCountdownStopsIt() {
        val (service, w) = startFloating()
        w.cardViewStart.performClick()
        idle(1)
        // onDestroy is called directly; the queued countdown steps must be dropped there, or the
        // next five seconds would hide the counter and start scrolling.
        service.onDestroy()
        idle(5)
        assertTrue(w.constraintLayoutCounter.isVisible)
        assertEquals(0, w.scrollView.scrollY)
    }

    @Test
    fun settingsChangesReachTheWindow() {
        val (_, w) = startFloating()
        w.imageViewCancel.performClick()
        // Cancel in the floating window started the settings service; it is built from that
        // recorded intent the same way.
        Robolectric.buildService(SettingsFloatingWindow::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        idle()
        // hueSlider exists only in the settings overlay, so window returns that overlay.
        val s = SettingsFloatingViewBinding.bind(window(R.id.hueSlider))
        s.imageViewPlusFontSize.performClick()
        s.imageViewPlusTransparency.performClick()
        repeat(10) { s.imageViewPlusScrollSpeed.performClick() }
        s.constraintLayoutFontColor.performClick()
        // A down event a third of the way across the slider picks a hue; the arguments are down
        // time, event time, action, x, y and meta state.
        s.hueSlider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, s.hueSlider.width / 3f, 1f, 0))
        s.imageViewSelectColor.performClick()
        idle()
        // textSize is in pixels, so dividing by scaledDensity compares it in sp.
        assertEquals(18f, w.textViewScriptText.textSize / app.resources.displayMetrics.scaledDensity, 0.01f)
        assertEquals(0xCC111111.toInt(), w.constraintLayoutFloat.backgroundTintList!!.defaultColor)
        assertEquals(s.colorView.color, w.textViewScriptText.currentTextColor)
        // Makes sure the slider touch produced a color other than white.
        assertTrue(s.colorView.color != android.graphics.Color.WHITE)
        w.cardViewStart.performClick()
        // Four seconds end the countdown; the next second is the one measured.
        idle(4)
        val y = w.scrollView.scrollY
        idle(1)
        // The default speed scrolls 2 px per 100 ms, about 20 px in a second.
        assertTrue(w.scrollView.scrollY - y > 50)
    }

    @Test
    fun blankScriptIsRefused() {
        // With no text set, tapping record shows the toast and no floating service is started.
        openTeleprompter().binding.buttonRecordVideo.performClick()
        idle()
        assertEquals(app.getString(R.string.please_enter_your_script), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedService)
    }
}
