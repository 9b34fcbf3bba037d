// Stand-in for Firebase Functions: callables answered in-process by CallableServer, on the Firestore stand-in.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

class FirebaseFunctions private constructor() {

    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        private val instances = ConcurrentHashMap<String, FirebaseFunctions>()

        @JvmStatic
        @JvmOverloads
        fun getInstance(region: String = "us-central1"): FirebaseFunctions =
            instances.getOrPut(region) { FirebaseFunctions() }
    }
}

class HttpsCallableReference internal constructor(private val name: String) {

    /** Runs the callable's server side; an unknown name fails with NOT_FOUND. */
    fun call(data: Any?): Task<HttpsCallableResult> = try {
        Tasks.forResult(HttpsCallableResult(CallableServer.call(name, data as? Map<*, *> ?: emptyMap<Any, Any>())))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class HttpsCallableResult internal constructor(val data: Any?)
