// Stand-in for Firebase Firestore: an in-process document store, one per process, with snapshot listeners.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps every document in one in-memory map per process, so nothing outlives the process or
 * reaches other devices, unlike Firestore, which syncs with its server. Reads, writes, batches and
 * transactions run at once on the calling thread under the store's lock and return tasks that are
 * already complete. runTransaction calls its function once rather than retrying it as Firestore
 * may. A listener hears only of snapshots that differ from its last one, always with a null error.
 */
class FirebaseFirestore private constructor() {

    /** Document path ("col/doc/sub/doc") to its fields; stored maps are never changed in place. */
    private val docs = HashMap<String, Map<String, Any?>>()
    private val watches = CopyOnWriteArrayList<Watch<*>>()
    private val main by lazy { Handler(Looper.getMainLooper()) }

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath.trim('/'))

    /** Runs [function] and commits its writes at once; no other write interleaves. */
    fun <TResult> runTransaction(function: Transaction.Function<TResult>): Task<TResult> = task {
        synchronized(this) {
            val tx = Transaction()
            val result = function.apply(tx)
            commit(tx.writes)
            result
        }
    }

    /** Commits all writes of the batch, or none if one fails. */
    fun runBatch(function: WriteBatch.Function): Task<Void> = done {
        val batch = WriteBatch()
        function.apply(batch)
        commit(batch.writes)
    }

    internal fun read(path: String): Map<String, Any?>? = synchronized(this) { docs[path] }

    /** Documents directly under [collectionPath], ordered by id. */
    internal fun documentsOf(collectionPath: String, fromCache: Boolean): List<DocumentSnapshot> = synchronized(this) {
        docs.filterKeys { it.substringBeforeLast('/', "") == collectionPath }
            .map { (path, data) -> DocumentSnapshot(this, path, data, fromCache) }
            .sortedBy { it.id }
    }

    internal fun commit(writes: List<Write>): Unit = synchronized(this) {
        val work = LinkedHashMap<String, LinkedHashMap<String, Any?>>()
        for (w in writes) {
            @Suppress("UNCHECKED_CAST")
            val current = work[w.path] ?: docs[w.path]?.let { deepCopy(it) as LinkedHashMap<String, Any?> }
            work[w.path] = when (w.kind) {
                Write.Kind.SET -> LinkedHashMap<String, Any?>().also { t -> w.data.forEach { (k, v) -> t[k] = resolve(v, null) } }
                Write.Kind.MERGE -> (current ?: LinkedHashMap()).also { merge(it, w.data) }
                Write.Kind.UPDATE -> (current ?: throw FirebaseFirestoreException(
                    "No document to update: ${w.path}", FirebaseFirestoreException.Code.NOT_FOUND
                )).also { t -> w.data.forEach { (k, v) -> setPath(t, k.split('.'), v) } }
            }
        }
        docs.putAll(work)
        watches.forEach { it.check() }
    }

    internal fun <T : Any> watch(compute: () -> T, listener: EventListener<T>): ListenerRegistration =
        synchronized(this) { Watch(compute, listener).also { watches += it; it.check() } }

    /** A snapshot listener: delivers on the main thread each snapshot that differs from the last. */
    private inner class Watch<T : Any>(val compute: () -> T, val listener: EventListener<T>) : ListenerRegistration {
        @Volatile private var removed = false
        private var last: T? = null

        fun check() {
            val snap = compute()
            if (snap == last) return
            last = snap
            main.post { if (!removed) listener.onEvent(snap, null) }
        }

        override fun remove() {
            removed = true
            watches.remove(this)
        }
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

/** One pending write: SET replaces the document, MERGE merges maps deeply, UPDATE takes dotted field paths. */
internal class Write(val path: String, val data: Map<String, *>, val kind: Kind) {
    enum class Kind { SET, MERGE, UPDATE }
}

internal inline fun <T> task(block: () -> T): Task<T> =
    try { Tasks.forResult(block()) } catch (e: Exception) { Tasks.forException(e) }

internal inline fun done(block: () -> Unit): Task<Void> =
    try { block(); Tasks.forResult(null) } catch (e: Exception) { Tasks.forException(e) }

/** Stored form of a value: FieldValues applied on [previous], numbers widened, maps and lists copied. */
internal fun resolve(value: Any?, previous: Any?): Any? = when (value) {
    is FieldValue -> value.apply(previous)
    is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k.toString()] = resolve(v, null) } }
    is Collection<*> -> value.mapTo(ArrayList()) { resolve(it, null) }
    is Array<*> -> value.mapTo(ArrayList()) { resolve(it, null) }
    is Int, is Short, is Byte -> (value as Number).toLong()
    is Float -> value.toDouble()
    else -> value
}

internal fun deepCopy(value: Any?): Any? = when (value) {
    is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k.toString()] = deepCopy(v) } }
    is List<*> -> value.mapTo(ArrayList()) { deepCopy(it) }
    else -> value
}

@Suppress("UNCHECKED_CAST")
private fun merge(target: LinkedHashMap<String, Any?>, data: Map<String, *>) {
    for ((k, v) in data) {
        val old = target[k]
        target[k] = if (v is Map<*, *> && old is LinkedHashMap<*, *>) {
            (old as LinkedHashMap<String, Any?>).also { merge(it, v as Map<String, *>) }
        } else resolve(v, old)
    }
}

@Suppress("UNCHECKED_CAST")
private fun setPath(target: LinkedHashMap<String, Any?>, path: List<String>, value: Any?) {
    var m = target
    for (p in path.dropLast(1)) {
        m = m[p] as? LinkedHashMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { m[p] = it }
    }
    m[path.last()] = resolve(value, m[path.last()])
}
