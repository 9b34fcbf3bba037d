// Stand-in for mobile-ffmpeg's FFmpeg: runs Debian's ffmpeg binary with the same arguments.
package com.arthenica.mobileffmpeg

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

fun interface ExecuteCallback {
    fun apply(executionId: Long, returnCode: Int)
}

object FFmpeg {
    private val ids = AtomicLong(3000)
    private val running = HashMap<Long, Process?>()
    private val cancelled = HashSet<Long>()

    /** Runs ffmpeg and waits for it; returns its exit code, or RETURN_CODE_CANCEL once cancelled. */
    @JvmStatic
    fun execute(arguments: Array<String>): Int = run(ids.incrementAndGet(), arguments)

    /** Runs ffmpeg on a background thread and hands its return code to [callback] on the main thread. */
    @JvmStatic
    fun executeAsync(arguments: Array<String>, callback: ExecuteCallback): Long {
        val id = ids.incrementAndGet()
        synchronized(this) { running[id] = null }
        thread(isDaemon = true, name = "ffmpeg-$id") {
            val rc = run(id, arguments)
            Handler(Looper.getMainLooper()).post { callback.apply(id, rc) }
        }
        return id
    }

    /** Cancels every running execution: their processes are killed. */
    @JvmStatic
    fun cancel() = synchronized(this) {
        for ((id, process) in running) {
            cancelled += id
            process?.destroyForcibly()
        }
    }

    private fun run(id: Long, arguments: Array<String>): Int {
        val process = synchronized(this) {
            if (cancelled.remove(id)) {
                running.remove(id)
                return Config.RETURN_CODE_CANCEL
            }
            ProcessBuilder(listOf("ffmpeg", "-nostdin") + arguments).redirectErrorStream(true).start()
                .also { running[id] = it }
        }
        process.inputStream.bufferedReader().forEachLine { Config.log(id, it) }
        val rc = process.waitFor()
        synchronized(this) {
            running.remove(id)
            if (cancelled.remove(id)) return Config.RETURN_CODE_CANCEL
        }
        return rc
    }
}
