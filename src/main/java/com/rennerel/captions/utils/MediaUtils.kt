package com.rennerel.captions.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The media file's duration in ms, 0 when it cannot be read. */
fun File.getMediaDuration(context: Context): Long = try {
    MediaMetadataRetriever().run {
        setDataSource(absolutePath)
        val ms = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        release()
        ms
    }
} catch (e: Exception) {
    0L
}

/** Milliseconds as a clock: 65 000 gives "01:05", an hour or more "1:01:05". */
fun Long.formatToDigitalClock(): String {
    val seconds = this / 1000
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
}

fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String = SimpleDateFormat(format, locale).format(this)
