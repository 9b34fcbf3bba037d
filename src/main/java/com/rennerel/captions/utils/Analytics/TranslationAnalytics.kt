/*
 * Records AI translation outcomes in Firestore as counters under AppAnalytics/AI_TRANSLATION, in
 * one all-time root document and one document per UTC day in its daily subcollection. logSuccess
 * and logFailure both go through logEvent, which builds increment maps with buildUpdateMap and
 * writes both documents in one batch. logFailure also appends a separate FAILURE_EVENTS row.
 * Callers get no result, and write errors are only logged.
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

object TranslationAnalytics {

    private const val TAG = "TranslationAnalytics"

    /**
     * Fetched through FirebaseFirestore.getInstance() on every access rather than kept in a field.
     */
    private val db: FirebaseFirestore
        get() = FirebaseFirestore.getInstance()

    fun logSuccess(langCode: String, modelName: String) {
        logEvent(success = true, langCode = langCode, modelName = modelName)
    }

    fun logFailure(langCode: String, modelName: String, reason: String? = null) {
        logEvent(success = false, langCode = langCode, modelName = modelName)
        // This row is added outside the counter batch, so it can be stored when the counters fail,
        // or the reverse. The reason field is present only when reason is non-null.
        db.collection("AppAnalytics")
            .document("AI_TRANSLATION")
            .collection("FAILURE_EVENTS")
            .add(
                mutableMapOf<String, Any?>(
                    "langCode" to langCode,
                    "modelName" to modelName,
                    "day" to currentDayUtc(),
                    "createdAt" to FieldValue.serverTimestamp()
                ).apply {
                    if (reason != null) put("reason", reason)
                }
            )
            .addOnFailureListener { e ->
                Log.w(TAG, "Failed to append FAILURE_EVENTS row", e)
            }
    }

    private fun logEvent(
        success: Boolean,
        langCode: String,
        modelName: String
    ) {
        val day = currentDayUtc()
        val appDocRef = db.collection("AppAnalytics").document("AI_TRANSLATION")
        val dailyDocRef = appDocRef.collection("daily").document(day)

        val updateApp = buildUpdateMap(success, langCode, modelName)
        val updateDaily = buildUpdateMap(success, langCode, modelName)

        // The merge sets come first because update() rejects a document that does not exist yet.
        // Merging only lastUpdatedAt creates the root or the new day's document without touching
        // its counters, and the batch applies all four writes together or none.
        db.runBatch { b ->
            b.set(
                appDocRef,
                mapOf("lastUpdatedAt" to FieldValue.serverTimestamp()),
                SetOptions.merge()
            )
            b.set(
                dailyDocRef,
                mapOf("lastUpdatedAt" to FieldValue.serverTimestamp()),
                SetOptions.merge()
            )
            b.update(appDocRef, updateApp)
            b.update(dailyDocRef, updateDaily)
        }.addOnFailureListener { e ->
            Log.w(TAG, "Failed to log translation analytics", e)
        }
    }

    private fun buildUpdateMap(
        success: Boolean,
        lang: String,
        model: String
    ): Map<String, Any> {
        // A success for lang "en" and model "m" yields increments of 1 on totals.total,
        // totals.success, byLanguage.en.total, byLanguage.en.success, byModel.m.total and
        // byModel.m.success. update() reads the dotted keys as paths into nested maps.
        val m = LinkedHashMap<String, Any>()
        m["lastUpdatedAt"] = FieldValue.serverTimestamp()
        m["totals.total"] = FieldValue.increment(1)
        m[if (success) "totals.success" else "totals.failure"] = FieldValue.increment(1)

        // A dot inside lang or model would add another nesting level to these paths, so dots
        // become underscores there: "gpt-4.1" is counted under "gpt-4_1".
        val langKey = lang.replace('.', '_')
        val modelKey = model.replace('.', '_')
        m["byLanguage.$langKey.total"] = FieldValue.increment(1)
        m[if (success) "byLanguage.$langKey.success" else "byLanguage.$langKey.failure"] =
            FieldValue.increment(1)

        m["byModel.$modelKey.total"] = FieldValue.increment(1)
        m[if (success) "byModel.$modelKey.success" else "byModel.$modelKey.failure"] =
            FieldValue.increment(1)

        return m
    }

    private fun currentDayUtc(): String {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared across
        // threads. UTC makes the yyyy-MM-dd key roll over at UTC midnight whatever the device time
        // zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }
}
