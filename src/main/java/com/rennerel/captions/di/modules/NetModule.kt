/*
 * Builds the network stack. One OkHttpClient is shared by every Retrofit made here: an unqualified
 * one for the speech server, one named ai for the AI text server and its service, and one for the
 * processing server's service. Each base address comes from a string resource, and all of them use
 * the Gson converter. The processing server's Retrofit is not bound itself.
 */
package com.rennerel.captions.di.modules

import android.content.Context
import com.rennerel.captions.R
import com.rennerel.captions.data.retrofit.AIApiService
import com.rennerel.captions.data.service.RunPodApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetModule {

    /** Speech to text answers only once the whole audio is heard, hence the long read timeout. */
    @Provides
    @Singleton
    fun provideClient(): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(3, TimeUnit.MINUTES)
        .writeTimeout(3, TimeUnit.MINUTES)
        .build()

    /** The speech-to-text server's address is the setting R.string.speech_server_url. */
    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext context: Context, client: OkHttpClient): Retrofit =
        retrofit(context.getString(R.string.speech_server_url), client)

    /** The processing server's address is the setting R.string.runpod_base_url. */
    @Provides
    @Singleton
    fun provideRunPodService(@ApplicationContext context: Context, client: OkHttpClient): RunPodApiService =
        retrofit(context.getString(R.string.runpod_base_url), client).create(RunPodApiService::class.java)

    /**
     * This is bound as an unqualified String, so every String injected without a qualifier in the
     * singleton graph gets this value, as RemoveBgRepository's key does.
     */
    @Provides
    @Singleton
    fun provideRunpodKey(@ApplicationContext context: Context): String = context.getString(R.string.runpod_key)

    /** The AI text server's address is the setting R.string.ai_server_url. */
    @Provides
    @Singleton
    @Named("ai")
    fun providesAIRetrofit(@ApplicationContext context: Context, client: OkHttpClient): Retrofit =
        retrofit(context.getString(R.string.ai_server_url), client)

    @Provides
    @Singleton
    fun providesAIApiService(@Named("ai") retrofit: Retrofit): AIApiService = retrofit.create(AIApiService::class.java)

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so each of the three
     * resources must end with one or its provider throws.
     */
    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
