package com.rennerel.captions.ui.trimfunctionality.utils

import android.content.Context
import java.io.File

object FileUtils {

    /** Copies a bundled font out of the assets, so FFmpeg can read it from a folder. */
    fun copyFontResource(context: Context, assetPath: String, fileName: String): File {
        val file = File(File(context.cacheDir, "fonts").apply { mkdirs() }, fileName)
        if (!file.exists()) context.assets.open(assetPath).use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
