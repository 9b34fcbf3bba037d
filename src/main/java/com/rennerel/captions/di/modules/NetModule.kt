package com.rennerel.captions.di.modules

import android.content.Context
import com.rennerel.captions.R
import com.rennerel.captions.data.service.RunPodApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetModule {

    @Provides
    @Singleton
    fun provideClient(): OkHttpClient = OkHttpClient.Builder().build()

    /** The processing server's address is the setting R.string.runpod_base_url. */
    @Provides
    @Singleton
    fun provideRunPodService(@ApplicationContext context: Context, client: OkHttpClient): RunPodApiService =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.runpod_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RunPodApiService::class.java)

    @Provides
    @Singleton
    fun provideRunpodKey(@ApplicationContext context: Context): String = context.getString(R.string.runpod_key)
}
