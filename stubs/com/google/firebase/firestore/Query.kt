// Stand-in for Firestore's Query and CollectionReference: queries computed from the in-process store's data.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import java.util.Random

/**
 * Answers each query by filtering and sorting the whole collection in memory on every read or
 * change, so no index is ever needed, whereas Firestore rejects a query that pairs an equality
 * filter with orderBy on another field until a composite index for it exists.
 */
open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Pair<String, Any?>> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList()
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?): Query =
        Query(firestore, collectionPath, filters + (field to resolve(value, null)), orders)

    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        Query(firestore, collectionPath, filters, orders + (field to direction))

    fun get(source: Source = Source.DEFAULT): Task<QuerySnapshot> = task { snapshot(source == Source.CACHE) }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.watch({ snapshot(false) }, listener)

    /** Documents matching every filter, ordered by the orderBy fields (then by id); one lacking an orderBy field is left out. */
    private fun snapshot(fromCache: Boolean): QuerySnapshot {
        var docs = firestore.documentsOf(collectionPath, fromCache).filter { d ->
            filters.all { (field, value) -> d.has(field) && compare(d.valueAt(field), value) == 0 }
        }
        for ((field, direction) in orders.asReversed()) {
            docs = docs.filter { it.has(field) }.sortedWith { a, b ->
                compare(a.valueAt(field), b.valueAt(field)).let { if (direction == Direction.DESCENDING) -it else it }
            }
        }
        return QuerySnapshot(docs, fromCache)
    }

    private fun rank(v: Any?) = when (v) {
        null -> 0; is Boolean -> 1; is Number -> 2; is Timestamp -> 3; is String -> 4; else -> 5
    }

    /** Firestore's value order: null, booleans, numbers, timestamps, strings, then the rest. */
    private fun compare(a: Any?, b: Any?): Int {
        val r = rank(a).compareTo(rank(b))
        if (r != 0) return r
        return when (a) {
            is Boolean -> a.compareTo(b as Boolean)
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is Timestamp -> a.compareTo(b as Timestamp)
            is String -> a.compareTo(b as String)
            else -> if (a == b) 0 else 1
        }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {

    /** A reference to a new document with a generated id. */
    fun document(): DocumentReference =
        document((1..20).map { ID_CHARS[random.nextInt(ID_CHARS.length)] }.joinToString(""))

    fun document(documentPath: String): DocumentReference =
        DocumentReference(firestore, "$collectionPath/${documentPath.trim('/')}")

    fun add(data: Map<String, *>): Task<DocumentReference> {
        val ref = document()
        return task { firestore.commit(listOf(ref.write(data, SetOptions.OVERWRITE))); ref }
    }

    private companion object {
        const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val random = Random()
    }
}
