/*
 * Makes one RemoveBgRepository for the process from the processing-server service, the unqualified
 * String from provideRunpodKey and the shared OkHttpClient.
 */
package com.rennerel.captions.di.modules

import com.rennerel.captions.data.repo.RemoveBgRepository
import com.rennerel.captions.data.service.RunPodApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideRemoveBgRepository(service: RunPodApiService, key: String, client: OkHttpClient) =
        RemoveBgRepository(service, key, client)
}
