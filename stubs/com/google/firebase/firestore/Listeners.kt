// Stand-in for Firestore's listener types and read options: EventListener, ListenerRegistration, MetadataChanges, Source.
package com.google.firebase.firestore

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

interface ListenerRegistration {
    /** Stops the listener; snapshots not yet delivered are dropped. */
    fun remove()
}

/** The store has no cache, so every snapshot is a server one whatever is asked. */
enum class MetadataChanges { INCLUDE, EXCLUDE }

enum class Source { DEFAULT, SERVER, CACHE }
