// Stand-in for Firebase's ktx entry point: the receiver of the service extensions (Firebase.storage).
package com.google.firebase.ktx

object Firebase
