/*
 * Keeps background-remover usage counters and event logs in one Firestore document and its
 * subcollections. Each public entry point normalizes the mode and builds a map of dotted field
 * paths to FieldValue.increment(1). It then sends that map in a batch that first merges
 * lastUpdatedAt, so the document exists before update() runs. Cancel and failure also add a detail
 * document to a subcollection in the same batch, and compression writes only an event. The largest
 * file size is kept through a transaction that parses the stored display string back into bytes
 * and compares. Every write returns at once, and failures are only logged.
 */
package com.rennerel.captions.utils.Analytics

import android.util.Log
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Firestore analytics for Background Remover.
 * Scheme:
 *  AppAnalytics/
 *    └── REMOVE_BG/
 *         ├ lastMaxFileSize: "23 MB"
 *         ├ lastMaxFileSizeUpdatedAt: <timestamp>
 *         ├ totals { success, cancel, failure }
 *         ├ byMode { bgBlur { success, cancel, failure }, bgColor {...}, bgImage {...} }
 *         ├ byBlurLevel { "<level>": {...} }
 *         ├ byColorHex  { "FFFFFF": {...}, "000000": {...}, "AABBCC": {...} }
 *         ├ lastUpdatedAt: <timestamp>
 */
object RemoveBgAnalytics {

    private const val TAG = "RemoveBgAnalytics"

    /**
     * These three values are the only modes normalizeMode returns, and they become the keys under
     * byMode.
     */
    private const val MODE_BG_BLUR = "bgBlur"
    private const val MODE_BG_COLOR = "bgColor"
    private const val MODE_BG_IMAGE = "bgImage"

    /**
     * Calls getInstance on each access rather than holding a field.
     */
    private val db: FirebaseFirestore
        get() = FirebaseFirestore.getInstance()

    /**
     * Rebuilt on each access; every public method writes into this single document.
     */
    private val rootRef
        get() = db.collection("AppAnalytics").document("REMOVE_BG")

    /**
     * Stores the given size as lastMaxFileSize if it is greater than the stored one.
     */
    fun updateMaxFileSizeIfGreater(sizeBytes: Long) {
        // Catches exceptions thrown while starting the transaction; failures after it starts reach
        // the failure listener instead.
        runCatching {
            db.runTransaction { txn ->
                val snap = txn.get(rootRef)
                // A missing or unparseable stored value reads as 0, so the first positive size is
                // written. Because the stored value is rounded, "23 MB" parses back to 24117248
                // bytes, and a 23.3 MB input (about 24431820 bytes) still counts as greater and
                // writes "23 MB" again.
                val current = parseDisplaySizeToBytes(snap.getString("lastMaxFileSize"))
                if (sizeBytes > current) {
                    txn.set(
                        rootRef,
                        mapOf(
                            "lastMaxFileSize" to formatSizeDisplay(sizeBytes),
                            "lastMaxFileSizeUpdatedAt" to FieldValue.serverTimestamp(),
                            "lastUpdatedAt" to FieldValue.serverTimestamp()
                        ),
                        SetOptions.merge()
                    )
                } else {
                    // When the size is not greater, the transaction still refreshes lastUpdatedAt.
                    txn.set(
                        rootRef,
                        mapOf("lastUpdatedAt" to FieldValue.serverTimestamp()),
                        SetOptions.merge()
                    )
                }
                // The transaction block must return a value; the result is not used.
                null
            }.addOnFailureListener { e ->
                Log.w(TAG, "updateMaxFileSizeIfGreater failed", e)
            }
        }.onFailure { e ->
            Log.w(TAG, "updateMaxFileSizeIfGreater crash-guard", e)
        }
    }

    /** Call when a process begins. Provide params based on mode. */
    fun onStart(mode: String, blurLevel: String? = null, colorHex: String? = null) {
        // The outcome "total" matches no branch in buildCounterUpdates, so this batch only sets
        // lastUpdatedAt.
        val updates = buildCounterUpdates(
            mode = normalizeMode(mode),
            outcome = "total",
            blurLevel = blurLevel,
            colorHex = colorHex
        )
        updateNestedCounters(updates)
    }

    /** Call on SUCCESS (for all modes: bgBlur, bgColor, bgImage). */
    fun onSuccess(mode: String, blurLevel: String? = null, colorHex: String? = null) {
        val updates = buildCounterUpdates(
            mode = normalizeMode(mode),
            outcome = "success",
            blurLevel = blurLevel,
            colorHex = colorHex
        )
        updateNestedCounters(updates)
    }

    /** Call on CANCEL. Stores a detailed cancel event and increments counters. */
    fun logCancelEvent(
        mode: String,
        videoDurationMs: Long,
        fileSizeBytes: Long,
        blurLevel: String? = null,
        colorHex: String? = null
    ) {
        // Modes that are not recognized are counted and stored as bgColor.
        val m = normalizeMode(mode)
        val params = buildParamsForEvent(m, blurLevel, colorHex)

        // Values are stored as display strings, for example 90500 ms becomes "01:31" and 5242880
        // bytes becomes "5 MB".
        val data = mutableMapOf<String, Any>(
            "mode" to m,
            "videoDuration" to formatDuration(videoDurationMs),
            "videoSize" to formatSizeDisplay(fileSizeBytes),
            "timestamp" to FieldValue.serverTimestamp()
        )
        if (params.isNotEmpty()) data["params"] = params

        // document() with no id generates a new id, so each cancel adds a separate event document.
        val ref = rootRef.collection("CANCELLED_EVENTS").document()
        val updates = buildCounterUpdates(m, outcome = "cancel", blurLevel = blurLevel, colorHex = colorHex)

        // Batch writes commit together in order: the merge creates the document if needed, the
        // update then applies the increments, and the event is written with them, or none of them
        // are.
        db.runBatch { b ->
            b.set(rootRef, mapOf("lastUpdatedAt" to FieldValue.serverTimestamp()), SetOptions.merge())
            b.update(rootRef, updates)
            b.set(ref, data)
        }.addOnFailureListener { e ->
            Log.w(TAG, "logCancelEvent failed", e)
        }
    }

    /** Call on FAILURE. Stores a detailed failure event and increments counters. */
    fun logFailureEvent(
        mode: String,
        videoDurationMs: Long,
        fileSizeBytes: Long,
        reasonMessage: String?,
        blurLevel: String? = null,
        colorHex: String? = null
    ) {
        val m = normalizeMode(mode)
        val params = buildParamsForEvent(m, blurLevel, colorHex)

        val data = mutableMapOf<String, Any>(
            "mode" to m,
            "videoDuration" to formatDuration(videoDurationMs),
            "videoSize" to formatSizeDisplay(fileSizeBytes),
            "reasonMessage" to (reasonMessage ?: ""),
            "timestamp" to FieldValue.serverTimestamp()
        )
        if (params.isNotEmpty()) data["params"] = params

        // Same pattern as cancel, but the event goes to its own subcollection and counts under
        // failure paths.
        val ref = rootRef.collection("FAILURE_EVENTS").document()
        val updates = buildCounterUpdates(m, outcome = "failure", blurLevel = blurLevel, colorHex = colorHex)

        db.runBatch { b ->
            b.set(rootRef, mapOf("lastUpdatedAt" to FieldValue.serverTimestamp()), SetOptions.merge())
            b.update(rootRef, updates)
            b.set(ref, data)
        }.addOnFailureListener { e ->
            Log.w(TAG, "logFailureEvent failed", e)
        }
    }

    /** Stores a compression event with original and compressed sizes. */
    fun logCompressionEvent(originalBytes: Long, compressedBytes: Long) {
        // Compression leaves every counter unchanged and only records an event plus lastUpdatedAt.
        val data = mapOf(
            "originalSize" to formatSizeDisplay(originalBytes),
            "compressedSize" to formatSizeDisplay(compressedBytes),
            "timestamp" to FieldValue.serverTimestamp()
        )
        val ref = rootRef.collection("COMPRESSION_EVENTS").document()

        db.runBatch { b ->
            b.set(rootRef, mapOf("lastUpdatedAt" to FieldValue.serverTimestamp()), SetOptions.merge())
            b.set(ref, data)
        }.addOnFailureListener { e ->
            Log.w(TAG, "logCompressionEvent failed", e)
        }
    }

    // -----------------------------
    // Internals
    // -----------------------------

    private fun buildParamsForEvent(mode: String, blurLevel: String?, colorHex: String?): Map<String, Any> {
        val params = LinkedHashMap<String, Any>()
        // Only the parameter that matches the mode is kept, so bgImage always yields an empty map
        // and the caller omits the params key.
        if (mode == MODE_BG_BLUR && !blurLevel.isNullOrBlank()) params["blurLevel"] = blurLevel
        // The stored color gets a leading "#" again after normalizeHex strips it.
        if (mode == MODE_BG_COLOR) normalizeHex(colorHex)?.let { params["colorHex"] = "#$it" }
        return params
    }

    /**
     * Build nested counter increments for the given outcome.
     */
    private fun buildCounterUpdates(
        mode: String,
        outcome: String,            // "total" | "success" | "cancel" | "failure"
        blurLevel: String? = null,
        colorHex: String? = null
    ): Map<String, Any> {
        // update() treats dotted keys as nested fields, so bgBlur with level "3" and outcome
        // success increments totals.success, byMode.bgBlur.success and byBlurLevel.3.success.
        val updates = mutableMapOf<String, Any>()

        updates["lastUpdatedAt"] = FieldValue.serverTimestamp()

        val totalsPath = when (outcome) {
            "success" -> "totals.success"
            "cancel"  -> "totals.cancel"
            "failure" -> "totals.failure"
            else -> null
        }
        totalsPath?.let { updates[it] = FieldValue.increment(1) }

        val modePath = when (outcome) {
            "success" -> "byMode.$mode.success"
            "cancel"  -> "byMode.$mode.cancel"
            "failure" -> "byMode.$mode.failure"
            else -> null
        }
        modePath?.let { updates[it] = FieldValue.increment(1) }

        if (mode == MODE_BG_BLUR) {
            // A null or blank level after trimming adds no blur counter.
            val bl = blurLevel?.trim().orEmpty()
            if (bl.isNotEmpty()) {
                val blurPath = when (outcome) {
                    "success" -> "byBlurLevel.$bl.success"
                    "cancel"  -> "byBlurLevel.$bl.cancel"
                    "failure" -> "byBlurLevel.$bl.failure"
                    else -> null
                }
                blurPath?.let { updates[it] = FieldValue.increment(1) }
            }
        }

        if (mode == MODE_BG_COLOR) {
            // The normalized hex, for example "#aabbcc" becomes "AABBCC", becomes the key under
            // byColorHex.
            normalizeHex(colorHex)?.let { hex ->
                val colorPath = when (outcome) {
                    "success" -> "byColorHex.$hex.success"
                    "cancel"  -> "byColorHex.$hex.cancel"
                    "failure" -> "byColorHex.$hex.failure"
                    else -> null
                }
                colorPath?.let { updates[it] = FieldValue.increment(1) }
            }
        }

        return updates
    }

    private fun updateNestedCounters(updates: Map<String, Any>) {
        db.runBatch { b ->
            b.set(rootRef, mapOf("lastUpdatedAt" to FieldValue.serverTimestamp()), SetOptions.merge())
            // Increments are applied on the server, so concurrent clients add to the same counts
            // instead of overwriting them.
            b.update(rootRef, updates)
        }.addOnFailureListener { e ->
            Log.w(TAG, "updateNestedCounters failed", e)
        }
    }

    /**
     * Matching is exact and case-sensitive after trimming, so "BgBlur" falls back to bgColor.
     */
    private fun normalizeMode(raw: String): String =
        when (raw.trim()) {
            MODE_BG_BLUR  -> MODE_BG_BLUR
            MODE_BG_COLOR -> MODE_BG_COLOR
            MODE_BG_IMAGE -> MODE_BG_IMAGE
            else          -> MODE_BG_COLOR // default fallback if unknown
        }

    /**
     * Strips "#", uppercases and drops every non-hex character, so " #ab-c1 " becomes "ABC1".
     * Returns null when nothing is left.
     */
    private fun normalizeHex(hex: String?): String? {
        if (hex.isNullOrBlank()) return null
        return hex.trim()
            .removePrefix("#")
            .uppercase(Locale.US)
            .replace(Regex("[^0-9A-F]"), "")
            .takeIf { it.isNotEmpty() }
    }

    private fun formatSizeDisplay(bytes: Long): String {
        // Uses 1024-based units and rounds to whole numbers: 1.4 MB shows "1 MB" and 0.4 MB shows
        // "0 MB".
        val mb = bytes.toDouble() / (1024.0 * 1024.0)
        return if (mb < 1024.0) "${mb.roundToLong()} MB"
        else {
            // From 1024 MB upward the value switches to GB, so 1536 MB shows "2 GB" because 1.5
            // rounds up.
            val gb = mb / 1024.0
            "${gb.roundToLong()} GB"
        }
    }

    private fun parseDisplaySizeToBytes(display: String?): Long {
        if (display.isNullOrBlank()) return 0L
        // "23 MB" splits into ["23", "MB"]. A missing unit or any unit other than GB or GIB is
        // treated as MB.
        val parts = display.trim().split(Regex("\\s+"))
        if (parts.isEmpty()) return 0L
        val num = parts.first().toDoubleOrNull() ?: return 0L
        val unit = parts.getOrNull(1)?.uppercase(Locale.US) ?: "MB"
        return when (unit) {
            "GB", "GIB" -> (num * 1024 * 1024 * 1024).roundToLong()
            else        -> (num * 1024 * 1024).roundToLong()
        }
    }

    private fun formatDuration(ms: Long): String {
        // Milliseconds are rounded to the nearest second: 3725400 ms gives 3725 s, which is h=1,
        // m=2, s=5, shown as "01:02:05". Durations under an hour omit the hour field.
        val totalSec = (ms / 1000.0).roundToLong()
        val h = totalSec / 3600
        val m = (totalSec % 3600) / 60
        val s = totalSec % 60
        return if (h > 0) "%02d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
    }
}
