// Stand-in for mobile-ffmpeg's Config: return codes and the log/statistics callbacks of the ffmpeg stand-in.
package com.arthenica.mobileffmpeg

class LogMessage(val executionId: Long, val text: String)

class Statistics(val executionId: Long, val time: Int)

fun interface LogCallback {
    fun apply(message: LogMessage)
}

fun interface StatisticsCallback {
    fun apply(statistics: Statistics)
}

object Config {
    const val RETURN_CODE_SUCCESS = 0
    const val RETURN_CODE_CANCEL = 255

    private var logCallback: LogCallback? = null
    private var statisticsCallback: StatisticsCallback? = null
    private val timePattern = Regex("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)")

    @JvmStatic
    fun enableLogCallback(callback: LogCallback?) {
        logCallback = callback
    }

    @JvmStatic
    fun enableStatisticsCallback(callback: StatisticsCallback?) {
        statisticsCallback = callback
    }

    /** Hands one line of ffmpeg's output to the log callback, and its progress time (ms) to the statistics one. */
    internal fun log(executionId: Long, line: String) {
        logCallback?.apply(LogMessage(executionId, line))
        val hms = timePattern.find(line)?.groupValues?.drop(1)?.map { it.toInt() } ?: return
        statisticsCallback?.apply(Statistics(executionId, ((hms[0] * 60 + hms[1]) * 60 + hms[2]) * 1000 + hms[3] * 10))
    }
}
