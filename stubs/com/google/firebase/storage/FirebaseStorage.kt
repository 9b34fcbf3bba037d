// Stand-in for Firebase Storage: objects kept as files under a local folder (FirebaseStorage.root).
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class FirebaseStorage private constructor() {

    fun getReference(location: String): StorageReference = StorageReference(location.trim('/'))

    companion object {
        private val instance = FirebaseStorage()

        /** The folder that holds the stored objects, one file per object path. */
        @JvmStatic
        var root: File = File(System.getProperty("java.io.tmpdir"), "firebase-storage")

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

class StorageReference internal constructor(private val path: String) {

    private val file: File get() = File(FirebaseStorage.root, path)

    /** The stored object's URL; fails with ERROR_OBJECT_NOT_FOUND when nothing is stored at this path. */
    val downloadUrl: Task<Uri>
        get() = file.let {
            if (it.isFile) Tasks.forResult(Uri.fromFile(it))
            else Tasks.forException(StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, 404, "Object does not exist at location: $path"))
        }

    /** Copies the local file at [uri] (a file: Uri) to this object's path. */
    fun putFile(uri: Uri): Task<UploadTask.TaskSnapshot> = try {
        val source = File(requireNotNull(uri.path) { "Not a file Uri: $uri" })
        file.parentFile?.mkdirs()
        source.copyTo(file, overwrite = true)
        Tasks.forResult(UploadTask.TaskSnapshot(file.length()))
    } catch (e: Exception) {
        Tasks.forException(StorageException(StorageException.ERROR_UNKNOWN, 0, e.message ?: "Upload failed"))
    }
}

class UploadTask private constructor() {
    class TaskSnapshot internal constructor(val bytesTransferred: Long)
}
