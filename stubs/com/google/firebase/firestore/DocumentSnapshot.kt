// Stand-in for Firestore's DocumentSnapshot, QuerySnapshot and SnapshotMetadata: fixed views of the in-process store.
package com.google.firebase.firestore

import com.google.firebase.Timestamp

class DocumentSnapshot internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String,
    internal val raw: Map<String, Any?>?,
    fromCache: Boolean
) {
    val id: String get() = path.substringAfterLast('/')
    val reference: DocumentReference get() = DocumentReference(firestore, path)
    val metadata = SnapshotMetadata(fromCache)

    /** A copy of the document's fields, or null when it does not exist. */
    @Suppress("UNCHECKED_CAST")
    val data: Map<String, Any?>? get() = deepCopy(raw) as Map<String, Any?>?

    fun exists(): Boolean = raw != null

    /** The value at a dotted field path, or null. */
    fun get(field: String): Any? = deepCopy(valueAt(field))

    fun getString(field: String): String? = valueAt(field) as String?
    fun getBoolean(field: String): Boolean? = valueAt(field) as Boolean?
    fun getLong(field: String): Long? = (valueAt(field) as Number?)?.toLong()
    fun getDouble(field: String): Double? = (valueAt(field) as Number?)?.toDouble()
    fun getTimestamp(field: String): Timestamp? = valueAt(field) as Timestamp?

    /** The document as a [valueType] bean (see [BeanMapper]), or null when it does not exist. */
    fun <T> toObject(valueType: Class<T>): T? = raw?.let { BeanMapper.toObject(it, valueType) }

    internal fun valueAt(path: String): Any? =
        path.split('.').fold(raw as Any?) { v, key -> (v as? Map<*, *>)?.get(key) }

    internal fun has(path: String): Boolean {
        val keys = path.split('.')
        val parent = keys.dropLast(1).fold(raw as Any?) { v, key -> (v as? Map<*, *>)?.get(key) }
        return parent is Map<*, *> && parent.containsKey(keys.last())
    }

    override fun equals(other: Any?): Boolean =
        other is DocumentSnapshot && other.path == path && other.raw == raw && other.metadata == metadata

    override fun hashCode(): Int = path.hashCode() * 31 + raw.hashCode()
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>, fromCache: Boolean) {
    val metadata = SnapshotMetadata(fromCache)
    val isEmpty: Boolean get() = documents.isEmpty()

    fun size(): Int = documents.size

    override fun equals(other: Any?): Boolean = other is QuerySnapshot && other.documents == documents && other.metadata == metadata
    override fun hashCode(): Int = documents.hashCode()
}

/** The store answers every read itself: nothing is pending or from a cache unless Source.CACHE was asked. */
data class SnapshotMetadata internal constructor(val isFromCache: Boolean) {
    fun hasPendingWrites(): Boolean = false
}
