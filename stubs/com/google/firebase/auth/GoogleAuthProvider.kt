// Stand-in for Firebase Auth's Google provider: wraps a Google sign-in token as a credential.
package com.google.firebase.auth

open class AuthCredential internal constructor(val provider: String, internal val token: String)

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential {
        val token = requireNotNull(idToken ?: accessToken) { "Must specify an idToken or an accessToken." }
        return AuthCredential(PROVIDER_ID, token)
    }
}
