/*
 * Maps language codes to bold script fonts and keeps those fonts cached as .ttf files under the
 * app's files directory, downloading any that are missing. In ensureForCode a code goes through
 * the language table, then a local file check, then a download into a temporary .download file
 * that replaces the final file only after it passes a size check. Downloads run on the IO
 * dispatcher under an overall time limit, and a second attempt happens only after a socket
 * timeout. prefetchAll sends every mapped code through that same path, so codes that share a font
 * can find it already cached.
 */
package com.rennerel.captions.utils

import android.content.Context
import android.util.Log
import com.rennerel.captions.R
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Handles remote font download & caching to /files/fonts.
 * Uses robust timeouts + retry. Includes an overall watchdog so it never hangs.
 */
object RemoteFonts {

    // CDN (HTTPS)
    private const val BASE_URL = "https://cdn.example/fonts/"
    /**
     * Subdirectory of context.filesDir; fontsDir creates it on each call if it does not exist.
     */
    private const val DIR = "fonts"

    // ---- filenames (no extension) ---------------------------------------
    private const val FONT_SINHALA   = "notosanssinhala_bold"
    /**
     * Each name gets ".ttf" appended to form both the cached file name and the last part of the
     * download URL.
     */
    private const val FONT_TAMIL     = "notosanstamil_bold"
    private const val FONT_TELUGU    = "notosanstelugu_bold"
    private const val FONT_KANNADA   = "notosanskannada_bold"
    private const val FONT_MALAYALAM = "notosansmalayalam_bold"
    private const val FONT_THAI      = "notosansthai_bold"
    private const val FONT_LAO       = "notosanslao_bold"
    private const val FONT_KHMER     = "notosanskhmer_bold"
    private const val FONT_MYANMAR   = "notosansmyanmar_bold"
    private const val FONT_JP        = "notosans_jp_bold"          // Japanese
    private const val FONT_KR        = "notosanskr_bold"           // Korean
    private const val FONT_HEBREW    = "notosanshebrew_bold"
    private const val FONT_ARABIC    = "notosansarabic_bold"
    private const val FONT_TIBETAN   = "notoseriftibetan_bold"
    private const val FONT_ARMENIAN  = "notosansarmenian_bold"
    private const val FONT_GEORGIAN  = "notosansgeorgian_bold"
    private const val FONT_ETHIOPIC  = "notosansethiopic_bold"
    private const val FONT_GUJARATI  = "notosansgujarati_bold"
    private const val FONT_GURMUKHI  = "notosansgurmukhi_bold"
    private const val FONT_BENGALI   = "notosansbengali_bold"



    /** Language code (ISO-639-1) → font file (no ext). */
    private val langToFileNoExt: Map<String, String> = HashMap<String, String>().apply {
        // Indian scripts
        put("gu", FONT_GUJARATI)
        // Several codes can point at one file, such as "as" and "bn" below, so one download serves
        // every code that maps to it.
        put("pa", FONT_GURMUKHI)
        put("bn", FONT_BENGALI)
        put("as", FONT_BENGALI)
        put("te", FONT_TELUGU)
        put("ta", FONT_TAMIL)
        put("kn", FONT_KANNADA)
        put("ml", FONT_MALAYALAM)
        put("si", FONT_SINHALA)

        // SEA + East Asia
        put("th", FONT_THAI)
        put("lo", FONT_LAO)
        put("km", FONT_KHMER)
        put("my", FONT_MYANMAR)
        put("ja", FONT_JP)
        put("ko", FONT_KR)

        // RTL / struggling scripts
        putEach(arrayOf("ar","fa","ur","ps","sd"), FONT_ARABIC)
        putEach(arrayOf("he","yi"), FONT_HEBREW)

        // Caucasus / misc
        put("hy", FONT_ARMENIAN)
        put("ka", FONT_GEORGIAN)
        put("am", FONT_ETHIOPIC)
        put("bo", FONT_TIBETAN)
    }

    /**
     * Puts the same value under every key in the array, and a later put for the same key
     * overwrites an earlier one.
     */
    private fun MutableMap<String, String>.putEach(keys: Array<String>, v: String) {
        for (k in keys) this[k] = v
    }

    // ---- timeout & retry knobs ------------------------------------------
    private const val CONNECT_TIMEOUT_MS = 12_000
    /**
     * HttpURLConnection applies this to each blocking read, not to the whole transfer.
     */
    private const val READ_TIMEOUT_MS    = 25_000
    /**
     * Only a SocketTimeoutException on the first attempt leads to a second one. Non-2xx replies,
     * small bodies and other errors end the loop after one try.
     */
    private const val MAX_ATTEMPTS       = 2
    private const val RETRY_DELAY_MS     = 500L

    // Overall watchdog to guarantee we never hang (connect + read per attempt, retry delays, small overhead)
    private val OVERALL_TIMEOUT_MS: Long =
        (MAX_ATTEMPTS * (CONNECT_TIMEOUT_MS + READ_TIMEOUT_MS) + (MAX_ATTEMPTS - 1) * RETRY_DELAY_MS + 3_000L)

    private const val TAG = "RemoteFonts"

    /** /files/fonts/ (created if missing). */
    fun fontsDir(context: Context): File =
        File(context.filesDir, DIR).apply { mkdirs() }

    /** Local file for a given font name (no extension). */
    fun localFile(context: Context, fileNameNoExt: String): File =
        File(fontsDir(context), "$fileNameNoExt.ttf")

    /** Font server URL for a given font (no extension); runs take the server from R.string.remote_fonts_base_url. */
    private fun remoteUrl(context: Context, fileNameNoExt: String): String =
        "${context.getString(R.string.remote_fonts_base_url)}$fileNameNoExt.ttf"

    /**
     * Each call returns a new connection that is already configured but not yet connected.
     */
    private fun openConnection(url: String): HttpURLConnection {
        return (URL(url).openConnection() as HttpURLConnection).apply {
            connectTimeout = CONNECT_TIMEOUT_MS
            readTimeout    = READ_TIMEOUT_MS
            instanceFollowRedirects = true
            requestMethod = "GET"
            useCaches = false
        }
    }

    /**
     * Returns false for a non-2xx reply, a body of 1,024 bytes or less, or a failed rename.
     * Network and file exceptions go up to the caller's runCatching.
     */
    private fun attemptDownload(url: String, tmp: File, out: File): Boolean {
        var connection: HttpURLConnection? = null
        try {
            connection = openConnection(url)

            // Reading responseCode is what connects and sends the GET.
            val code = connection.responseCode
            if (code !in 200..299) {
                // The error body is closed unread so that the connection is released.
                runCatching { connection.errorStream?.close() }
                Log.w(TAG, "HTTP $code for $url")
                return false
            }

            connection.inputStream.use { input ->
                FileOutputStream(tmp).use { output ->
                    input.copyTo(output)
                }
            }

            // A body of exactly 1,024 bytes is rejected, and 1,025 bytes is accepted.
            if (tmp.length() <= 1024) {
                Log.w(TAG, "Downloaded file too small for $url (${tmp.length()} bytes)")
                tmp.delete()
                return false
            }

            // The old file is removed first so that renameTo does not meet an existing target.
            if (out.exists()) out.delete()
            if (!tmp.renameTo(out)) {
                Log.w(TAG, "renameTo failed: ${tmp.absolutePath} -> ${out.absolutePath}")
                tmp.delete()
                return false
            }

            return true
        } finally {
            // Runs on every exit, including early returns and exceptions.
            connection?.disconnect()
        }
    }

    /**
     * Ensure the font for this language is present locally.
     * Never hangs—overall watchdog + per-attempt timeouts + cleanup.
     * Returns the file if present or successfully downloaded, else null.
     */
    suspend fun ensureForCode(context: Context, code: String): File? = withContext(Dispatchers.IO) {
        // Locale.ROOT keeps the lowercasing free of locale rules, so "JA" becomes "ja" on any
        // device.
        val lc = code.lowercase(Locale.ROOT)
        // An unknown code returns null before any file or directory is touched.
        val fileNameNoExt = langToFileNoExt[lc] ?: return@withContext null

        val out = localFile(context, fileNameNoExt)
        // A cached file counts only if it is larger than 8,192 bytes. A download of, say, 5,000
        // bytes is returned by this call but is fetched again on the next one.
        if (out.exists() && out.length() > 8 * 1024) return@withContext out

        // For "ja" this gives notosans_jp_bold.ttf.download next to the final file. A leftover one
        // from an earlier run is removed first.
        val tmp = File(out.parentFile, "${out.name}.download")
        tmp.delete()

        val url = remoteUrl(context, fileNameNoExt)

        // If the limit runs out, the block yields null, which the elvis turns into false.
        val result = withTimeoutOrNull(OVERALL_TIMEOUT_MS) {
            var lastError: Throwable? = null
            var attempt = 0
            while (attempt < MAX_ATTEMPTS) {
                val r = runCatching { attemptDownload(url, tmp, out) }
                // getOrThrow cannot throw here because isSuccess was checked first.
                if (r.isSuccess && r.getOrThrow()) return@withTimeoutOrNull true

                // This is null when attemptDownload returned false, and that case has already
                // cleaned up its own temporary file.
                lastError = r.exceptionOrNull()
                if (lastError != null) {
                    val isTimeout = lastError is java.net.SocketTimeoutException
                    Log.w(TAG, "ensureForCode($fileNameNoExt) attempt ${attempt + 1}/$MAX_ATTEMPTS failed${if (isTimeout) " (timeout)" else ""}", lastError)
                    if (tmp.exists()) tmp.delete()
                }
                // Trace with two attempts: a timeout on attempt 0 waits 500 ms and tries again.
                // Any other failure on attempt 0 breaks out. On attempt 1 neither branch runs, and
                // the loop ends with false.
                if (attempt < MAX_ATTEMPTS - 1 && lastError is java.net.SocketTimeoutException) {
                    delay(RETRY_DELAY_MS)
                } else if (attempt < MAX_ATTEMPTS - 1) {
                    break
                }
                attempt++
            }
            false
        } ?: false

        // The extra exists check means a file removed after a successful rename gives null.
        if (result && out.exists()) out else null
    }

    /** Prefetch all fonts in the background. */
    suspend fun prefetchAll(context: Context) = withContext(Dispatchers.IO) {
        // HashMap keys come in no fixed order. Shared fonts are downloaded once and then hit the
        // cache check for the remaining codes, as long as they are over 8 KiB.
        for (code in langToFileNoExt.keys) {
            // A failure for one code is logged and the loop moves on to the next.
            runCatching { ensureForCode(context, code) }
                .onFailure { e -> Log.d(TAG, "skip $code (failure)", e) }
        }
    }
}
