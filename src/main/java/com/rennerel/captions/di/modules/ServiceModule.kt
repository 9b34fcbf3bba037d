/*
 * Creates the home service and the home repository as singletons.
 */
package com.rennerel.captions.di.modules

import com.rennerel.captions.data.livedata.HomeLiveDataSource
import com.rennerel.captions.data.repo.HomeRepository
import com.rennerel.captions.data.service.HomeService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ServiceModule {

    /**
     * Takes the unqualified Retrofit, so the home service calls the speech server address, not the
     * one named ai.
     */
    @Provides
    @Singleton
    fun provideHomeService(retrofit: Retrofit): HomeService = retrofit.create(HomeService::class.java)

    @Provides
    @Singleton
    fun provideHomeRepository(homeLiveDataSource: HomeLiveDataSource) = HomeRepository(homeLiveDataSource)
}
