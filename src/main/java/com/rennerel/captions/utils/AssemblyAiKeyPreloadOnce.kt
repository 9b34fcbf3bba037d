package com.rennerel.captions.utils

import java.util.concurrent.atomic.AtomicBoolean

/** Lets one key preload run per process; a failed one reopens the gate. */
object AssemblyAiKeyPreloadOnce {

    private val started = AtomicBoolean(false)

    fun tryStart(): Boolean = started.compareAndSet(false, true)

    fun markFailedAndAllowRetry() = started.set(false)
}
