// Stands in for the background-removal server (RunPodApiService). No served package removes backgrounds, so this
// cannot tell a subject from its background: each job re-encodes the uploaded video with Debian's ffmpeg, shrunk to
// 3/4 and centred over the chosen colour (bgColor) or image (bgImage), reporting ffmpeg's progress while it runs.
package removebg

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.util.UUID
import kotlin.concurrent.thread

object RemoveBgServer {
    private class Job(val dir: File) {
        @Volatile var status = "IN_QUEUE"
        @Volatile var progress = 0
        @Volatile var error: String? = null
        @Volatile var process: Process? = null
    }

    private val jobs = HashMap<String, Job>()
    private var server: HttpServer? = null
    private var port = 0

    /** Starts serving on 127.0.0.1:[port] (the port of R.string.runpod_base_url); a second call does nothing. */
    @Synchronized
    fun start(port: Int) {
        if (server != null) return
        this.port = port
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { ex ->
                runCatching { handle(ex) }.onFailure { reply(ex, 500, """{"error":"${it.message}"}""") }
                ex.close()
            }
            start()
        }
    }

    private fun handle(ex: HttpExchange) {
        if (ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ").isNullOrBlank()) {
            return reply(ex, 401, """{"error":"no key"}""")
        }
        val path = ex.requestURI.path.trim('/').split('/')
        val job = synchronized(jobs) { jobs[path.last()] }
        when {
            path == listOf("remove-bg", "run") -> run(ex)
            job == null -> reply(ex, 404, """{"error":"no such job"}""")
            path[0] == "status" -> reply(ex, 200, statusJson(path[1], job))
            path[0] == "cancel" -> {
                synchronized(job) {
                    if (job.status == "IN_QUEUE" || job.status == "IN_PROGRESS") job.status = "CANCELLED"
                    job.process?.destroyForcibly()
                }
                reply(ex, 200, statusJson(path[1], job))
            }
            path[0] == "result" && job.status == "COMPLETED" -> {
                val out = File(job.dir, "out.mp4")
                ex.sendResponseHeaders(200, out.length())
                ex.responseBody.use { o -> out.inputStream().use { it.copyTo(o) } }
            }
            else -> reply(ex, 409, """{"error":"not ready"}""")
        }
    }

    private fun run(ex: HttpExchange) {
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val dir = Files.createTempDirectory("removebg").toFile()
        val boundary = ex.requestHeaders.getFirst("Content-Type").substringAfter("boundary=").trim('"')
        val parts = multipart(ex.requestBody.readBytes(), boundary)
        val video = parts["video"]?.let { File(dir, "in.mp4").apply { writeBytes(it) } }
            ?: return reply(ex, 400, """{"error":"no video"}""")
        val image = parts["image"]?.let { File(dir, "bg.img").apply { writeBytes(it) } }
        val id = UUID.randomUUID().toString()
        val job = Job(dir)
        synchronized(jobs) { jobs[id] = job }
        thread(isDaemon = true, name = "removebg-$id") { encode(job, video, query["mode"], query["color"], image) }
        reply(ex, 200, """{"job_id":"$id"}""")
    }

    private fun encode(job: Job, video: File, mode: String?, color: String?, image: File?) {
        val background = if (mode == "bgImage" && image != null) listOf("-loop", "1", "-i", image.path)
        else listOf("-f", "lavfi", "-i", "color=c=" + ffmpegColor(color))
        val filter = "[1][0]scale2ref[bg][v];[v]scale=trunc(iw*3/8)*2:trunc(ih*3/8)*2[s];" +
            "[bg][s]overlay=(W-w)/2:(H-h)/2:shortest=1[out]"
        val durationUs = (ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
            video.path).start().inputStream.bufferedReader().readText().trim().toDoubleOrNull() ?: 0.0) * 1e6
        val command = listOf("ffmpeg", "-nostdin", "-v", "error", "-y", "-i", video.path) + background + listOf(
            "-filter_complex", filter, "-map", "[out]", "-map", "0:a?", "-c:v", "libx264", "-preset", "ultrafast",
            "-pix_fmt", "yuv420p", "-c:a", "copy", "-progress", "pipe:1", File(job.dir, "out.mp4").path)
        synchronized(job) {
            if (job.status == "CANCELLED") return
            job.status = "IN_PROGRESS"
            job.process = ProcessBuilder(command).redirectError(File(job.dir, "ffmpeg.log")).start()
        }
        val process = job.process!!
        process.inputStream.bufferedReader().forEachLine { line ->
            val us = line.substringAfter("out_time_us=", "").toDoubleOrNull()
            if (us != null && durationUs > 0) job.progress = (us * 100 / durationUs).toInt().coerceIn(0, 99)
        }
        val code = process.waitFor()
        if (job.status == "CANCELLED") return
        if (code == 0) {
            job.progress = 100
            job.status = "COMPLETED"
        } else {
            job.error = File(job.dir, "ffmpeg.log").readText().lines().lastOrNull { it.isNotBlank() } ?: "ffmpeg $code"
            job.status = "FAILED"
        }
    }

    /** "#RRGGBB" becomes 0xRRGGBB, "#AARRGGBB" 0xRRGGBB@alpha; anything else white. */
    private fun ffmpegColor(hex: String?): String {
        val h = hex?.removePrefix("#")?.takeIf { it.matches(Regex("[0-9A-Fa-f]{6}([0-9A-Fa-f]{2})?")) } ?: return "white"
        return if (h.length == 6) "0x$h" else "0x${h.substring(2)}@${"%.2f".format(h.substring(0, 2).toInt(16) / 255.0)}"
    }

    private fun statusJson(id: String, job: Job): String {
        val output = if (job.status == "COMPLETED") "\"http://127.0.0.1:$port/result/$id\"" else "null"
        val error = job.error?.let { "\"" + it.replace("\\", "\\\\").replace("\"", "'") + "\"" } ?: "null"
        return """{"id":"$id","status":"${job.status}","progress":${job.progress},"output":$output,"error":$error}"""
    }

    /** Splits a multipart/form-data body into its parts' contents by field name. */
    private fun multipart(body: ByteArray, boundary: String): Map<String, ByteArray> {
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val headers = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
    }

    private fun reply(ex: HttpExchange, code: Int, json: String) {
        val bytes = json.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
