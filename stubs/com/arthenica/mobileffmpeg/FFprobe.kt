// Stand-in for mobile-ffmpeg's FFprobe: reads a file's streams with Debian's ffprobe.
package com.arthenica.mobileffmpeg

import com.google.gson.JsonObject
import com.google.gson.JsonParser

class StreamInformation(private val json: JsonObject) {
    val type: String? get() = string("codec_type")
    val codec: String? get() = string("codec_name")
    val width: Long? get() = json.get("width")?.asLong
    val height: Long? get() = json.get("height")?.asLong
    val averageFrameRate: String? get() = string("avg_frame_rate")
    val realFrameRate: String? get() = string("r_frame_rate")

    private fun string(key: String): String? = json.get(key)?.asString
}

/** [duration] in seconds, as ffprobe gives it. */
class MediaInformation(val streams: List<StreamInformation>, val duration: String?)

object FFprobe {
    /** The file's streams, or null when ffprobe cannot read it. */
    @JvmStatic
    fun getMediaInformation(path: String): MediaInformation? {
        val process = ProcessBuilder(
            "ffprobe", "-v", "quiet", "-print_format", "json", "-show_format", "-show_streams", path
        ).start()
        val out = process.inputStream.bufferedReader().readText()
        if (process.waitFor() != 0) return null
        val json = JsonParser.parseString(out).asJsonObject
        val streams = json.getAsJsonArray("streams") ?: return null
        return MediaInformation(
            streams.map { StreamInformation(it.asJsonObject) },
            json.getAsJsonObject("format")?.get("duration")?.asString
        )
    }
}
