// Stand-in for Firebase Analytics: logged events are kept in FirebaseAnalytics.events for tests to read.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        events += name to params?.let { Bundle(it) }
    }

    companion object {
        private val instance = FirebaseAnalytics()

        /** Every event logged in this process, oldest first: its name and a copy of its parameters. */
        @JvmStatic
        val events: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(ArrayList())

        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): FirebaseAnalytics = instance
    }
}
