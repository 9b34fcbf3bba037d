// Stand-in for Firestore's FieldValue and SetOptions: server-side transforms and the merge option of set().
package com.google.firebase.firestore

import com.google.firebase.Timestamp

abstract class FieldValue internal constructor() {

    /** The value stored in place of this transform, given the field's [previous] value. */
    internal abstract fun apply(previous: Any?): Any?

    companion object {
        @JvmStatic
        fun serverTimestamp(): FieldValue = object : FieldValue() {
            override fun apply(previous: Any?): Any = Timestamp.now()
        }

        /** Adds [l] to a numeric field; a missing or non-numeric field becomes [l]. */
        @JvmStatic
        fun increment(l: Long): FieldValue = object : FieldValue() {
            override fun apply(previous: Any?): Any = when (previous) {
                is Long -> previous + l
                is Number -> previous.toDouble() + l
                else -> l
            }
        }
    }
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        internal val OVERWRITE = SetOptions(false)

        @JvmStatic
        fun merge(): SetOptions = SetOptions(true)
    }
}
