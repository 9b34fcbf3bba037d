// Stand-in for Firestore's Transaction and WriteBatch: writes gathered and committed at once to the in-process store.
package com.google.firebase.firestore

class Transaction internal constructor() {

    internal val writes = mutableListOf<Write>()

    fun interface Function<TResult> {
        fun apply(transaction: Transaction): TResult
    }

    /** Reads the committed document; as on the server, every read must come before the first write. */
    fun get(documentRef: DocumentReference): DocumentSnapshot {
        if (writes.isNotEmpty()) throw FirebaseFirestoreException(
            "Firestore transactions require all reads to be executed before all writes.",
            FirebaseFirestoreException.Code.INVALID_ARGUMENT
        )
        return documentRef.snapshot(false)
    }

    fun set(documentRef: DocumentReference, data: Map<String, *>, options: SetOptions = SetOptions.OVERWRITE): Transaction =
        apply { writes += documentRef.write(data, options) }
}

class WriteBatch internal constructor() {

    internal val writes = mutableListOf<Write>()

    fun interface Function {
        fun apply(batch: WriteBatch)
    }

    fun set(documentRef: DocumentReference, data: Map<String, *>, options: SetOptions = SetOptions.OVERWRITE): WriteBatch =
        apply { writes += documentRef.write(data, options) }

    /** Keys are dotted field paths; the whole batch fails with NOT_FOUND if the document does not exist by then. */
    fun update(documentRef: DocumentReference, data: Map<String, *>): WriteBatch =
        apply { writes += Write(documentRef.path, data, Write.Kind.UPDATE) }
}
