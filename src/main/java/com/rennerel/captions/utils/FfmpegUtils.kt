package com.rennerel.captions.utils

import android.content.Context
import android.graphics.Color
import android.util.Log
import com.rennerel.captions.ui.trimfunctionality.utils.FileUtils
import java.io.File
import java.util.Locale

object FfmpegUtils {

    /**
     * Expects "#RRGGBB". A null or too-short value gives opaque white. For example, "#FF8000"
     * becomes "&H000080FF".
     */
    fun convertToAssColor(hexColor: String?): String {
        if (hexColor == null) return "&H00FFFFFF"
        // ASS format: &HAABBGGRR (AA = Alpha, BB = Blue, GG = Green, RR = Red)
        return try {
            val aa = "00" // Fully opaque
            val rr = hexColor.substring(1, 3) // Red
            val gg = hexColor.substring(3, 5) // Green
            val bb = hexColor.substring(5, 7) // Blue
            "&H$aa$bb$gg$rr" // Convert to ASS BGR format
        } catch (e: Exception) {
            "&H00FFFFFF" // Default to white if conversion fails
        }
    }

    /**
     * Lookup order is temp files as given, then a downloaded font, then a bundled copy. A null
     * name means notosans_bold.ttf, and null is returned only when the bundled copy fails.
     */
    fun resolveRawFont(fontName: String?, context: Context): String? {
        // if the name contains temp_file, just return as is
        if (fontName?.contains("temp_file", ignoreCase = true) == true) {
            return fontName
        }

        // Remote fonts downloaded via RemoteFonts
        val remoteFile = File(RemoteFonts.fontsDir(context), fontName ?: "notosans_bold.ttf")
        if (remoteFile.exists()) return remoteFile.absolutePath

        // Fallback to raw resource
        val baseName = fontName ?: "notosans_bold.ttf"
        return try {
            val rawName = AppUtils.mapFontNameToResourceId(baseName)
            val fontFile = FileUtils.copyFontResource(context, rawName, baseName)
            fontFile.absolutePath
        } catch (e: Exception) {
            Log.e("FontError", "Failed to copy built-in font: ${e.message}")
            null
        }
    }

    /**
     * For example, 3725.5 s gives "1:02:05.50". Seconds keep two decimals, zero-padded to width 5,
     * with ASCII digits and a point whatever the device's locale.
     */
    fun formatTime(timeInSeconds: Double): String {
        val hours = (timeInSeconds / 3600).toInt()
        val minutes = ((timeInSeconds % 3600) / 60).toInt()
        val seconds = (timeInSeconds % 60)
        return String.format(Locale.US, "%d:%02d:%05.2f", hours, minutes, seconds)
    }

    fun applyGradient(word: String, startColor: Int, endColor: Int): String {
        return StringBuilder().apply {
            word.forEachIndexed { index, char ->
                val gradientPosition = index / (word.length - 1).coerceAtLeast(1).toFloat()
                val gradientColor = interpolateColor(startColor, endColor, gradientPosition)
                append("{\\1c$gradientColor}$char") // Wrap each letter with gradient color
            }
        }.toString()
    }

    fun interpolateColor(startColor: Int, endColor: Int, fraction: Float): String {
        val startRed = Color.red(startColor)
        val startGreen = Color.green(startColor)
        val startBlue = Color.blue(startColor)

        val endRed = Color.red(endColor)
        val endGreen = Color.green(endColor)
        val endBlue = Color.blue(endColor)

        val red = (startRed * (1 - fraction) + endRed * fraction).toInt()
        val green = (startGreen * (1 - fraction) + endGreen * fraction).toInt()
        val blue = (startBlue * (1 - fraction) + endBlue * fraction).toInt()

        // Alpha is dropped. Opaque red to blue at 0.5 gives "&H7F007F&".
        return String.format("&H%02X%02X%02X&", blue, green, red) // Convert to BGR format
    }
}
