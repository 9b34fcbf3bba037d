/*
 * Tests the caption editor while it plays a generated video under Robolectric, checking what the
 * subtitle view draws at given playback positions. The companion builds fixtures that the other
 * test classes import: colorVideo renders a clip with the ffmpeg command line, media wraps
 * sentences into a Media that points at that clip, and openEditor or openDraft bring up
 * AutoCaptionsFragment either directly or through home's draft list. runUntil then advances the
 * main looper in 10 ms steps, so the player's position and the fragment's caption updates move
 * together, and it fails the test if its condition never holds.
 */
package com.rennerel.captions.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.rennerel.captions.colorpicker.data.DraftData
import com.rennerel.captions.data.Media
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import com.rennerel.captions.di.App
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.fragment.AutoCaptionsFragment
import com.rennerel.captions.ui.home.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AutoCaptionsTest {

    /**
     * Shared with EditStyleTest and ExportTest, which import these helpers.
     */
    companion object {
        /** An 8 s video, which ExoPlayer plays here on Robolectric's clock (no track is decoded). */
        val video: File by lazy { colorVideo("color=c=blue:s=64x48:d=8") }

        /** A silent H.264 video of ffmpeg's lavfi [color] source, e.g. "color=c=blue:s=64x48:d=8". */
        fun colorVideo(color: String): File = File.createTempFile("video", ".mp4").also {
            // Needs an ffmpeg binary on the PATH. -y lets ffmpeg overwrite the empty temp file
            // that createTempFile made, and waitFor blocks until ffmpeg exits, so the file is
            // complete before use.
            ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", color,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", it.path).inheritIO().start().waitFor()
        }

        /**
         * Every sentence goes into one paragraph spanning the 8 s clip. Sentences take the end
         * first and then the start: the calls below pass 3.0 and 1.0 for a caption shown from 1 s
         * to 3 s.
         */
        fun media(vararg sentences: Sentences) = Media(imagePath = video.path, savedToDraft = true, duration = "00:08",
            paragraphList = arrayListOf(Paragraph(8.0, 8, arrayListOf(*sentences), 0.0)))

        /** Opens the editor as the program does, over home. */
        fun openEditor(media: Media, fromGeneration: Boolean = false): AutoCaptionsFragment {
            // Onboarding is turned off before the activity starts, so home is the screen the
            // editor is loaded over.
            AppPreferences(RuntimeEnvironment.getApplication()).putBoolean("showOnboarding", false)
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            // The fragment receives the media under data and the generation flag under
            // from_generation_flow.
            val bundle = Bundle().apply {
                putParcelable("data", media)
                putBoolean("from_generation_flow", fromGeneration)
            }
            activity.load(AutoCaptionsFragment(), false, bundle, true, false, false, true)
            // Commits the transaction so the fragment can be found by its class name tag.
            ShadowLooper.idleMainLooper()
            return activity.supportFragmentManager.findFragmentByTag("AutoCaptionsFragment") as AutoCaptionsFragment
        }

        /** Opens the editor on a draft from home, as a user does. */
        fun openDraft(media: Media): AutoCaptionsFragment {
            val app = RuntimeEnvironment.getApplication() as App
            AppPreferences(app).putBoolean("showOnboarding", false)
            // The draft list is put in the app session before home is built, so home's draft list
            // shows this media at position 0.
            app.session.draftData = DraftData(arrayListOf(media))
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            ShadowLooper.idleMainLooper()
            val home = activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
            // Clicking the first draft row is the path used here, so the fragment gets its
            // arguments the way home passes them.
            home.binding.recyclerViewData.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            ShadowLooper.idleMainLooper()
            return activity.supportFragmentManager.findFragmentByTag("AutoCaptionsFragment") as AutoCaptionsFragment
        }

        /** Lets the player and the fragment run, 10 ms of clock at a time, until [done]. */
        fun runUntil(maxMs: Long = 6000, done: () -> Boolean) {
            var t = 0L
            while (!done() && t < maxMs) {
                // Advances the main looper's clock by 10 ms. The short real sleep gives the
                // player's own threads time to keep up.
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
                Thread.sleep(1)
                t += 10
            }
            // Fails when maxMs of clock pass first; the default of 6000 allows 600 steps.
            assertTrue(done())
        }
    }

    @Test
    fun captionFollowsPlaybackInStyle() {
        // Captions run from 1 s to 3 s and from 4 s to 6 s, leaving 3 s to 4 s with no caption.
        val media = media(Sentences(3.0, 1.0, "hello there big world"), Sentences(6.0, 4.0, "second caption"))
        media.textColor = "#FF0000"
        media.textSize = 22
        media.presetOfText = "MIDDLE UPPER"
        val f = openDraft(media)
        val sub = f.binding.textViewSubtitles
        val position = { f.videoPlayer.currentPosition }
        // With this preset the subtitle view sits at vertical bias 0, the top of its constraints,
        // before playback starts.
        assertEquals(0f, (sub.layoutParams as ConstraintLayout.LayoutParams).verticalBias)

        // Waits inside the first caption's 1000 to 3000 ms span, keeping a 300 ms margin on each
        // side for the step size.
        runUntil { position() in 1300..2700 && sub.isVisible }
        assertEquals("hello there big world", sub.text.toString())
        // textSize is in pixels, so dividing by scaledDensity gives back the 22 sp set on the
        // media.
        assertEquals(22f, sub.textSize / sub.resources.displayMetrics.scaledDensity)
        assertNotEquals(Typeface.DEFAULT_BOLD, sub.typeface)
        val colors = (sub.text as Spanned).let { s -> s.getSpans(0, s.length, ForegroundColorSpan::class.java).map { it.foregroundColor } }
        // The colour is looked for among the foreground spans of the drawn text.
        assertTrue(Color.RED in colors)

        runUntil { position() in 3300..3900 }
        // In the gap between the two captions, the view is hidden.
        assertFalse(sub.isVisible)

        f.binding.imageViewPlayPause.performClick()
        runUntil { !f.videoPlayer.isPlaying }
        val paused = position()
        // After 100 steps of 10 ms, the position must have moved by less than 100 ms, which shows
        // that playback really stopped.
        repeat(100) { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); Thread.sleep(1) }
        assertTrue(position() - paused < 100)

        // Calls the seek bar listener with fromUser true, as a drag would, to jump to 4500 ms
        // inside the second caption.
        shadowOf(f.binding.seekBar).onSeekBarChangeListener.onProgressChanged(f.binding.seekBar, 4500, true)
        runUntil { sub.isVisible }
        assertEquals("second caption", sub.text.toString())
        assertTrue(position() in 4500..6000)
    }

    @Test
    fun eachEffectChangesTheDrawing() {
        // One caption covers almost the whole clip, so the view stays visible while the effects
        // are switched.
        val media = media(Sentences(7.8, 0.2, "hello there big world"))
        // big is marked as highlighted; the cinematic check expects it alone on its own line.
        media.highlightedWords = mutableSetOf("big")
        val f = openEditor(media)
        val sub = f.binding.textViewSubtitles
        runUntil { sub.isVisible }
        fun spans(type: Class<*>) = (sub.text as Spanned).let { it.getSpans(0, it.length, type).toList() }
        fun colors() = spans(ForegroundColorSpan::class.java).map { (it as ForegroundColorSpan).foregroundColor }
        // Each pair sets one effect, or two that work together, on the media, along with a check
        // of the drawn text that fails before the setting and passes after it.
        val checks = listOf<Pair<(Media) -> Unit, () -> Boolean>>(
            { m: Media -> m.isTypeWriterEffect = true } to { Color.TRANSPARENT in colors() },
            { m: Media -> m.isOneWordEffect = true } to { !sub.text.contains(' ') },
            { m: Media -> m.isThreeLineEffect = true } to { sub.text.toString() == "hello there\nbig world" },
            { m: Media -> m.isCinematicEffect = true; m.isAiHighlight = true } to { sub.text.contains("\nbig\n") },
            { m: Media -> m.isAiHighlight = true; m.isGradientEffect = true } to { colors().size == 6 },
            { m: Media -> m.contrastEnabled = true } to { spans(BackgroundColorSpan::class.java).isNotEmpty() },
            { m: Media -> m.isScalingAnimation = true } to { spans(RelativeSizeSpan::class.java).isNotEmpty() },
            { m: Media -> m.isGlowEffect = true } to { sub.shadowRadius > 0f },
            { m: Media -> m.capitalization = "CAP_ALL" } to { sub.text.toString() == "HELLO THERE BIG WORLD" },
            { m: Media -> m.textBackground = false } to { (sub.background as ColorDrawable).color == Color.TRANSPARENT },
        )
        // A default Media supplies the default capitalization that is restored between checks.
        val plain = Media()
        for ((set, drawn) in checks) {
            // Clears every field the checks touch before each one, so a check can pass only
            // through its own setting.
            with(media) {
                isTypeWriterEffect = false; isOneWordEffect = false; isThreeLineEffect = false; isCinematicEffect = false
                isAiHighlight = false; isGradientEffect = false; contrastEnabled = false; isScalingAnimation = false
                isGlowEffect = false; capitalization = plain.capitalization; textBackground = true
            }
            // Waits until the reset has redrawn and the check fails, so the pass that follows must
            // come from the new setting.
            runUntil { !drawn() }
            set(media)
            // The effect must show within 500 ms of clock, which is 50 steps.
            runUntil(500, drawn)
        }
    }
}
