/*
 * Supplies the default Firebase Functions instance and one AssemblyAiKeyProvider built from it and
 * the application context, both kept for the whole process.
 */
package com.rennerel.captions.di.modules

import android.content.Context
import com.google.firebase.functions.FirebaseFunctions
import com.rennerel.captions.utils.AssemblyAiKeyProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AssemblyAiKeyModule {

    @Provides
    @Singleton
    fun provideFunctions(): FirebaseFunctions = FirebaseFunctions.getInstance()

    /**
     * The return type is inferred from the constructor call, so the binding is for
     * AssemblyAiKeyProvider itself.
     */
    @Provides
    @Singleton
    fun provideAssemblyAiKeyProvider(@ApplicationContext context: Context, functions: FirebaseFunctions) =
        AssemblyAiKeyProvider(context, functions)
}
