/*
 * Gives activity-scoped code the current activity, both as a BaseActivity and as the Navigator,
 * and hands out video players.
 */
package com.rennerel.captions.di.modules

import android.app.Activity
import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.rennerel.captions.ui.base.BaseActivity
import com.rennerel.captions.ui.manageui.Navigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    /**
     * The cast throws ClassCastException when an activity that is not a BaseActivity asks for
     * these bindings.
     */
    @Provides
    @ActivityScoped
    fun provideBaseActivity(activity: Activity): BaseActivity = activity as BaseActivity

    @Provides
    @ActivityScoped
    fun navigator(baseActivity: BaseActivity): Navigator = baseActivity

    /**
     * This is unscoped, so each injection point gets a new player, built on the Context that
     * AppModule binds to the application.
     */
    @Provides
    fun provideExoplayer(context: Context): ExoPlayer = ExoPlayer.Builder(context).build()
}
