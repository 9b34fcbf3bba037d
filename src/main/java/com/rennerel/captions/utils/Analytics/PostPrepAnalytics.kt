/*
 * Records AI post-preparation outcomes and copy-button taps as counters in Firestore. The public
 * logging functions build maps keyed by dotted field paths. Each map goes to a batch that first
 * merges a seed document and then applies the increments, so counters nest under per-platform maps
 * inside one UTC day document. Generation outcomes update both the lifetime root document and the
 * day document, while copy taps touch only the day document. Failures also add a separate event
 * row, and no call waits for its write to finish.
 */
package com.rennerel.captions.utils.Analytics

import android.util.Log
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.rennerel.captions.ui.home.data.PostPlatform
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Firestore aggregator for AI Post Prep generations.
 *
 * Layout:
 *   AppAnalytics/AI_POST_PREP                (root — lifetime totals)
 *     ├── FAILURE_EVENTS/...                  (append-only, one row per failed generation)
 *     └── daily/yyyy-MM-dd                    (per-day buckets)
 *
 * Counters are additive-only — never write absolute values, always `FieldValue.increment(1)`.
 *
 * Each call is fire-and-forget; docs are first written with [SetOptions.merge] so the
 * following update works even if the doc doesn't exist yet.
 */
object PostPrepAnalytics {

    private const val TAG = "PostPrepAnalytics"
    private const val APP_VERSION = "3.1"
    private const val ROOT_DOC_ID = "AI_POST_PREP"

    /**
     * Enum names, not ordinals, become the last key segment of the copy counters, so renaming a
     * constant starts a new counter key.
     */
    enum class CopyField { TITLE, DESCRIPTION, HASHTAGS }

    /**
     * Looked up through getInstance on every access rather than held, so the object itself keeps
     * no Firestore reference.
     */
    private val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    /**
     * Counts one successful generation; the model, language and premium arguments are passed on
     * but logGeneration does not store them.
     */
    fun logGenerationSuccess(
        platform: PostPlatform,
        modelName: String,
        targetLang: String,
        isPremium: Boolean
    ) {
        logGeneration(
            success = true,
            platform = platform,
            modelName = modelName,
            targetLang = targetLang,
            isPremium = isPremium
        )
    }

    /**
     * A failure produces two independent writes, the counter batch and an auto-ID row in
     * FAILURE_EVENTS, so one can land while the other fails.
     */
    fun logGenerationFailure(
        platform: PostPlatform,
        modelName: String,
        targetLang: String,
        isPremium: Boolean,
        reasonRaw: String
    ) {
        // The event row reads the UTC day again, so a call that straddles UTC midnight can count
        // the failure in one day bucket and label the row with the next day.
        logGeneration(
            success = false,
            platform = platform,
            modelName = modelName,
            targetLang = targetLang,
            isPremium = isPremium
        )
        // Append-only event row with the failure details.
        db.collection("AppAnalytics").document(ROOT_DOC_ID)
            .collection("FAILURE_EVENTS")
            .add(
                mapOf(
                    "platform" to platform.value,
                    "modelName" to modelName,
                    "targetLang" to targetLang,
                    "isPremium" to isPremium,
                    "appVersion" to APP_VERSION,
                    "reason" to reasonRaw,
                    "day" to currentDayUtc(),
                    "createdAt" to FieldValue.serverTimestamp()
                )
            )
            .addOnFailureListener { e ->
                Log.w(TAG, "Failed to append FAILURE_EVENTS row", e)
            }
    }

    /**
     * Record a copy-button tap on one of the three generated parts.
     *
     * Grain: platform ✗ field ✗ variation — `variationIndex` is 0..1; other values are ignored.
     * Written to the daily sub-doc under `copy.byVariation.<idx>.byField.<field>`.
     */
    fun logCopy(
        platform: PostPlatform,
        @Suppress("UNUSED_PARAMETER") modelName: String,
        @Suppress("UNUSED_PARAMETER") targetLang: String,
        @Suppress("UNUSED_PARAMETER") isPremium: Boolean,
        variationIndex: Int,
        field: CopyField
    ) {
        // Out-of-range indexes return before anything is read or written; index 2, for example,
        // leaves every counter unchanged.
        if (variationIndex < 0 || variationIndex > 1) return
        val day = currentDayUtc()
        val rootDoc = db.collection("AppAnalytics").document(ROOT_DOC_ID)
        val dailyDoc = rootDoc.collection("daily").document(day)

        // platform.value and field.name are embedded in dotted field paths, so any dot inside them
        // would add another nesting level.
        val platformKey = platform.value
        val fieldName = field.name
        val variationKey = variationIndex.toString()

        // With variationIndex 1 and HASHTAGS, four counters under byPlatform.<p>.copy each rise by
        // one: total, byField.HASHTAGS, byVariation.1.total and byVariation.1.byField.HASHTAGS.
        val dailyUpdates = mapOf(
            "lastUpdatedAt" to FieldValue.serverTimestamp(),
            "appVersion" to APP_VERSION,
            // byPlatform.<p>.copy.total
            "byPlatform.$platformKey.copy.total" to FieldValue.increment(1),
            // byPlatform.<p>.copy.byField.<f>
            "byPlatform.$platformKey.copy.byField.$fieldName" to FieldValue.increment(1),
            // byPlatform.<p>.copy.byVariation.<v>.total
            "byPlatform.$platformKey.copy.byVariation.$variationKey.total" to FieldValue.increment(1),
            // byPlatform.<p>.copy.byVariation.<v>.byField.<f>
            "byPlatform.$platformKey.copy.byVariation.$variationKey.byField.$fieldName" to FieldValue.increment(1)
        )

        // The merge set must come before the update. An update on a missing document fails, and
        // because a batch commits atomically, that failure would drop every increment for the
        // first copy of a new day.
        db.runBatch { batch ->
            batch.set(
                dailyDoc,
                mapOf("day" to day, "lastUpdatedAt" to FieldValue.serverTimestamp(), "appVersion" to APP_VERSION),
                SetOptions.merge()
            )
            // In update, dotted keys are read as nested field paths, whereas set with a plain map
            // would store them as literal top-level field names.
            batch.update(dailyDoc, dailyUpdates)
        }.addOnFailureListener { e ->
            Log.w(TAG, "Failed to log copy aggregates", e)
        }
    }

    /**
     * Shared by the success and failure paths. With success false, for example, generation.total
     * and generation.failure rise by one on the root document, and the same two counters rise
     * under byPlatform.<p>.generation on the day document.
     */
    private fun logGeneration(
        success: Boolean,
        platform: PostPlatform,
        @Suppress("UNUSED_PARAMETER") modelName: String,
        @Suppress("UNUSED_PARAMETER") targetLang: String,
        @Suppress("UNUSED_PARAMETER") isPremium: Boolean
    ) {
        val day = currentDayUtc()
        val rootDoc = db.collection("AppAnalytics").document(ROOT_DOC_ID)
        val dailyDoc = rootDoc.collection("daily").document(day)

        val platformKey = platform.value

        // Root doc: lifetime totals plus last-update metadata.
        val rootUpdates = mapOf(
            "lastUpdatedAt" to FieldValue.serverTimestamp(),
            "lastAppVersion" to APP_VERSION,
            // Generation outcome
            "generation.total" to FieldValue.increment(1),
            if (success) "generation.success" to FieldValue.increment(1)
            else "generation.failure" to FieldValue.increment(1)
        )

        // Daily sub-doc: total generations per platform, plus success / failure counts.
        val dailyUpdates = mapOf(
            "lastUpdatedAt" to FieldValue.serverTimestamp(),
            "appVersion" to APP_VERSION,
            // Per-platform bucket — total + outcome, nothing else.
            "byPlatform.$platformKey.generation.total" to FieldValue.increment(1),
            if (success) "byPlatform.$platformKey.generation.success" to FieldValue.increment(1)
            else "byPlatform.$platformKey.generation.failure" to FieldValue.increment(1)
        )

        // Both seed sets come before both updates, so neither update targets a missing document,
        // and all four writes commit together or not at all.
        db.runBatch { batch ->
            batch.set(rootDoc, mapOf(
                "lastUpdatedAt" to FieldValue.serverTimestamp(),
                "lastAppVersion" to APP_VERSION
            ), SetOptions.merge())
            batch.set(dailyDoc, mapOf(
                "day" to day,
                "lastUpdatedAt" to FieldValue.serverTimestamp(),
                "appVersion" to APP_VERSION
            ), SetOptions.merge())
            batch.update(rootDoc, rootUpdates)
            batch.update(dailyDoc, dailyUpdates)
        }.addOnFailureListener { e ->
            Log.w(TAG, "Failed to log generation analytics", e)
        }
    }

    /**
     * Formats the current instant as a UTC day string used as the daily document ID. A call at
     * 22:00 in a zone at UTC-5 is 03:00 UTC and goes to the next day's bucket.
     */
    private fun currentDayUtc(): String {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe,
        // between callers, and Locale.US keeps the digits ASCII whatever the device locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }
}
