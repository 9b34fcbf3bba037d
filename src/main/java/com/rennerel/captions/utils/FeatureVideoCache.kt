package com.rennerel.captions.utils

import android.app.Application
import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object FeatureVideoCache {
    private const val DIR_NAME = "featureVideos"

    // File names
    private const val FILE_DENOISE = "denoise.mp4"
    private const val FILE_REMOVEBG = "bg_remove.mp4"
    private const val FILE_SUB_NOT_FOUND = "sub_not_found.mp4"

    // Intro video URL pref keys
    const val PREF_INTRO_URL_DENOISE = "intro_video_url_denoise"
    const val PREF_INTRO_URL_REMOVEBG = "intro_video_url_removebg"
    const val PREF_INTRO_URL_SUB_NOT_FOUND = "intro_video_url_sub_not_found"

    // Our internal "what URL is cached" prefs (per kind)
    private const val PREF_CACHED_URL_DENOISE = "feature_video_url_denoise_cached"
    private const val PREF_CACHED_URL_REMOVEBG = "feature_video_url_removebg_cached"
    private const val PREF_CACHED_URL_SUB_NOT_FOUND = "feature_video_url_sub_not_found_cached"

    /**
     * SupervisorJob keeps one kind's failure from cancelling the other downloads.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val inFlight = ConcurrentHashMap<Kind, Job>()

    // Ready flags per kind: true once cached, false after a failed download
    private val _ready = MutableStateFlow<Map<Kind, Boolean>>(emptyMap())
    val ready: StateFlow<Map<Kind, Boolean>> = _ready

    enum class Kind { DENOISE, REMOVEBG, SUB_NOT_FOUND }

    fun fileFor(ctx: Context, kind: Kind): File {
        // Created on every call, since the cache directory may be emptied between calls.
        val dir = File(ctx.cacheDir, DIR_NAME).apply { mkdirs() }
        val name = when (kind) {
            Kind.DENOISE -> FILE_DENOISE
            Kind.REMOVEBG -> FILE_REMOVEBG
            Kind.SUB_NOT_FOUND -> FILE_SUB_NOT_FOUND
        }
        return File(dir, name)
    }

    fun exists(ctx: Context, kind: Kind): Boolean = fileFor(ctx, kind).exists()

    /**
     * Null when no intro URL has been stored for the kind.
     */
    fun configuredUrl(ctx: Context, kind: Kind): String? {
        val sp = ctx.getSharedPreferences("com.rennerel.captions", Context.MODE_PRIVATE)
        return when (kind) {
            Kind.DENOISE -> sp.getString(PREF_INTRO_URL_DENOISE, null)
            Kind.REMOVEBG -> sp.getString(PREF_INTRO_URL_REMOVEBG, null)
            Kind.SUB_NOT_FOUND -> sp.getString(PREF_INTRO_URL_SUB_NOT_FOUND, null)
        }
    }

    /**
     * Schedules caching of the three feature videos whose URLs are non-blank.
     */
    fun prefetch(
        app: Application,
        denoiseUrl: String?,
        removeBgUrl: String?,
        subNotFoundUrl: String?
    ) {
        if (!denoiseUrl.isNullOrBlank()) schedule(app, Kind.DENOISE, denoiseUrl)
        if (!removeBgUrl.isNullOrBlank()) schedule(app, Kind.REMOVEBG, removeBgUrl)
        if (!subNotFoundUrl.isNullOrBlank()) schedule(app, Kind.SUB_NOT_FOUND, subNotFoundUrl)
    }

    /** Schedules caching of one kind if its URL is non-blank. */
    fun ensure(app: Application, kind: Kind, url: String?) {
        if (!url.isNullOrBlank()) schedule(app, kind, url)
    }

    private fun schedule(app: Application, kind: Kind, url: String) {
        val sp = app.getSharedPreferences("com.rennerel.captions", Context.MODE_PRIVATE)
        val destFile = fileFor(app, kind)
        val cachedKey = cachedUrlKey(kind)
        val cachedUrl = sp.getString(cachedKey, null)

        // If a file already exists and the URL matches what we previously cached, we're done.
        if (destFile.exists() && cachedUrl == url) {
            // Marked ready without downloading; a kind's flag turns false only after a failed
            // download.
            _ready.update { m -> m + (kind to true) }
            return
        }

        // De-duplicate in-flight download per kind
        inFlight[kind]?.let { job ->
            if (job.isActive) return
        }

        inFlight[kind] = ioScope.launch {
            try {
                destFile.parentFile?.mkdirs()
                download(url, destFile)
                // Recorded only after a complete download, so an existing file plus a matching URL
                // means a finished copy.
                sp.edit().putString(cachedKey, url).apply()
                _ready.update { m -> m + (kind to true) }
            } catch (t: Throwable) {
                Log.w("FeatureVideoCache", "Download failed for $kind", t)
                // Removes an earlier URL's file so exists() and the check above never treat it as
                // this URL's video.
                runCatching { destFile.delete() }
                _ready.update { m -> m + (kind to false) }
            } finally {
                // Runs on success and failure, so inFlight keeps only jobs still running and a
                // later call can retry.
                inFlight.remove(kind)
            }
        }
    }

    private fun cachedUrlKey(kind: Kind): String = when (kind) {
        Kind.DENOISE -> PREF_CACHED_URL_DENOISE
        Kind.REMOVEBG -> PREF_CACHED_URL_REMOVEBG
        Kind.SUB_NOT_FOUND -> PREF_CACHED_URL_SUB_NOT_FOUND
    }

    private fun download(src: String, dest: File) {
        val conn = (URL(src).openConnection() as HttpURLConnection).apply {
            // Milliseconds: 15 s to connect, then 30 s allowed between reads, not for the whole
            // transfer.
            connectTimeout = 15_000
            readTimeout = 30_000
            instanceFollowRedirects = true
            requestMethod = "GET"
        }
        try {
            // inputStream throws on an HTTP error status, which reaches the catch in schedule and
            // marks the kind not ready. The bytes go to a side file that takes dest's name only
            // once complete, so dest never holds a truncated video.
            val part = File(dest.path + ".part")
            conn.inputStream.use { input ->
                FileOutputStream(part).use { output ->
                    input.copyTo(output)
                }
            }
            check(part.renameTo(dest)) { "Could not move $part to $dest" }
        } finally {
            conn.disconnect()
        }
    }
}
