// Stand-in for Firestore's DocumentReference: reads, writes and listens to one document of the in-process store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class DocumentReference internal constructor(internal val firestore: FirebaseFirestore, val path: String) {

    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(firestore, "$path/${collectionPath.trim('/')}")

    fun get(source: Source = Source.DEFAULT): Task<DocumentSnapshot> = task { snapshot(source == Source.CACHE) }

    fun set(data: Map<String, *>, options: SetOptions = SetOptions.OVERWRITE): Task<Void> =
        done { firestore.commit(listOf(write(data, options))) }

    /** Keys are dotted field paths; fails with NOT_FOUND when the document does not exist. */
    fun update(data: Map<String, *>): Task<Void> =
        done { firestore.commit(listOf(Write(path, data, Write.Kind.UPDATE))) }

    fun addSnapshotListener(
        @Suppress("UNUSED_PARAMETER") metadataChanges: MetadataChanges = MetadataChanges.EXCLUDE,
        listener: EventListener<DocumentSnapshot>
    ): ListenerRegistration = firestore.watch({ snapshot(false) }, listener)

    internal fun write(data: Map<String, *>, options: SetOptions) =
        Write(path, data, if (options.merge) Write.Kind.MERGE else Write.Kind.SET)

    internal fun snapshot(fromCache: Boolean) = DocumentSnapshot(firestore, path, firestore.read(path), fromCache)
}
