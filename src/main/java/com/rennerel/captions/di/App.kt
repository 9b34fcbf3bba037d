package com.rennerel.captions.di

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import com.google.firebase.firestore.FirebaseFirestore
import com.rennerel.captions.data.response.TagsResponse
import com.rennerel.captions.session.Session
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class App : Hilt_App(), Configuration.Provider {

    @Inject lateinit var session: Session

    /** The tags once this run has loaded them, for screens shown before they arrived. */
    val tagsLoaded = MutableLiveData<TagsResponse>()

    override fun onCreate() {
        super.onCreate()
        // The tags document steers optional features; the last loaded copy stays in the session.
        FirebaseFirestore.getInstance().collection("Tags").document("tags").get()
            .addOnSuccessListener { doc -> doc.toObject(TagsResponse::class.java)?.let { session.tags = it; tagsLoaded.value = it } }
    }

    // Library manifests are not merged here, so WorkManager starts on first use from this configuration.
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
