package com.rennerel.captions.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.arthenica.mobileffmpeg.FFprobe
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Makes an empty file named prefix + time + extension in the app's cache and returns its path. */
fun createFile(prefix: String, extension: String, context: Context): String =
    File(context.cacheDir, "$prefix${System.currentTimeMillis()}$extension").apply { createNewFile() }.absolutePath

/** The media file's duration in ms as FFprobe reads it, 0 when it cannot be read. */
fun getMediaDuration(file: File, context: Context): Long =
    FFprobe.getMediaInformation(file.path)?.duration?.toDoubleOrNull()?.let { (it * 1000).toLong() } ?: 0L

@JvmName("mediaDuration")
fun File.getMediaDuration(context: Context): Long = getMediaDuration(this, context)

/** Milliseconds as a clock: 65 000 gives "01:05", an hour or more "1:01:05". */
fun formatToDigitalClock(ms: Long): String {
    val seconds = ms.coerceAtLeast(0) / 1000
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
}

@JvmName("digitalClock")
fun Long.formatToDigitalClock(): String = formatToDigitalClock(this)

/** The longest video that may be captioned (ms), and whether the limit is on the total of several videos. */
fun Context.getVideoDurationLimit(): Pair<Long, Boolean> = Pair(3 * 60 * 1000L, false)

fun Uri.isVideoDurationValid(context: Context, limit: Long): Boolean =
    getMediaDuration(File(path ?: toString()), context) <= limit

fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String = SimpleDateFormat(format, locale).format(this)

/** Copies the video at [filePath] into Downloads/Captions/Captions through MediaStore. */
@RequiresApi(Build.VERSION_CODES.Q)
fun saveFileToMediaStore(filePath: String, context: Context) {
    val source = File(filePath)
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, source.name)
        put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Captions/Captions")
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        ?: throw FileNotFoundException("MediaStore did not take $filePath")
    resolver.openOutputStream(uri)!!.use { output -> source.inputStream().use { it.copyTo(output) } }
}
