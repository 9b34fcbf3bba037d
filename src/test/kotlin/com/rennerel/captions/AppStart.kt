package com.rennerel.captions

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rennerel.captions.colorpicker.data.DraftData
import com.rennerel.captions.data.Media
import com.rennerel.captions.di.App
import com.rennerel.captions.session.AppPreferences
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start: boots the app as a user opens it, follows the launcher activity to the screen it ends on, and
 * writes that screen's text and picture to target/start. -Dstart.draft=NAME starts as a returning user with one draft
 * of that name in the session.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as App
        System.getProperty("start.draft")?.let { name ->
            // A user with a draft has been through the onboarding before.
            AppPreferences(app).putBoolean("showOnboarding", false)
            app.session.draftData = DraftData(arrayListOf(Media(displayName = name, duration = "00:12", videoSize = "1.2 MB")))
        }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        while (true) {
            val component = intent.component!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<out Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            ShadowLooper.idleMainLooper()
            intent = shadowOf(activity).nextStartedActivity ?: break
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val out = File("target/start").apply { mkdirs() }
        File(out, "screen.txt").writeText("${activity.javaClass.simpleName}\n" + texts(root).joinToString("\n") + "\n")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(File(out, "screen.txt").readText())
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
