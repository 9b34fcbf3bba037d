/*
 * Counts AI video enhancer runs in Firestore under AppAnalytics/AI_VIDEO_ENHANCER, in an all-time
 * root document and a per-UTC-day document in its daily subcollection. Both public calls funnel
 * into logGeneration, which stamps APP_VERSION, derives an option-combination key through comboKey
 * and writes both documents in one batch. A failure also appends a FAILURE_EVENTS row outside that
 * batch. Nothing is returned, and write errors are only logged.
 */
package com.rennerel.captions.utils.Analytics

import android.util.Log
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object VideoEnhancerAnalytics {

    private const val TAG = "VideoEnhancerAnalytics"

    private const val ROOT_DOC_ID = "AI_VIDEO_ENHANCER"
    /**
     * A fixed string written as lastAppVersion on the root document and as appVersion on daily
     * documents and failure rows.
     */
    private const val APP_VERSION = "3.1"

    private val db: FirebaseFirestore
        get() = FirebaseFirestore.getInstance()

    /**
     * The three toggles of one enhancement run. comboKey turns them into a counter key, and
     * failure rows store them as a nested options map.
     */
    data class EnhancerOptions(
        val restoreFace: Boolean,
        val enhanceColor: Boolean,
        val upscale4x: Boolean
    )

    /** Call after a successful enhancement */
    fun logGenerationSuccess(isPremium: Boolean, options: EnhancerOptions) {
        logGeneration(
            success = true,
            isPremium = isPremium,
            options = options,
            reasonRaw = null
        )
    }

    /** Call after an enhancement failure */
    fun logGenerationFailure(isPremium: Boolean, options: EnhancerOptions, reasonRaw: String) {
        logGeneration(
            success = false,
            isPremium = isPremium,
            options = options,
            reasonRaw = reasonRaw
        )
    }

    private fun logGeneration(
        success: Boolean,
        isPremium: Boolean,
        options: EnhancerOptions,
        reasonRaw: String?
    ) {
        val dayUtc = currentDayUtc()

        val appDocRef = db.collection("AppAnalytics").document(ROOT_DOC_ID)
        val dailyDocRef = appDocRef.collection("daily").document(dayUtc)

        val comboKey = comboKey(options) // R, E, RE, U, RU, EU, REU, NONE

        // Update app root doc
        val updateApp = mutableMapOf(
            "lastUpdatedAt" to FieldValue.serverTimestamp(),
            "lastAppVersion" to APP_VERSION,

            "generation.total" to FieldValue.increment(1),
            (if (success) "generation.success" else "generation.failure") to FieldValue.increment(1)
        )

        // Update daily doc
        val updateDaily = mutableMapOf<String, Any>(
            "lastUpdatedAt" to FieldValue.serverTimestamp(),
            "appVersion" to APP_VERSION,

            "generation.total" to FieldValue.increment(1),
            (if (success) "generation.success" else "generation.failure") to FieldValue.increment(1),

            "byCombo.$comboKey" to FieldValue.increment(1)
        )

        // The merge sets run first because update() fails on a missing document. They create the
        // root or the day's document and stamp the version, and the daily set also stores its own
        // day string. Only the daily document gets a byCombo counter, so per-combination counts
        // exist per day but not in the root totals.
        db.runBatch { b ->
            b.set(
                appDocRef,
                mapOf(
                    "lastUpdatedAt" to FieldValue.serverTimestamp(),
                    "lastAppVersion" to APP_VERSION
                ),
                SetOptions.merge()
            )
            b.set(
                dailyDocRef,
                mapOf(
                    "day" to dayUtc,
                    "lastUpdatedAt" to FieldValue.serverTimestamp(),
                    "appVersion" to APP_VERSION
                ),
                SetOptions.merge()
            )
            b.update(appDocRef, updateApp)
            b.update(dailyDocRef, updateDaily)
        }.addOnFailureListener { e ->
            Log.w(TAG, "Failed to log video enhancer generation analytics", e)
        }

        // Failure timeline
        if (!success && reasonRaw != null) {
            // This runs for every failure reported through logGenerationFailure, since reasonRaw
            // is non-null there. Because it sits outside the batch, the row can land even when the
            // counters do not, and it keeps isPremium, which no counter records.
            appDocRef.collection("FAILURE_EVENTS")
                .add(
                    mutableMapOf(
                        "createdAt" to FieldValue.serverTimestamp(),
                        "day" to dayUtc,
                        "appVersion" to APP_VERSION,
                        "isPremium" to isPremium,
                        "options" to mapOf(
                            "restoreFace" to options.restoreFace,
                            "enhanceColor" to options.enhanceColor,
                            "upscale4x" to options.upscale4x
                        ),
                        "reason" to reasonRaw
                    )
                )
                .addOnFailureListener { e ->
                    Log.w(TAG, "Failed to append FAILURE_EVENTS row", e)
                }
        }
    }

    private fun comboKey(o: EnhancerOptions): String {
        // Letters are appended in the fixed order R, E, U, so restoreFace=false, enhanceColor=true
        // and upscale4x=true give "EU", and each combination maps to exactly one key.
        val parts = buildString {
            if (o.restoreFace) append("R")
            if (o.enhanceColor) append("E")
            if (o.upscale4x) append("U")
        }
        return if (parts.isEmpty()) "NONE" else parts
    }

    private fun currentDayUtc(): String {
        // A new formatter is built on each call, as in TranslationAnalytics, so no instance is
        // shared between threads and days split at UTC midnight.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }
}
