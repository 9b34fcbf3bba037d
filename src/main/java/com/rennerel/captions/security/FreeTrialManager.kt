package com.rennerel.captions.security

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.core.content.edit
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableResult
import com.rennerel.captions.data.response.ConsumeResult
import com.rennerel.captions.data.response.FeatureStatus
import com.rennerel.captions.data.response.PrecheckResult
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Reads and writes trial state through Firebase callable functions and keeps a 60-second in-memory
 * copy of per-feature status.
 */
object FreeTrialManager {

    private const val TAG = "TrialsRemote"

    private const val PREFS = "trial_prefs"


    private const val KEY_USER_ID = "user_id"

    const val FEATURE_SCRIPTS = "scripts"
    const val FEATURE_DENOISE = "denoise"
    const val FEATURE_REMOVE_BG = "remove_bg"
    const val FEATURE_GENERATE = "generate_captions"
    const val FEATURE_VIDEO_ENHANCER = "video_enhancer"


    private fun fx(): FirebaseFunctions = FirebaseFunctions.getInstance("us-central1")

    /**
     * A device without an ANDROID_ID gets "unknown", so all such devices share the same local and
     * guest ids.
     */
    private fun androidId(ctx: Context): String =
        Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"

    // --- auth helpers ---

    private val auth by lazy { FirebaseAuth.getInstance() }

    /**
     * Serialises sign-in so concurrent callers don't each start their own anonymous sign-in.
     */
    private val signInMutex = Mutex()

    private fun isAnonymous(): Boolean = auth.currentUser?.isAnonymous == true

    private fun saveUserId(ctx: Context, userId: String) {
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit { putString(KEY_USER_ID, userId) }
    }

    // --- tiny cache (avoid hammering functions) ---
    @Volatile private var cachedStatus: Map<String, FeatureStatus>? = null
    @Volatile private var cachedAt: Long = 0L
    private const val CACHE_TTL_MS = 60_000L // 60s

    /**
     * An empty map still counts as a valid cache, so a failed fetch is not retried until the 60s
     * expire.
     */
    private fun cacheValid() = cachedStatus != null && (System.currentTimeMillis() - cachedAt) < CACHE_TTL_MS
    internal fun setCache(map: Map<String, FeatureStatus>) { cachedStatus = map; cachedAt = System.currentTimeMillis() }
    fun invalidateCache() { cachedStatus = null; cachedAt = 0L }

    // --- Centralized, race-safe sign-in ---

    /**
     * Ensure a valid Firebase user exists.
     * - Returns current user if present.
     * - Else tries anonymous sign-in.
     * - If anonymous fails (e.g., unsupported/disabled on this SDK), **softly** returns null
     *   so callers can use a local fallback instead of crashing.
     */
    internal suspend fun ensureSignedIn(): FirebaseUser? = signInMutex.withLock {
        // Any existing user is returned, anonymous or not; the return leaves withLock and releases
        // the mutex.
        auth.currentUser?.let { return it }
        return try {
            withContext(Dispatchers.IO) { auth.signInAnonymously().await() }
            auth.currentUser
        } catch (t: Throwable) {
            Log.w(TAG, "ensureSignedIn: anonymous sign-in failed", t)
            null // soft fallback: callers can proceed with local/offline flow
        }
    }

    // --- Warm cache + start guest / link etc. ---

    @Suppress("UNCHECKED_CAST")
    suspend fun warmAndPrefetch(ctx: Context) {
        try {
            // Optional but helps you get a server userId early
            ensureSignedIn()
            val map = trialStatus(ctx)
            setCache(map)
        } catch (t: Throwable) {
            Log.w(TAG, "warmAndPrefetch failed", t)
            // trialStatus swallows its own errors and returns an empty map, so this branch runs
            // only when something else throws.
            if (cachedStatus == null) setCache(emptyMap())
        }
    }

    fun refreshInBackground(ctx: Context) {
        // Each call makes a new scope that nothing cancels; the work outlives the caller.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ensureSignedIn()
                val map = trialStatus(ctx) // server-backed
                setCache(map)
            } catch (t: Throwable) {
                Log.w(TAG, "refreshInBackground failed", t)
            }
        }
    }

    suspend fun precheckAuthoritative(ctx: Context, featureId: String): PrecheckResult {
        return try {
            ensureSignedIn()
            val map = trialStatus(ctx) // server call
            setCache(map) // keep UI in sync
            // A failed status fetch arrives here as an empty map and is reported as
            // "unknown_feature", not "network_error".
            val adv = map[featureId] ?: return PrecheckResult(false, 0, "unknown_feature")
            if (adv.remaining > 0) PrecheckResult(true, adv.remaining, null)
            else PrecheckResult(false, 0, "limit_reached")
        } catch (t: Throwable) {
            Log.w(TAG, "precheckAuthoritative failed", t)
            PrecheckResult(false, 0, "network_error")
        }
    }

    /**
     * Start free guest when needed.
     * - Uses ensureSignedIn() so no duplicate/parallel sign-ins.
     * - Without a user returns a local id ("local:"); for a signed-in account returns "u:<uid>".
     * - For anonymous users, calls server startGuest and returns its userId
     *   (falls back to "guest:<androidId>").
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun startGuestIfNeeded(ctx: Context): String {
        val user = ensureSignedIn()
        // Sign-in failed, so the id is built locally from the device id and no server call is
        // made.
        if (user == null) {
            val localId = "local:${androidId(ctx)}"
            saveUserId(ctx, localId)
            return localId
        }
        // Signed-in accounts use their Firebase uid and skip the startGuest call.
        if (!isAnonymous()) {
            val u = "u:${user.uid}"
            saveUserId(ctx, u)
            return u
        }

        return try {
            val data = mapOf("androidId" to androidId(ctx))
            val res = fx().getHttpsCallable("startGuest").call(data).await()
            val map = dataAsMap(res)
            // Falls back to "guest:<androidId>" when the server reply has no string userId.
            val userId = (map["userId"] as? String) ?: "guest:${androidId(ctx)}"
            saveUserId(ctx, userId)
            userId
        } catch (t: Throwable) {
            Log.w(TAG, "startGuestIfNeeded: startGuest failed", t)
            val uid = "guest:${androidId(ctx)}"
            saveUserId(ctx, uid)
            uid
        }
    }

    /**
     * Fetch live trial status from server.
     * - Ensures a user exists (anonymous OK).
     * - If the server call fails, returns empty map (soft-friendly).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun trialStatus(ctx: Context): Map<String, FeatureStatus> {
        ensureSignedIn() // << crux: no direct signInAnonymously() here >>

        return try {
            val data = mapOf("androidId" to androidId(ctx))
            val res = fx().getHttpsCallable("trialStatus").call(data).await()
            val map = dataAsMap(res)

            // A reply without "features" yields an empty result rather than an error.
            val featuresDyn = (map["features"] as? Map<*, *>) ?: emptyMap<Any?, Any?>()
            val result = linkedMapOf<String, FeatureStatus>()
            featuresDyn.forEach { (key, raw) ->
                val m = raw as Map<*, *>
                result[key as String] = FeatureStatus(
                    used     = (m["used"] as? Number)?.toInt() ?: 0,
                    limit    = (m["limit"] as? Number)?.toInt() ?: 0,
                    remaining= (m["remaining"] as? Number)?.toInt() ?: 0
                )
            }
            val userId = map["userId"] as? String
            // Stores the server's userId only when the reply carries one.
            if (userId != null) saveUserId(ctx, userId)
            result
        } catch (t: Throwable) {
            Log.w(TAG, "trialStatus failed", t)
            emptyMap()
        }
    }


    // --- CHECK & CONSUME (server) ---

    /**
     * Answers from the cached status, refreshing the cache first when it is stale.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun canUseFast(ctx: Context, featureId: String): PrecheckResult {
        // After a failed refresh the cache holds an empty map, so this returns "unknown_feature"
        // until the TTL runs out.
        if (!cacheValid()) warmAndPrefetch(ctx)
        val cached = canUseCached(featureId)
        return cached ?: PrecheckResult(false, 0, "unknown_feature")
    }

    fun canUseCached(featureId: String): PrecheckResult? {
        val map = cachedStatus ?: return null
        val s = map[featureId] ?: return null
        return if (s.remaining > 0) PrecheckResult(true, s.remaining, null) else PrecheckResult(false, 0, "limit_reached")
    }


    /**
     * Call when user taps a feature.
     * - On failure returns allowed=false with reason "network_error"/"auth_required".
     * - On success, consumes on the server and updates cache locally.
     */
    suspend fun checkAndConsume(
        ctx: Context,
        featureId: String,
        requestId: String = UUID.randomUUID().toString()
    ): ConsumeResult {
        // The call goes ahead even if sign-in failed; the server's rejection is then mapped to
        // "auth_required".
        ensureSignedIn()

        return try {
            val data = mutableMapOf(
                "featureId" to featureId,
                "requestId" to requestId,
                "androidId" to androidId(ctx)
            )
            // The requestId is sent with every call; by default each call gets a fresh UUID, so
            // retries of one tap must pass the same id explicitly.
            val res = fx().getHttpsCallable("trialCheckConsume").call(data).await()
            val map = dataAsMap(res)
            val allowed = map["allowed"] as? Boolean ?: false
            val remaining = (map["remaining"] as? Number)?.toInt() ?: 0
            val reason = map["reason"] as? String
            val result = ConsumeResult(allowed, remaining, reason)
            updateCacheAfterConsume(featureId, result)
            result
        } catch (t: Throwable) {
            Log.w(TAG, "checkAndConsume failed", t)
            // The reason is chosen by matching text in the exception message; any other failure
            // reads as "network_error".
            val reason = if (t.message?.contains("Auth required", ignoreCase = true) == true) {
                "auth_required"
            } else "network_error"
            ConsumeResult(allowed = false, remaining = 0, reason = reason)
        }
    }


    private fun updateCacheAfterConsume(featureId: String, res: ConsumeResult) {
        // Only features already in the cache are updated; with no cache nothing is written.
        val map = cachedStatus ?: return
        val current = map[featureId] ?: return
        val newRemaining = res.remaining
        // Used is derived from the server's remaining count, e.g. limit 5, remaining 2 gives used
        // 3; clamped at 0 if remaining exceeds limit.
        val newUsed = (current.limit - newRemaining).coerceAtLeast(0)
        val updated = map.toMutableMap()
        updated[featureId] = current.copy(used = newUsed, remaining = newRemaining)
        setCache(updated)
    }

    /**
     * After sign-in, merge guest → user on server.
     * Returns true on success; never crashes offline.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun linkGuestToUser(ctx: Context): Boolean {
        ensureSignedIn() // << avoid raw signInAnonymously here as well >>

        return try {
            val data = mapOf("androidId" to androidId(ctx))
            fx().getHttpsCallable("linkGuestToUser").call(data).await()
            // Cleared first so the refetch below sets the status of the merged account instead of
            // the guest one.
            invalidateCache()
            warmAndPrefetch(ctx)
            true
        } catch (t: Throwable) {
            Log.w(TAG, "linkGuestToUser failed", t)
            false
        }
    }

    /** Call after login/logout to flush stale cache & refresh quickly. */
    suspend fun afterAccountChange(ctx: Context) {
        invalidateCache()
        warmAndPrefetch(ctx)
    }

    // --- helpers ---
    private fun dataAsMap(result: HttpsCallableResult): Map<String, Any?> {
        val raw = result.data
        // Non-map data becomes an empty map; a non-string key throws ClassCastException.
        return (raw as? Map<*, *>)?.mapKeys { it.key as String } ?: emptyMap()
    }
}
