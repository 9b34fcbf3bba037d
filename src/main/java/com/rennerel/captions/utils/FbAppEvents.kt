/*
 * Sends Meta App Events through one lazily built logger shared across threads. Each overload gets
 * the logger, then forwards its arguments, and any failure, even building the logger, is logged as
 * a warning rather than thrown.
 */
package com.rennerel.captions.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.facebook.appevents.AppEventsLogger

/**
 * Meta App Events with a cached [AppEventsLogger].
 */
object FbAppEvents {
    private const val TAG = "FbAppEvents"

    @Volatile
    private var cachedLogger: AppEventsLogger? = null

    private fun logger(ctx: Context): AppEventsLogger {
        // The logger is built from the application context, so the cache never keeps the caller's
        // own context.
        val app = ctx.applicationContext
        // Double-checked locking: the volatile read skips the lock once a logger exists, and the
        // second check stops two threads each creating one.
        return cachedLogger ?: synchronized(this) {
            cachedLogger ?: AppEventsLogger.newLogger(app).also { cachedLogger = it }
        }
    }

    fun log(ctx: Context, eventName: String) {
        runCatching { logger(ctx).logEvent(eventName) }.onFailure { Log.w(TAG, "log failed: $eventName", it) }
    }

    fun log(ctx: Context, eventName: String, params: Bundle) {
        runCatching { logger(ctx).logEvent(eventName, params) }.onFailure { Log.w(TAG, "log failed: $eventName", it) }
    }

    fun log(ctx: Context, eventName: String, valueToSum: Double, params: Bundle? = null) {
        runCatching { logger(ctx).logEvent(eventName, valueToSum, params) }
            .onFailure { Log.w(TAG, "log failed: $eventName", it) }
    }
}
