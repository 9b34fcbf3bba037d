// Stand-in for Firebase's Timestamp: seconds and nanoseconds since the epoch.
package com.google.firebase

import java.util.Date

/**
 * Takes any values, unlike Firebase's Timestamp, which throws IllegalArgumentException for
 * out-of-range seconds or nanoseconds.
 */
class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp> {

    fun toDate(): Date = Date(seconds * 1000 + nanoseconds / 1_000_000)

    override fun compareTo(other: Timestamp): Int =
        compareValuesBy(this, other, Timestamp::seconds, Timestamp::nanoseconds)

    override fun equals(other: Any?): Boolean =
        other is Timestamp && other.seconds == seconds && other.nanoseconds == nanoseconds

    override fun hashCode(): Int = seconds.hashCode() * 31 + nanoseconds

    override fun toString(): String = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"

    companion object {
        @JvmStatic
        fun now(): Timestamp {
            val ms = System.currentTimeMillis()
            return Timestamp(Math.floorDiv(ms, 1000L), (Math.floorMod(ms, 1000L) * 1_000_000).toInt())
        }
    }
}
