/*
 * A caller that finds the key cached skips the lock. Otherwise it takes the mutex and checks
 * again, so concurrent callers trigger only one fetch.
 */
package com.rennerel.captions.utils

import android.content.Context
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

/** Holds the speech service key, fetched once from the getAssemblyAiKey callable and kept in memory. */
class AssemblyAiKeyProvider(private val context: Context, private val functions: FirebaseFunctions) {

    private val mutex = Mutex()
    /**
     * Volatile so that a key written under the mutex is seen by callers on the unlocked path.
     */
    @Volatile private var key: String? = null

    suspend fun getOrFetch(): String = key ?: mutex.withLock {
        key ?: run {
            val result = functions.getHttpsCallable("getAssemblyAiKey").call(null).await()
            // Anything other than a map with a string "key" gives null here.
            val fetched = (result.data as? Map<*, *>)?.get("key") as? String
            // A missing or blank key throws and leaves key null, so the next call fetches again.
            require(!fetched.isNullOrBlank()) { "No key returned" }
            fetched.also { key = it }
        }
    }
}
