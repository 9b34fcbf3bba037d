/*
 * Binds app-wide services: the application as the unqualified Context, AppSession as the Session,
 * analytics, and one shared in-app subscription helper.
 */
package com.rennerel.captions.di.modules

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennerel.captions.session.AppSession
import com.rennerel.captions.session.Session
import com.rennerel.captions.utils.inapp.InAppSubscription
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideApplicationContext(application: Application): Context = application

    @Provides
    @Singleton
    fun getSession(appSession: AppSession): Session = appSession

    /**
     * Unscoped, so the lookup runs again for each injection, while the other providers here keep
     * one instance for the process.
     */
    @Provides
    fun providesFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    fun provideInAppPurchase(context: Context): InAppSubscription = InAppSubscription(context)
}
