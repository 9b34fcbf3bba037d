// Stand-in for Firebase Auth: one signed-in user per process, anonymous or from a Google credential.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Keeps the current anonymous user if there is one, as the real call does. */
    @Synchronized
    fun signInAnonymously(): Task<AuthResult> =
        signIn(currentUser?.takeIf { it.isAnonymous } ?: FirebaseUser(UUID.randomUUID().toString().replace("-", "").take(28), true))

    /** The same Google account (the credential's token) always gets the same uid. */
    @Synchronized
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = signIn(
        FirebaseUser(UUID.nameUUIDFromBytes("${credential.provider}:${credential.token}".toByteArray()).toString().replace("-", "").take(28), false)
    )

    fun signOut() {
        currentUser = null
    }

    private fun signIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val isAnonymous: Boolean) {
    /** Deleting the account signs it out; the stand-in keeps no other record of a user. */
    fun delete(): Task<Void> {
        FirebaseAuth.getInstance().run { if (currentUser === this@FirebaseUser) signOut() }
        return Tasks.forResult(null)
    }
}

class AuthResult internal constructor(val user: FirebaseUser?)
