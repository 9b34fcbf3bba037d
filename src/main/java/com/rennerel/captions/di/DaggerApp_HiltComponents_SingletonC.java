/*
 * Builds the app's object graph as a tree of nested components: one application-wide component,
 * then activity-retained, activity, fragment, view, view-in-fragment, service and ViewModel
 * components. Each component comes from a small builder that demands its single required input, or
 * two for ViewModels, before build() runs. Every child keeps references to its ancestors and draws
 * shared objects from them, so a fragment's members come partly from its activity component
 * (player, navigator) and partly from the application component (session, preferences, analytics).
 * Scoped bindings are DoubleCheck-wrapped SwitchingProviders whose integer id picks one
 * construction branch, built lazily on first get() and then reused for the life of the owning
 * component. Control enters at builder(); inject methods then fill members of App, activities,
 * fragments and a survey dialog, while ViewModels are made on demand from a map keyed by class
 * name.
 */
package com.rennerel.captions.di;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.rennerel.captions.colorpicker.ColorPickerFragment;
import com.rennerel.captions.data.livedata.DownloadDenoiseResult;
import com.rennerel.captions.data.livedata.DownloadRemoveBgResult;
import com.rennerel.captions.data.livedata.DownloadVideoEnhanceResult;
import com.rennerel.captions.data.livedata.EnqueueDenoise;
import com.rennerel.captions.data.livedata.EnqueueRemoveBg;
import com.rennerel.captions.data.livedata.EnqueueVideoEnhance;
import com.rennerel.captions.data.livedata.HomeLiveDataSource;
import com.rennerel.captions.data.livedata.ObserveDenoiseProgress;
import com.rennerel.captions.data.livedata.ObserveRemoveBgProgress;
import com.rennerel.captions.data.livedata.ObserveVideoEnhanceProgress;
import com.rennerel.captions.data.repo.AIRepository;
import com.rennerel.captions.data.repo.DenoiseRepository;
import com.rennerel.captions.data.repo.HomeRepository;
import com.rennerel.captions.data.repo.RemoveBgRepository;
import com.rennerel.captions.data.repo.VideoEnhanceRepository;
import com.rennerel.captions.data.retrofit.AIApiService;
import com.rennerel.captions.data.service.AssemblyAiService;
import com.rennerel.captions.data.service.HomeService;
import com.rennerel.captions.data.service.RunPodApiService;
import com.rennerel.captions.data.service.VideoEnhanceApiService;
import com.rennerel.captions.di.interceptor.AssemblyAiAuthInterceptor;
import com.rennerel.captions.di.interceptor.RunpodHostInterceptor;
import com.rennerel.captions.di.interceptor.RunpodPrefixProvider;
import com.rennerel.captions.di.modules.ActivityModule_Navigator$app_releaseFactory;
import com.rennerel.captions.di.modules.ActivityModule_ProvideBaseActivity$app_releaseFactory;
import com.rennerel.captions.di.modules.ActivityModule_ProvideExoplayerFactory;
import com.rennerel.captions.di.modules.AppModule_GetSession$app_releaseFactory;
import com.rennerel.captions.di.modules.AppModule_ProvideApplicationContext$app_releaseFactory;
import com.rennerel.captions.di.modules.AppModule_ProvideInAppPurchase$app_releaseFactory;
import com.rennerel.captions.di.modules.AppModule_ProvidesAuthInterfaceFactory;
import com.rennerel.captions.di.modules.AppModule_ProvidesFirebaseAnalyticsFactory;
import com.rennerel.captions.di.modules.AppModule_ProvidesFirebaseAuthFactory;
import com.rennerel.captions.di.modules.AssemblyAiKeyModule_ProvideAssemblyAiKeyProviderFactory;
import com.rennerel.captions.di.modules.AssemblyAiKeyModule_ProvideFunctionsFactory;
import com.rennerel.captions.di.modules.AssemblyAiModule_ProvideAssemblyAiServiceFactory;
import com.rennerel.captions.di.modules.AssemblyAiModule_ProvideAssemblyOkHttpFactory;
import com.rennerel.captions.di.modules.AssemblyAiModule_ProvideAssemblyRetrofitFactory;
import com.rennerel.captions.di.modules.NetModule_ProvideClient$app_releaseFactory;
import com.rennerel.captions.di.modules.NetModule_ProvideNetworkInterceptor$app_releaseFactory;
import com.rennerel.captions.di.modules.NetModule_ProvideRetrofit$app_releaseFactory;
import com.rennerel.captions.di.modules.NetModule_ProvideRunPodServiceFactory;
import com.rennerel.captions.di.modules.NetModule_ProvideRunpodHostInterceptorFactory;
import com.rennerel.captions.di.modules.NetModule_ProvideRunpodKeyFactory;
import com.rennerel.captions.di.modules.NetModule_ProvideVideoEnhanceApiServiceFactory;
import com.rennerel.captions.di.modules.NetModule_ProvidesAIApiServiceFactory;
import com.rennerel.captions.di.modules.NetModule_ProvidesAIRetrofitFactory;
import com.rennerel.captions.di.modules.RepositoryModule_ProvideDenoiseRepositoryFactory;
import com.rennerel.captions.di.modules.RepositoryModule_ProvideRemoveBgRepositoryFactory;
import com.rennerel.captions.di.modules.RepositoryModule_ProvideVideoEnhanceRepositoryFactory;
import com.rennerel.captions.di.modules.ServiceModule_ProvideHomeRepositoryFactory;
import com.rennerel.captions.di.modules.ServiceModule_ProvideHomeServiceFactory;
import com.rennerel.captions.di.reviewVersion.ReviewNetModule_ProvideRVClient$app_releaseFactory;
import com.rennerel.captions.di.reviewVersion.ReviewNetModule_ProvideRVRetrofit$app_releaseFactory;
import com.rennerel.captions.di.reviewVersion.ReviewNetModule_ProvideRvServiceFactory;
import com.rennerel.captions.di.reviewVersion.ReviewRepository;
import com.rennerel.captions.di.reviewVersion.VersionService;
import com.rennerel.captions.session.AppPreferences;
import com.rennerel.captions.session.AppSession;
import com.rennerel.captions.session.Session;
import com.rennerel.captions.ui.auth.firebaseauth.AuthRepository;
import com.rennerel.captions.ui.auth.firebaseauth.AuthRepositoryImpl;
import com.rennerel.captions.ui.auth.fragment.LoginFragment;
import com.rennerel.captions.ui.auth.fragment.newOB.NewOnBoardingMainFragment;
import com.rennerel.captions.ui.auth.fragment.oldOB.OnBoardingImageOneFragment;
import com.rennerel.captions.ui.auth.fragment.oldOB.OnBoardingImageTwoFragment;
import com.rennerel.captions.ui.auth.fragment.oldOB.OnBoardingMainFragment;
import com.rennerel.captions.ui.base.BaseActivity;
import com.rennerel.captions.ui.base.BaseActivity_MembersInjector;
import com.rennerel.captions.ui.base.BaseFragment_MembersInjector;
import com.rennerel.captions.ui.home.fragment.AutoCaptionsFragment;
import com.rennerel.captions.ui.home.fragment.EditCaptionsFragment;
import com.rennerel.captions.ui.home.fragment.EditCaptionsPreviewFragment;
import com.rennerel.captions.ui.home.fragment.EditStyleFragment;
import com.rennerel.captions.ui.home.fragment.EduFragment;
import com.rennerel.captions.ui.home.fragment.ExportVideoFragment;
import com.rennerel.captions.ui.home.fragment.FeatureWallDetailFragment;
import com.rennerel.captions.ui.home.fragment.FeatureWallFragment;
import com.rennerel.captions.ui.home.fragment.GenerateCaptionsFragment;
import com.rennerel.captions.ui.home.fragment.HomeFragment;
import com.rennerel.captions.ui.home.fragment.HomeFragment_MembersInjector;
import com.rennerel.captions.ui.home.fragment.PostPrepFragment;
import com.rennerel.captions.ui.home.fragment.SelectLanguageFragment;
import com.rennerel.captions.ui.home.fragment.SettingsFragment;
import com.rennerel.captions.ui.home.fragment.SpecialOfferScreenFragment;
import com.rennerel.captions.ui.home.fragment.SpecialOfferScreenFragment_MembersInjector;
import com.rennerel.captions.ui.home.fragment.TrimVideoFragment;
import com.rennerel.captions.ui.home.fragment.WebViewFragment;
import com.rennerel.captions.ui.home.fragment.newPremium.NewPremiumPlanFragment;
import com.rennerel.captions.ui.home.fragment.newPremium.NewPremiumPlanFragment_MembersInjector;
import com.rennerel.captions.ui.home.fragment.oldPremium.PremiumPlanFragment;
import com.rennerel.captions.ui.home.fragment.oldPremium.PremiumPlanFragment_MembersInjector;
import com.rennerel.captions.ui.home.fragment.oldPremium.PremiumTermsFragment;
import com.rennerel.captions.ui.home.script.fragment.EditScriptFragment;
import com.rennerel.captions.ui.home.script.fragment.EditScriptVideoFragment;
import com.rennerel.captions.ui.home.script.fragment.GenerateScriptFragment;
import com.rennerel.captions.ui.home.script.fragment.ScriptGeneratedFragment;
import com.rennerel.captions.ui.home.script.fragment.ScriptGeneratedHistoryFragment;
import com.rennerel.captions.ui.home.script.fragment.ScriptHistoryFragment;
import com.rennerel.captions.ui.home.script.fragment.ScriptLanguageFragment;
import com.rennerel.captions.ui.home.script.fragment.ScriptVideoPreviewFragment;
import com.rennerel.captions.ui.home.script.fragment.TeleprompterFragment;
import com.rennerel.captions.ui.manageui.Navigator;
import com.rennerel.captions.ui.ratingreview.NewSurveyDialog;
import com.rennerel.captions.ui.ratingreview.NewSurveyDialog_MembersInjector;
import com.rennerel.captions.ui.viewmodel.AIViewModel;
import com.rennerel.captions.ui.viewmodel.AIViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennerel.captions.ui.viewmodel.DenoiseViewModel;
import com.rennerel.captions.ui.viewmodel.DenoiseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennerel.captions.ui.viewmodel.HomeViewModel;
import com.rennerel.captions.ui.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennerel.captions.ui.viewmodel.RemoveBgViewModel;
import com.rennerel.captions.ui.viewmodel.RemoveBgViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennerel.captions.ui.viewmodel.VideoEnhanceViewModel;
import com.rennerel.captions.ui.viewmodel.VideoEnhanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennerel.captions.utils.AssemblyAiKeyProvider;
import com.rennerel.captions.utils.inapp.InAppSubscription;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Outer holder for all component types; the private constructor leaves builder() as the only way
 * in from outside. The class-wide warning suppression covers the raw Provider casts in the
 * ViewModel map and the unchecked (T) casts at the end of every SwitchingProvider.get() branch.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApp_HiltComponents_SingletonC {
  // Never instantiated; the class only groups builder() and the nested builders and component
  // types.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call, so each build() gives an independent SingletonCImpl with
  // its own singleton instances; building twice would yield two separate sets of sessions, HTTP
  // clients and repositories that share nothing.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one input the application component needs: the ApplicationContextModule that
  // supplies the Application and its Context to every context-dependent binding in SingletonCImpl.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to continue while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Null is rejected at once by Preconditions.checkNotNull with a NullPointerException, and the
     * builder is returned so the call chains into build(); calling it twice keeps only the last
     * module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException if no module was supplied; otherwise constructs SingletonCImpl,
     * whose constructor installs all thirty providers before returning, although no binding is
     * actually built until some provider's get() first runs.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builder for the component that outlives a configuration change of an activity; it is handed
  // out by SingletonCImpl.retainedComponentBuilder() already bound to that parent, so the retained
  // component reaches the application singletons.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input; build() fails with IllegalStateException while this is still null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * A null holder fails here with NullPointerException, before build() is ever reached.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Each call yields a separate ActivityRetainedCImpl, and each one caches its own
     * ActivityRetainedLifecycle, so two retained components never share a lifecycle object.
     */
    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builder for a per-activity component; it carries both ancestors so the ActivityCImpl and every
  // fragment and view component created beneath it share the same retained and application
  // components.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The concrete activity being injected; the activity component later turns it into the
     * BaseActivity binding, from which the Navigator is built.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null fails with NullPointerException at this call rather than later inside a provider.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails with IllegalStateException if activity(...) was skipped; each call makes a new
     * ActivityCImpl and therefore a new, separately cached BaseActivity and Navigator.
     */
    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for a service component, attached straight to the application component with no
  // activity or retained ancestor.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException if service(...) was never called; otherwise creates a
     * ServiceCImpl bound to the application component.
     */
    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Builder for a view hosted inside a fragment; it threads all four ancestor components down so
  // the resulting component sits below the fragment, its activity, the retained component and the
  // application component.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Null fails with NullPointerException here; the view is the only input this builder requires.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if no view was set, then passes every ancestor plus the view to
     * the new component.
     */
    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for a view attached directly to an activity with no fragment in between; obtained from
  // ActivityCImpl.viewComponentBuilder().
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Same requirement check as the fragment-hosted variant, but the new component has no fragment
     * ancestor.
     */
    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for the per-ViewModel component; it needs both a SavedStateHandle and a
  // ViewModelLifecycle, and it binds to the retained component rather than the activity component,
  // so ViewModel components never reference the Activity.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Takes the handle under the parameter name handle; null is rejected immediately with
     * NullPointerException.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Second required input; the same immediate null check applies.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks the handle first and then the lifecycle, so when both are missing the
     * IllegalStateException names SavedStateHandle; only when both are present is the component
     * made.
     */
    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for a per-fragment component, made fresh by ActivityCImpl.fragmentComponentBuilder();
  // it ties the fragment component to the activity component whose cached Navigator and player
  // binding it will reuse.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null fails with NullPointerException; the fragment is required but the resulting component
     * does not keep it.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException if no fragment was set; otherwise the new FragmentCImpl gets
     * all three ancestors.
     */
    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Component for a view inside a fragment; it declares no bindings or inject methods of its own
  // and only keeps references to its four ancestors.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ActivityCImpl activityCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for a view attached to an activity; like the fragment-hosted view component it adds
  // no bindings and only keeps its three ancestors.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component: caches one BaseActivity and one Navigator for its activity, asks the
  // player module afresh for every fragment injection, and creates fragment, view and ViewModel
  // builders that share its ancestors.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * Read later by SwitchingProvider case 1, when the BaseActivity binding is first requested.
     */
    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Cached per activity component via DoubleCheck, so every fragment injected under one activity
     * receives the same Navigator, while another or recreated activity gets its own instance.
     */
    private Provider<Navigator> navigator$app_releaseProvider;

    /**
     * Scoped the same way; the Navigator branch pulls from this provider, so both bindings stay
     * tied to this component's one activity.
     */
    private Provider<BaseActivity> provideBaseActivity$app_releaseProvider;

    /**
     * Fields are set before initialize(...) runs, and the providers created there only read them
     * later in get(), when the constructor has long finished.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      initialize(activityParam);

    }

    /**
     * Not cached in this component: each fragment injection below calls this again, so the player
     * module method runs once per injected fragment; it uses the application Context singleton,
     * not the activity.
     */
    private ExoPlayer exoPlayer() {
      return ActivityModule_ProvideExoplayerFactory.provideExoplayer(singletonCImpl.provideApplicationContext$app_releaseProvider.get());
    }

    /**
     * Assignment order is free because a SwitchingProvider only reads other provider fields inside
     * get(), which runs after construction; id 1 builds BaseActivity and id 0 builds Navigator.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      this.provideBaseActivity$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<BaseActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.navigator$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    /**
     * Used for every activity whose injection goes through BaseActivity; forwards to the private
     * helper, which sets three members.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    /**
     * Pairs the known ViewModel keys with a new ViewModelCBuilder bound to this activity's
     * retained component, so every ViewModel made through the resulting factory draws its
     * repositories from the same application component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Builds a new five-element immutable set on each call, one key per ViewModel that
     * ViewModelCImpl can construct; adding a ViewModel means a new key here plus a matching
     * provider, map entry and SwitchingProvider case in ViewModelCImpl.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DenoiseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RemoveBgViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoEnhanceViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on each call; the resulting components share the retained component,
     * not this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * A new builder for each fragment; all fragment components under this activity reach the same
     * cached Navigator through activityCImpl.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new builder for each activity-level view, sharing this component's ancestors.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the AssemblyAI key provider, Session and AppPreferences from application singletons;
     * Session (id 9) is derived from the cached AppSession, the same AppSession injected into App,
     * so activity and application work from one session source.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectAssemblyAiKeyProvider(instance, singletonCImpl.provideAssemblyAiKeyProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      return instance;
    }

    /**
     * One dispatcher for both activity bindings: the id fixed at construction decides which branch
     * get() runs, and only the DoubleCheck wrapper in initialize(...) stops it from rebuilding on
     * every call.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Only 0 and 1 are valid; any other id falls through to the default branch and throws
       * AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * Example: asking the navigator provider (id 0) first calls the BaseActivity provider (id
       * 1), which on its first call converts activityCImpl.activity; the Navigator is built from
       * that result, and both values are then held by their DoubleCheck wrappers.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.rennerel.captions.ui.manageui.Navigator 
          return (T) ActivityModule_Navigator$app_releaseFactory.navigator$app_release(activityCImpl.provideBaseActivity$app_releaseProvider.get());

          case 1: // com.rennerel.captions.ui.base.BaseActivity 
          return (T) ActivityModule_ProvideBaseActivity$app_releaseFactory.provideBaseActivity$app_release(activityCImpl.activity);

          // Reaching here means a provider was created with an id this activity component does not
          // know; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-fragment component: each fragment inject method fills the common base-fragment members
  // from the activity and application components, four fragments also receive the singleton
  // InAppSubscription, and the survey dialog receives analytics alone.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public inject method forwards to a private helper with the same name plus a 2 suffix;
     * the helpers return the instance, but the public methods drop that return value.
     */
    @Override
    public void injectColorPickerFragment(ColorPickerFragment colorPickerFragment) {
      injectColorPickerFragment2(colorPickerFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectNewOnBoardingMainFragment(
        NewOnBoardingMainFragment newOnBoardingMainFragment) {
      injectNewOnBoardingMainFragment2(newOnBoardingMainFragment);
    }

    @Override
    public void injectOnBoardingImageOneFragment(
        OnBoardingImageOneFragment onBoardingImageOneFragment) {
      injectOnBoardingImageOneFragment2(onBoardingImageOneFragment);
    }

    @Override
    public void injectOnBoardingImageTwoFragment(
        OnBoardingImageTwoFragment onBoardingImageTwoFragment) {
      injectOnBoardingImageTwoFragment2(onBoardingImageTwoFragment);
    }

    @Override
    public void injectOnBoardingMainFragment(OnBoardingMainFragment onBoardingMainFragment) {
      injectOnBoardingMainFragment2(onBoardingMainFragment);
    }

    @Override
    public void injectAutoCaptionsFragment(AutoCaptionsFragment autoCaptionsFragment) {
      injectAutoCaptionsFragment2(autoCaptionsFragment);
    }

    @Override
    public void injectEditCaptionsFragment(EditCaptionsFragment editCaptionsFragment) {
      injectEditCaptionsFragment2(editCaptionsFragment);
    }

    @Override
    public void injectEditCaptionsPreviewFragment(
        EditCaptionsPreviewFragment editCaptionsPreviewFragment) {
      injectEditCaptionsPreviewFragment2(editCaptionsPreviewFragment);
    }

    @Override
    public void injectEditStyleFragment(EditStyleFragment editStyleFragment) {
      injectEditStyleFragment2(editStyleFragment);
    }

    @Override
    public void injectEduFragment(EduFragment eduFragment) {
      injectEduFragment2(eduFragment);
    }

    @Override
    public void injectExportVideoFragment(ExportVideoFragment exportVideoFragment) {
      injectExportVideoFragment2(exportVideoFragment);
    }

    @Override
    public void injectFeatureWallDetailFragment(
        FeatureWallDetailFragment featureWallDetailFragment) {
      injectFeatureWallDetailFragment2(featureWallDetailFragment);
    }

    @Override
    public void injectFeatureWallFragment(FeatureWallFragment featureWallFragment) {
      injectFeatureWallFragment2(featureWallFragment);
    }

    @Override
    public void injectGenerateCaptionsFragment(GenerateCaptionsFragment generateCaptionsFragment) {
      injectGenerateCaptionsFragment2(generateCaptionsFragment);
    }

    /**
     * HomeFragment's route takes the helper that also sets InAppSubscription, so it must stay
     * distinct from the plain base-fragment helpers.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectPostPrepFragment(PostPrepFragment postPrepFragment) {
      injectPostPrepFragment2(postPrepFragment);
    }

    @Override
    public void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment) {
      injectSelectLanguageFragment2(selectLanguageFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    /**
     * Like HomeFragment, this fragment's helper adds InAppSubscription after the base members.
     */
    @Override
    public void injectSpecialOfferScreenFragment(
        SpecialOfferScreenFragment specialOfferScreenFragment) {
      injectSpecialOfferScreenFragment2(specialOfferScreenFragment);
    }

    @Override
    public void injectTrimVideoFragment(TrimVideoFragment trimVideoFragment) {
      injectTrimVideoFragment2(trimVideoFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    @Override
    public void injectNewPremiumPlanFragment(NewPremiumPlanFragment newPremiumPlanFragment) {
      injectNewPremiumPlanFragment2(newPremiumPlanFragment);
    }

    @Override
    public void injectPremiumPlanFragment(PremiumPlanFragment premiumPlanFragment) {
      injectPremiumPlanFragment2(premiumPlanFragment);
    }

    @Override
    public void injectPremiumTermsFragment(PremiumTermsFragment premiumTermsFragment) {
      injectPremiumTermsFragment2(premiumTermsFragment);
    }

    @Override
    public void injectEditScriptFragment(EditScriptFragment editScriptFragment) {
      injectEditScriptFragment2(editScriptFragment);
    }

    @Override
    public void injectEditScriptVideoFragment(EditScriptVideoFragment editScriptVideoFragment) {
      injectEditScriptVideoFragment2(editScriptVideoFragment);
    }

    @Override
    public void injectGenerateScriptFragment(GenerateScriptFragment generateScriptFragment) {
      injectGenerateScriptFragment2(generateScriptFragment);
    }

    @Override
    public void injectScriptGeneratedFragment(ScriptGeneratedFragment scriptGeneratedFragment) {
      injectScriptGeneratedFragment2(scriptGeneratedFragment);
    }

    @Override
    public void injectScriptGeneratedHistoryFragment(
        ScriptGeneratedHistoryFragment scriptGeneratedHistoryFragment) {
      injectScriptGeneratedHistoryFragment2(scriptGeneratedHistoryFragment);
    }

    @Override
    public void injectScriptHistoryFragment(ScriptHistoryFragment scriptHistoryFragment) {
      injectScriptHistoryFragment2(scriptHistoryFragment);
    }

    @Override
    public void injectScriptLanguageFragment(ScriptLanguageFragment scriptLanguageFragment) {
      injectScriptLanguageFragment2(scriptLanguageFragment);
    }

    @Override
    public void injectScriptVideoPreviewFragment(
        ScriptVideoPreviewFragment scriptVideoPreviewFragment) {
      injectScriptVideoPreviewFragment2(scriptVideoPreviewFragment);
    }

    @Override
    public void injectTeleprompterFragment(TeleprompterFragment teleprompterFragment) {
      injectTeleprompterFragment2(teleprompterFragment);
    }

    /**
     * The dialog goes through its own injector, not the base-fragment one, so it receives far
     * fewer members than the fragments.
     */
    @Override
    public void injectNewSurveyDialog(NewSurveyDialog newSurveyDialog) {
      injectNewSurveyDialog2(newSurveyDialog);
    }

    /**
     * Delegates to the activity component, so a fragment's ViewModels use the same key set and the
     * same retained component as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Gives views inside this fragment a builder carrying this fragment component along with all
     * its ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets the five base-fragment members: a player from exoPlayer() and analytics from
     * firebaseAnalytics(), both asked of their modules again on every injection, then Session,
     * AppPreferences and Navigator from cached providers. A second fragment in the same activity
     * therefore gets the same Session, preferences and Navigator objects but its own player and
     * analytics calls.
     */
    private ColorPickerFragment injectColorPickerFragment2(ColorPickerFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    /**
     * Same five members; the Session passed in comes from the cached id 9 provider, derived from
     * the one AppSession that App also holds.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    /**
     * Its Navigator is the activity-scoped cached instance, so navigation from this fragment acts
     * through the activity that built this fragment component.
     */
    private NewOnBoardingMainFragment injectNewOnBoardingMainFragment2(
        NewOnBoardingMainFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private OnBoardingImageOneFragment injectOnBoardingImageOneFragment2(
        OnBoardingImageOneFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private OnBoardingImageTwoFragment injectOnBoardingImageTwoFragment2(
        OnBoardingImageTwoFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private OnBoardingMainFragment injectOnBoardingMainFragment2(OnBoardingMainFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    /**
     * The player here comes from a fresh module call, not from a shared activity-level instance,
     * because exoPlayer() is not wrapped in a caching provider.
     */
    private AutoCaptionsFragment injectAutoCaptionsFragment2(AutoCaptionsFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private EditCaptionsFragment injectEditCaptionsFragment2(EditCaptionsFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private EditCaptionsPreviewFragment injectEditCaptionsPreviewFragment2(
        EditCaptionsPreviewFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private EditStyleFragment injectEditStyleFragment2(EditStyleFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private EduFragment injectEduFragment2(EduFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    /**
     * AppPreferences here is the singleton also held inside AppSession, so settings read through
     * either path come from one object.
     */
    private ExportVideoFragment injectExportVideoFragment2(ExportVideoFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private FeatureWallDetailFragment injectFeatureWallDetailFragment2(
        FeatureWallDetailFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private FeatureWallFragment injectFeatureWallFragment2(FeatureWallFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private GenerateCaptionsFragment injectGenerateCaptionsFragment2(
        GenerateCaptionsFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    /**
     * Adds a sixth member after the base five: the InAppSubscription singleton (id 10), built once
     * from the application Context and shared with the other three fragments that take it.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      HomeFragment_MembersInjector.injectInAppSubscription(instance, singletonCImpl.provideInAppPurchase$app_releaseProvider.get());
      return instance;
    }

    private PostPrepFragment injectPostPrepFragment2(PostPrepFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private SelectLanguageFragment injectSelectLanguageFragment2(SelectLanguageFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    /**
     * Also receives InAppSubscription; since that provider is cached in SingletonCImpl, any state
     * held by that object is shared with the home and both plan fragments.
     */
    private SpecialOfferScreenFragment injectSpecialOfferScreenFragment2(
        SpecialOfferScreenFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      SpecialOfferScreenFragment_MembersInjector.injectInAppSubscription(instance, singletonCImpl.provideInAppPurchase$app_releaseProvider.get());
      return instance;
    }

    private TrimVideoFragment injectTrimVideoFragment2(TrimVideoFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    /**
     * Base five plus the same cached InAppSubscription; the base members must be set through
     * BaseFragment_MembersInjector first, then the fragment-specific one.
     */
    private NewPremiumPlanFragment injectNewPremiumPlanFragment2(NewPremiumPlanFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      NewPremiumPlanFragment_MembersInjector.injectInAppSubscription(instance, singletonCImpl.provideInAppPurchase$app_releaseProvider.get());
      return instance;
    }

    /**
     * Same six members as the newer plan fragment, using its own members injector for the
     * subscription.
     */
    private PremiumPlanFragment injectPremiumPlanFragment2(PremiumPlanFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      PremiumPlanFragment_MembersInjector.injectInAppSubscription(instance, singletonCImpl.provideInAppPurchase$app_releaseProvider.get());
      return instance;
    }

    /**
     * Unlike the two plan fragments, this one receives only the base five members and no
     * InAppSubscription.
     */
    private PremiumTermsFragment injectPremiumTermsFragment2(PremiumTermsFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private EditScriptFragment injectEditScriptFragment2(EditScriptFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private EditScriptVideoFragment injectEditScriptVideoFragment2(EditScriptVideoFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private GenerateScriptFragment injectGenerateScriptFragment2(GenerateScriptFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private ScriptGeneratedFragment injectScriptGeneratedFragment2(ScriptGeneratedFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private ScriptGeneratedHistoryFragment injectScriptGeneratedHistoryFragment2(
        ScriptGeneratedHistoryFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private ScriptHistoryFragment injectScriptHistoryFragment2(ScriptHistoryFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private ScriptLanguageFragment injectScriptLanguageFragment2(ScriptLanguageFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    private ScriptVideoPreviewFragment injectScriptVideoPreviewFragment2(
        ScriptVideoPreviewFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    /**
     * Follows the base pattern; like every other base fragment it triggers its own player module
     * call during injection.
     */
    private TeleprompterFragment injectTeleprompterFragment2(TeleprompterFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityCImpl.exoPlayer());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.getSession$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, singletonCImpl.appPreferencesProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator$app_releaseProvider.get());
      return instance;
    }

    /**
     * Only analytics is set, through the uncached firebaseAnalytics(); the dialog gets no player,
     * session, preferences or navigator.
     */
    private NewSurveyDialog injectNewSurveyDialog2(NewSurveyDialog instance) {
      NewSurveyDialog_MembersInjector.injectAnalytics(instance, singletonCImpl.firebaseAnalytics());
      return instance;
    }
  }

  // Per-ViewModel component: exposes a map from ViewModel class name to an uncached provider, and
  // each get() builds a new ViewModel with new helper objects wrapped around singleton
  // repositories.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Not DoubleCheck-wrapped, unlike the activity and application providers, so every get() on
     * these five fields runs the ViewModel constructor again.
     */
    private Provider<AIViewModel> aIViewModelProvider;

    private Provider<DenoiseViewModel> denoiseViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<RemoveBgViewModel> removeBgViewModelProvider;

    private Provider<VideoEnhanceViewModel> videoEnhanceViewModelProvider;

    /**
     * Fields are assigned before initialize(...), which creates the five providers that read
     * viewModelCImpl and singletonCImpl only when get() runs.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A new AIRepository per call around the cached AIApiService; only the AIViewModel branch
     * (case 0) calls it.
     */
    private AIRepository aIRepository() {
      return new AIRepository(singletonCImpl.providesAIApiServiceProvider.get());
    }

    /**
     * The three denoise helpers each wrap the same cached DenoiseRepository, which
     * DenoiseViewModel also receives directly as its fourth argument, so all four references point
     * at one repository object.
     */
    private EnqueueDenoise enqueueDenoise() {
      return new EnqueueDenoise(singletonCImpl.provideDenoiseRepositoryProvider.get());
    }

    private ObserveDenoiseProgress observeDenoiseProgress() {
      return new ObserveDenoiseProgress(singletonCImpl.provideDenoiseRepositoryProvider.get());
    }

    private DownloadDenoiseResult downloadDenoiseResult() {
      return new DownloadDenoiseResult(singletonCImpl.provideDenoiseRepositoryProvider.get());
    }

    /**
     * Same three-helper pattern over the cached RemoveBgRepository; each call makes a new helper
     * object.
     */
    private EnqueueRemoveBg enqueueRemoveBg() {
      return new EnqueueRemoveBg(singletonCImpl.provideRemoveBgRepositoryProvider.get());
    }

    private ObserveRemoveBgProgress observeRemoveBgProgress() {
      return new ObserveRemoveBgProgress(singletonCImpl.provideRemoveBgRepositoryProvider.get());
    }

    private DownloadRemoveBgResult downloadRemoveBgResult() {
      return new DownloadRemoveBgResult(singletonCImpl.provideRemoveBgRepositoryProvider.get());
    }

    /**
     * Same pattern for video enhancement, over the cached VideoEnhanceRepository.
     */
    private EnqueueVideoEnhance enqueueVideoEnhance() {
      return new EnqueueVideoEnhance(singletonCImpl.provideVideoEnhanceRepositoryProvider.get());
    }

    private ObserveVideoEnhanceProgress observeVideoEnhanceProgress() {
      return new ObserveVideoEnhanceProgress(singletonCImpl.provideVideoEnhanceRepositoryProvider.get());
    }

    private DownloadVideoEnhanceResult downloadVideoEnhanceResult() {
      return new DownloadVideoEnhanceResult(singletonCImpl.provideVideoEnhanceRepositoryProvider.get());
    }

    /**
     * Ids 0 to 4 follow the order of the map entries below (AI, Denoise, Home, RemoveBg,
     * VideoEnhance); each id must match its case in SwitchingProvider.get() or the wrong ViewModel
     * is returned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.aIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.denoiseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.removeBgViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.videoEnhanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    }

    /**
     * Keys are fully qualified class names; the raw (Provider) casts let each typed provider stand
     * in as a provider of ViewModel. Example: the key ending in HomeViewModel maps to
     * homeViewModelProvider, whose get() runs case 2 and builds a HomeViewModel from the cached
     * HomeRepository and AuthRepository.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>of("com.rennerel.captions.ui.viewmodel.AIViewModel", ((Provider) aIViewModelProvider), "com.rennerel.captions.ui.viewmodel.DenoiseViewModel", ((Provider) denoiseViewModelProvider), "com.rennerel.captions.ui.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider), "com.rennerel.captions.ui.viewmodel.RemoveBgViewModel", ((Provider) removeBgViewModelProvider), "com.rennerel.captions.ui.viewmodel.VideoEnhanceViewModel", ((Provider) videoEnhanceViewModelProvider));
    }

    /**
     * Empty, so none of the five ViewModels is created with assisted arguments; all come from the
     * plain map above.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Dispatches on id to one of five ViewModel constructors; it keeps the ViewModel component to
     * reach the helper factories and the application component to reach the repositories.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Example: id 1 calls the three denoise helper methods, creating three new objects, then
       * passes the cached DenoiseRepository; the first time that repository is asked for, it also
       * builds RunPodApiService, the key String and the shared OkHttpClient if nothing else has
       * yet.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.rennerel.captions.ui.viewmodel.AIViewModel 
          return (T) new AIViewModel(viewModelCImpl.aIRepository());

          case 1: // com.rennerel.captions.ui.viewmodel.DenoiseViewModel 
          return (T) new DenoiseViewModel(viewModelCImpl.enqueueDenoise(), viewModelCImpl.observeDenoiseProgress(), viewModelCImpl.downloadDenoiseResult(), singletonCImpl.provideDenoiseRepositoryProvider.get());

          case 2: // com.rennerel.captions.ui.viewmodel.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.provideHomeRepositoryProvider.get(), singletonCImpl.providesAuthInterfaceProvider.get());

          case 3: // com.rennerel.captions.ui.viewmodel.RemoveBgViewModel 
          return (T) new RemoveBgViewModel(viewModelCImpl.enqueueRemoveBg(), viewModelCImpl.observeRemoveBgProgress(), viewModelCImpl.downloadRemoveBgResult(), singletonCImpl.provideRemoveBgRepositoryProvider.get());

          case 4: // com.rennerel.captions.ui.viewmodel.VideoEnhanceViewModel 
          return (T) new VideoEnhanceViewModel(viewModelCImpl.enqueueVideoEnhance(), viewModelCImpl.observeVideoEnhanceProgress(), viewModelCImpl.downloadVideoEnhanceResult(), singletonCImpl.provideVideoEnhanceRepositoryProvider.get());

          // Ids outside 0 to 4 mean the provider was created with the wrong number; the
          // AssertionError carries it.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that survives activity recreation; it caches one ActivityRetainedLifecycle and
  // creates activity builders bound to itself, so successive activity components can share the
  // same retained parent.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so getActivityRetainedLifecycle() returns one object for the life of
     * this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new builder whose ActivityCImpl shares this retained component and its
     * application component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call builds the lifecycle through the lifecycle module's factory; later calls
     * return that same cached object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatcher with a single valid id, 0, for the lifecycle binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Any id but 0 reaches the default branch and throws AssertionError.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component holding only its application component; it declares no inject methods or
  // bindings.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Application-wide component: thirty DoubleCheck-wrapped providers form the singleton graph.
  // Three OkHttpClients and four Retrofit instances are kept apart by id: the version client (6)
  // serves only Retrofit 5, the shared client (13) serves Retrofits 12 and 21 and the RunPod and
  // video-enhance services, and the AssemblyAI client (24) serves only Retrofit 23.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Context from AppModule, built from the Application (id 2); it feeds AppPreferences,
     * AppSession, InAppSubscription, analytics and the activity-level player.
     */
    private Provider<Context> provideApplicationContext$app_releaseProvider;

    /**
     * Id 1; the single AppPreferences shared by AppSession, BaseActivity and every base fragment.
     */
    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * Id 0; injected into App and the source from which the Session binding (id 9) is derived.
     */
    private Provider<AppSession> appSessionProvider;

    /**
     * Id 3; App and RunpodHostInterceptor (id 15) both receive this one cached instance, so both
     * see the same state.
     */
    private Provider<RunpodPrefixProvider> runpodPrefixProvider;

    /**
     * Id 6; client used only by the Retrofit at id 5.
     */
    private Provider<OkHttpClient> provideRVClient$app_releaseProvider;

    private Provider<Retrofit> provideRVRetrofit$app_releaseProvider;

    /**
     * Id 4; built from Retrofit 5 and used only by the repository created for App.
     */
    private Provider<VersionService> provideRvServiceProvider;

    /**
     * Id 8; built only as a dependency of the AssemblyAI key provider.
     */
    private Provider<FirebaseFunctions> provideFunctionsProvider;

    /**
     * Id 7; injected into each BaseActivity.
     */
    private Provider<AssemblyAiKeyProvider> provideAssemblyAiKeyProvider;

    /**
     * Id 9; handed to BaseActivity and to every base fragment.
     */
    private Provider<Session> getSession$app_releaseProvider;

    /**
     * Id 10; given to the four fragments that take a subscription member.
     */
    private Provider<InAppSubscription> provideInAppPurchase$app_releaseProvider;

    private Provider<Interceptor> provideNetworkInterceptor$app_releaseProvider;

    private Provider<RunpodHostInterceptor> provideRunpodHostInterceptorProvider;

    /**
     * Id 13; the shared client, built from the interceptors at ids 14 and 15 and reused by most
     * network bindings.
     */
    private Provider<OkHttpClient> provideClient$app_releaseProvider;

    /**
     * Id 12; the AI Retrofit, sitting on the shared client.
     */
    private Provider<Retrofit> providesAIRetrofitProvider;

    private Provider<AIApiService> providesAIApiServiceProvider;

    private Provider<RunPodApiService> provideRunPodServiceProvider;

    /**
     * Id 18; the only String binding, shared by all three processing repositories.
     */
    private Provider<String> provideRunpodKeyProvider;

    private Provider<DenoiseRepository> provideDenoiseRepositoryProvider;

    /**
     * Id 21; a second Retrofit on the shared client, used only for HomeService.
     */
    private Provider<Retrofit> provideRetrofit$app_releaseProvider;

    private Provider<HomeService> provideHomeServiceProvider;

    /**
     * Id 24; built from the AssemblyAI auth interceptor, not from the shared client.
     */
    private Provider<OkHttpClient> provideAssemblyOkHttpProvider;

    private Provider<Retrofit> provideAssemblyRetrofitProvider;

    private Provider<AssemblyAiService> provideAssemblyAiServiceProvider;

    /**
     * Id 19; wraps a data source combining HomeService and AssemblyAiService.
     */
    private Provider<HomeRepository> provideHomeRepositoryProvider;

    private Provider<FirebaseAuth> providesFirebaseAuthProvider;

    /**
     * Id 25; wraps AuthRepositoryImpl, which holds the FirebaseAuth from id 26.
     */
    private Provider<AuthRepository> providesAuthInterfaceProvider;

    private Provider<RemoveBgRepository> provideRemoveBgRepositoryProvider;

    private Provider<VideoEnhanceApiService> provideVideoEnhanceApiServiceProvider;

    /**
     * Id 28; uses VideoEnhanceApiService (id 29) where the other two repositories use
     * RunPodApiService.
     */
    private Provider<VideoEnhanceRepository> provideVideoEnhanceRepositoryProvider;

    /**
     * The module is stored before initialize(...) because cases 2, 3 and 7 and
     * assemblyAiAuthInterceptor() read singletonCImpl.applicationContextModule.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Creates a new object on every call, but it is called only from case 25, which is cached, so
     * one AuthRepositoryImpl exists per application component.
     */
    private AuthRepositoryImpl authRepositoryImpl() {
      return new AuthRepositoryImpl(providesFirebaseAuthProvider.get());
    }

    /**
     * Not cached: each call makes a new repository, though every one wraps the same cached
     * VersionService (id 4).
     */
    private ReviewRepository reviewRepository() {
      return new ReviewRepository(provideRvServiceProvider.get());
    }

    /**
     * Takes the Context straight from ApplicationContextModule rather than the AppModule Context
     * at id 2; called only from case 24, so one interceptor ends up inside the single cached
     * AssemblyAI client.
     */
    private AssemblyAiAuthInterceptor assemblyAiAuthInterceptor() {
      return new AssemblyAiAuthInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Combines HomeService (on the shared client) with AssemblyAiService (on the AssemblyAI
     * client); called only from case 19, so it is cached indirectly through the HomeRepository
     * provider.
     */
    private HomeLiveDataSource homeLiveDataSource() {
      return new HomeLiveDataSource(provideHomeServiceProvider.get(), provideAssemblyAiServiceProvider.get());
    }

    /**
     * Uncached: every fragment and the survey dialog cause a new module call, each using the
     * cached Context.
     */
    private FirebaseAnalytics firebaseAnalytics() {
      return AppModule_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(provideApplicationContext$app_releaseProvider.get());
    }

    /**
     * Providers are installed before any get(), and each SwitchingProvider reads other fields only
     * in get(), so this order, which does not follow id order, may be changed freely. Example:
     * providesAIApiServiceProvider.get() runs id 11, which needs Retrofit 12, which needs client
     * 13, which needs interceptors 14 and 15; id 15 needs prefix provider 3, which needs the
     * module Context. Each result is cached on the way back.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideApplicationContext$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 2));
      this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(singletonCImpl, 1));
      this.appSessionProvider = DoubleCheck.provider(new SwitchingProvider<AppSession>(singletonCImpl, 0));
      this.runpodPrefixProvider = DoubleCheck.provider(new SwitchingProvider<RunpodPrefixProvider>(singletonCImpl, 3));
      this.provideRVClient$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.provideRVRetrofit$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      this.provideRvServiceProvider = DoubleCheck.provider(new SwitchingProvider<VersionService>(singletonCImpl, 4));
      this.provideFunctionsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseFunctions>(singletonCImpl, 8));
      this.provideAssemblyAiKeyProvider = DoubleCheck.provider(new SwitchingProvider<AssemblyAiKeyProvider>(singletonCImpl, 7));
      this.getSession$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Session>(singletonCImpl, 9));
      this.provideInAppPurchase$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<InAppSubscription>(singletonCImpl, 10));
      this.provideNetworkInterceptor$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 14));
      this.provideRunpodHostInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<RunpodHostInterceptor>(singletonCImpl, 15));
      this.provideClient$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 13));
      this.providesAIRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 12));
      this.providesAIApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AIApiService>(singletonCImpl, 11));
      this.provideRunPodServiceProvider = DoubleCheck.provider(new SwitchingProvider<RunPodApiService>(singletonCImpl, 17));
      this.provideRunpodKeyProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 18));
      this.provideDenoiseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DenoiseRepository>(singletonCImpl, 16));
      this.provideRetrofit$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 21));
      this.provideHomeServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomeService>(singletonCImpl, 20));
      this.provideAssemblyOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 24));
      this.provideAssemblyRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 23));
      this.provideAssemblyAiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AssemblyAiService>(singletonCImpl, 22));
      this.provideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 19));
      this.providesFirebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuth>(singletonCImpl, 26));
      this.providesAuthInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 25));
      this.provideRemoveBgRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoveBgRepository>(singletonCImpl, 27));
      this.provideVideoEnhanceApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoEnhanceApiService>(singletonCImpl, 29));
      this.provideVideoEnhanceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoEnhanceRepository>(singletonCImpl, 28));
    }

    /**
     * Forwards the application object to injectApp2.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * Returns an empty set each call, so no Boolean values are contributed for this option.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * A new retained builder per call, each bound to these singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new service builder per call, each bound to these singletons.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets AppSession, the RunpodPrefixProvider shared with RunpodHostInterceptor, and a new
     * repository over the cached VersionService; if nothing has used the version chain yet, this
     * triggers ids 4, 5 and 6 in turn.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectSession(instance, appSessionProvider.get());
      App_MembersInjector.injectRunpodPrefixProvider(instance, runpodPrefixProvider.get());
      App_MembersInjector.injectReviewRepository(instance, reviewRepository());
      return instance;
    }

    /**
     * Single dispatcher for all thirty application bindings, ids 0 to 29; each id backs exactly
     * one DoubleCheck-wrapped field, so each case body runs at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Every branch reads its dependencies through singletonCImpl's cached providers or helper
       * methods, so the first get() of a binding may build a chain of others, as the cases below
       * show.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Needs AppPreferences and Context, both cached, so AppSession and the fragments share
          // one AppPreferences object.
          case 0: // com.rennerel.captions.session.AppSession 
          return (T) new AppSession(singletonCImpl.appPreferencesProvider.get(), singletonCImpl.provideApplicationContext$app_releaseProvider.get());

          case 1: // com.rennerel.captions.session.AppPreferences 
          return (T) new AppPreferences(singletonCImpl.provideApplicationContext$app_releaseProvider.get());

          // The Application from ApplicationContextModule, passed through AppModule's context
          // method.
          case 2: // android.content.Context 
          return (T) AppModule_ProvideApplicationContext$app_releaseFactory.provideApplicationContext$app_release(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Uses the module's Context directly, not the cached Context at id 2.
          case 3: // com.rennerel.captions.di.interceptor.RunpodPrefixProvider 
          return (T) new RunpodPrefixProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Built from its own Retrofit (id 5), which sits on its own client (id 6), created with
          // no injected arguments.
          case 4: // com.rennerel.captions.di.reviewVersion.VersionService 
          return (T) ReviewNetModule_ProvideRvServiceFactory.provideRvService(singletonCImpl.provideRVRetrofit$app_releaseProvider.get());

          case 5: // retrofit2.Retrofit 
          return (T) ReviewNetModule_ProvideRVRetrofit$app_releaseFactory.provideRVRetrofit$app_release(singletonCImpl.provideRVClient$app_releaseProvider.get());

          case 6: // okhttp3.OkHttpClient 
          return (T) ReviewNetModule_ProvideRVClient$app_releaseFactory.provideRVClient$app_release();

          // Needs the module Context and the cached FirebaseFunctions (id 8), so the first request
          // here also builds FirebaseFunctions.
          case 7: // com.rennerel.captions.utils.AssemblyAiKeyProvider 
          return (T) AssemblyAiKeyModule_ProvideAssemblyAiKeyProviderFactory.provideAssemblyAiKeyProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFunctionsProvider.get());

          case 8: // com.google.firebase.functions.FirebaseFunctions 
          return (T) AssemblyAiKeyModule_ProvideFunctionsFactory.provideFunctions();

          // Derived from the cached AppSession (id 0), which on first use builds AppPreferences
          // (id 1) and Context (id 2).
          case 9: // com.rennerel.captions.session.Session 
          return (T) AppModule_GetSession$app_releaseFactory.getSession$app_release(singletonCImpl.appSessionProvider.get());

          // Built once from the cached AppModule Context.
          case 10: // com.rennerel.captions.utils.inapp.InAppSubscription 
          return (T) AppModule_ProvideInAppPurchase$app_releaseFactory.provideInAppPurchase$app_release(singletonCImpl.provideApplicationContext$app_releaseProvider.get());

          case 11: // com.rennerel.captions.data.retrofit.AIApiService 
          return (T) NetModule_ProvidesAIApiServiceFactory.providesAIApiService(singletonCImpl.providesAIRetrofitProvider.get());

          // This Retrofit and the one at id 21 both sit on the single shared client from id 13.
          case 12: // retrofit2.Retrofit 
          return (T) NetModule_ProvidesAIRetrofitFactory.providesAIRetrofit(singletonCImpl.provideClient$app_releaseProvider.get());

          // First request builds the network interceptor (id 14) and the host interceptor (id 15);
          // the same client then goes to RunPodApiService, VideoEnhanceApiService, both Retrofits
          // and all three processing repositories.
          case 13: // okhttp3.OkHttpClient 
          return (T) NetModule_ProvideClient$app_releaseFactory.provideClient$app_release(singletonCImpl.provideNetworkInterceptor$app_releaseProvider.get(), singletonCImpl.provideRunpodHostInterceptorProvider.get());

          case 14: // okhttp3.Interceptor 
          return (T) NetModule_ProvideNetworkInterceptor$app_releaseFactory.provideNetworkInterceptor$app_release();

          // Receives the same RunpodPrefixProvider (id 3) that App holds.
          case 15: // com.rennerel.captions.di.interceptor.RunpodHostInterceptor 
          return (T) NetModule_ProvideRunpodHostInterceptorFactory.provideRunpodHostInterceptor(singletonCImpl.runpodPrefixProvider.get());

          // Gets RunPodApiService, the key String and the shared client; RemoveBgRepository (id
          // 27) receives the same three cached objects.
          case 16: // com.rennerel.captions.data.repo.DenoiseRepository 
          return (T) RepositoryModule_ProvideDenoiseRepositoryFactory.provideDenoiseRepository(singletonCImpl.provideRunPodServiceProvider.get(), singletonCImpl.provideRunpodKeyProvider.get(), singletonCImpl.provideClient$app_releaseProvider.get());

          // Built from the shared client directly, with no Retrofit binding in between.
          case 17: // com.rennerel.captions.data.service.RunPodApiService 
          return (T) NetModule_ProvideRunPodServiceFactory.provideRunPodService(singletonCImpl.provideClient$app_releaseProvider.get());

          // Cached, so all three repositories get the same String.
          case 18: // java.lang.String 
          return (T) NetModule_ProvideRunpodKeyFactory.provideRunpodKey();

          // The data source is created here once; the DoubleCheck on this id keeps it alive as
          // part of the cached repository.
          case 19: // com.rennerel.captions.data.repo.HomeRepository 
          return (T) ServiceModule_ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.homeLiveDataSource());

          // Built from the Retrofit at id 21, not the AI Retrofit at id 12.
          case 20: // com.rennerel.captions.data.service.HomeService 
          return (T) ServiceModule_ProvideHomeServiceFactory.provideHomeService(singletonCImpl.provideRetrofit$app_releaseProvider.get());

          case 21: // retrofit2.Retrofit 
          return (T) NetModule_ProvideRetrofit$app_releaseFactory.provideRetrofit$app_release(singletonCImpl.provideClient$app_releaseProvider.get());

          // Built from the AssemblyAI Retrofit (id 23), which sits on the AssemblyAI client (id
          // 24), made from the auth interceptor rather than the shared client.
          case 22: // com.rennerel.captions.data.service.AssemblyAiService 
          return (T) AssemblyAiModule_ProvideAssemblyAiServiceFactory.provideAssemblyAiService(singletonCImpl.provideAssemblyRetrofitProvider.get());

          case 23: // retrofit2.Retrofit 
          return (T) AssemblyAiModule_ProvideAssemblyRetrofitFactory.provideAssemblyRetrofit(singletonCImpl.provideAssemblyOkHttpProvider.get());

          case 24: // okhttp3.OkHttpClient 
          return (T) AssemblyAiModule_ProvideAssemblyOkHttpFactory.provideAssemblyOkHttp(singletonCImpl.assemblyAiAuthInterceptor());

          // AuthRepositoryImpl is created here and exposed under the AuthRepository type given to
          // HomeViewModel.
          case 25: // com.rennerel.captions.ui.auth.firebaseauth.AuthRepository 
          return (T) AppModule_ProvidesAuthInterfaceFactory.providesAuthInterface(singletonCImpl.authRepositoryImpl());

          // Built with no arguments; needed only by AuthRepositoryImpl.
          case 26: // com.google.firebase.auth.FirebaseAuth 
          return (T) AppModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth();

          // Same three inputs as DenoiseRepository, all cached, so both repositories share one
          // service, key and client.
          case 27: // com.rennerel.captions.data.repo.RemoveBgRepository 
          return (T) RepositoryModule_ProvideRemoveBgRepositoryFactory.provideRemoveBgRepository(singletonCImpl.provideRunPodServiceProvider.get(), singletonCImpl.provideRunpodKeyProvider.get(), singletonCImpl.provideClient$app_releaseProvider.get());

          // Uses VideoEnhanceApiService (id 29) instead of RunPodApiService, with the same key and
          // shared client.
          case 28: // com.rennerel.captions.data.repo.VideoEnhanceRepository 
          return (T) RepositoryModule_ProvideVideoEnhanceRepositoryFactory.provideVideoEnhanceRepository(singletonCImpl.provideVideoEnhanceApiServiceProvider.get(), singletonCImpl.provideRunpodKeyProvider.get(), singletonCImpl.provideClient$app_releaseProvider.get());

          // Built from the shared client directly, like RunPodApiService at id 17.
          case 29: // com.rennerel.captions.data.service.VideoEnhanceApiService 
          return (T) NetModule_ProvideVideoEnhanceApiServiceFactory.provideVideoEnhanceApiService(singletonCImpl.provideClient$app_releaseProvider.get());

          // An unknown id means a provider was created with the wrong number; the AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
