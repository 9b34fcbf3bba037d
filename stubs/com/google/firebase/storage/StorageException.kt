// Stand-in for Firebase Storage's error type, with its error codes.
package com.google.firebase.storage

import com.google.firebase.FirebaseException

class StorageException internal constructor(val errorCode: Int, val httpResultCode: Int, message: String) :
    FirebaseException(message) {

    companion object {
        const val ERROR_UNKNOWN = -13000
        const val ERROR_OBJECT_NOT_FOUND = -13010
    }
}
