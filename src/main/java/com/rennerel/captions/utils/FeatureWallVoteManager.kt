/*
 * Toggles and reads feature votes by calling two Firebase callable functions in the us-central1
 * region. Each request sends the device's ANDROID_ID and runs only after an anonymous Firebase
 * Auth sign-in. ensureSignedIn runs before every call, so callers need only a coroutine.
 */
package com.rennerel.captions.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await
import java.util.UUID

/**
 * Feature Wall voting
 */
object FeatureWallVoteManager {

    private val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    private fun functions(): FirebaseFunctions = FirebaseFunctions.getInstance("us-central1")

    data class ToggleVoteResult(val voted: Boolean, val voteCount: Int, val userId: String)

    @SuppressLint("HardwareIds")
    private fun androidId(ctx: Context): String =
        Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"

    private suspend fun ensureSignedIn() {
        if (auth.currentUser != null) return
        // A failed sign-in throws out of the calling suspend function.
        auth.signInAnonymously().await()
    }

    suspend fun warm(ctx: Context) {
        ensureSignedIn()
        androidId(ctx)
    }

    suspend fun toggleVote(ctx: Context, featureId: String): ToggleVoteResult {
        ensureSignedIn()
        // A fresh UUID is made for each call, so two taps send two distinct request ids.
        val requestId = UUID.randomUUID().toString()
        val data = hashMapOf(
            "featureId"  to featureId,
            "requestId"  to requestId,
            "androidId"  to androidId(ctx)
        )
        val result = functions().getHttpsCallable("toggleFeatureVote")
            .call(data).await()
        @Suppress("UNCHECKED_CAST")
        val map = result.data as? Map<String, Any?> ?: emptyMap()
        return ToggleVoteResult(
            voted     = map["voted"] as? Boolean ?: false,
            voteCount = (map["voteCount"] as? Number)?.toInt() ?: 0,
            userId    = map["userId"] as? String ?: ""
        )
    }

    suspend fun getMyVotes(ctx: Context): Set<String> {
        ensureSignedIn()
        val data = hashMapOf("androidId" to androidId(ctx))
        val result = functions().getHttpsCallable("getMyFeatureVotes")
            .call(data).await()
        @Suppress("UNCHECKED_CAST")
        val map = result.data as? Map<String, Any?> ?: emptyMap()
        // Entries that are not strings are dropped, and toSet merges duplicate ids.
        val ids = (map["votedIds"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()
        return ids.toSet()
    }
}
