// Stand-in for the app's Cloud Functions: the server side of each callable the app calls, run on the Firestore stand-in.
package com.google.firebase.functions

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.functions.FirebaseFunctionsException.Code

/**
 * Runs each callable synchronously on the caller's thread, inside the app's own process and
 * against the in-process document store, whereas a deployed Cloud Function runs on Google's
 * servers and receives each call over HTTPS.
 */
internal object CallableServer {

    /** What getAssemblyAiKey hands out: a local key for the local speech-to-text stand-in. */
    const val ASSEMBLY_AI_KEY = "local-assemblyai-key"

    /** The trial features; the stand-in grants none of them a single use. */
    private val TRIAL_FEATURES = listOf("scripts", "denoise", "remove_bg", "generate_captions", "video_enhancer")

    private val db get() = FirebaseFirestore.getInstance()

    fun call(name: String, data: Map<*, *>): Any? = when (name) {
        "toggleFeatureVote" -> toggleFeatureVote(uid(), data["featureId"] as? String)
        "getMyFeatureVotes" -> mapOf("votedIds" to myVotes(uid()))
        "startGuest", "linkGuestToUser" -> mapOf("userId" to uid())
        "trialStatus" -> mapOf(
            "userId" to uid(),
            "features" to TRIAL_FEATURES.associateWith { mapOf("used" to 0, "limit" to 0, "remaining" to 0) }
        )
        "trialCheckConsume" -> {
            uid()
            val reason = if (data["featureId"] in TRIAL_FEATURES) "limit_reached" else "unknown_feature"
            mapOf("allowed" to false, "remaining" to 0, "reason" to reason)
        }
        "getAssemblyAiKey" -> mapOf("key" to ASSEMBLY_AI_KEY)
        else -> throw FirebaseFunctionsException("NOT_FOUND", Code.NOT_FOUND, null)
    }

    private fun uid(): String = FirebaseAuth.getInstance().currentUser?.uid
        ?: throw FirebaseFunctionsException("Auth required", Code.UNAUTHENTICATED, null)

    /** One vote per user per feature, kept in FeatureWallVotes/{featureId}_{uid}; the count in FeatureWall/{featureId}.voteCount. */
    private fun toggleFeatureVote(uid: String, featureId: String?): Map<String, Any> {
        if (featureId.isNullOrBlank()) throw FirebaseFunctionsException("featureId required", Code.INVALID_ARGUMENT, null)
        val feature = db.collection("FeatureWall").document(featureId)
        val vote = db.collection("FeatureWallVotes").document("${featureId}_$uid")
        val task = db.runTransaction { tx ->
            val f = tx.get(feature)
            if (!f.exists()) throw FirebaseFunctionsException("Feature not found", Code.NOT_FOUND, null)
            val voted = tx.get(vote).getBoolean("voted") != true
            val count = ((f.getLong("voteCount") ?: 0L) + if (voted) 1 else -1).coerceAtLeast(0L)
            tx.set(vote, mapOf("featureId" to featureId, "uid" to uid, "voted" to voted, "updatedAt" to FieldValue.serverTimestamp()))
            tx.set(feature, mapOf("voteCount" to count), SetOptions.merge())
            mapOf("voted" to voted, "voteCount" to count, "userId" to uid)
        }
        return task.exception?.let { throw it } ?: task.result
    }

    private fun myVotes(uid: String): List<String> {
        val task = db.collection("FeatureWallVotes").whereEqualTo("uid", uid).whereEqualTo("voted", true).get()
        return task.result.documents.mapNotNull { it.getString("featureId") }
    }
}
