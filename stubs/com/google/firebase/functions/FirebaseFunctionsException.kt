// Stand-in for Firebase Functions' error type, with the codes the callables raise.
package com.google.firebase.functions

import com.google.firebase.FirebaseException

class FirebaseFunctionsException internal constructor(message: String, val code: Code, val details: Any?) :
    FirebaseException(message) {
    enum class Code { INVALID_ARGUMENT, NOT_FOUND, UNAUTHENTICATED }
}
