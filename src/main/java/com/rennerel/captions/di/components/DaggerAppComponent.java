/*
 * Builds the app's object graph in the shape of a Dagger component. A builder takes the
 * Application. The component then chains providers in three lines: application context through
 * preferences and session; network interceptor through OkHttp client, Retrofit and HomeService to
 * the home repository; and FirebaseAuth through the auth repository to HomeViewModel and a
 * ViewModel factory. Most providers are wrapped in DoubleCheck, so each gives one cached instance
 * per component; the rest are not cached here. Accessors and App injection read only from these
 * fields, and the constructor fills them all before any of them can be called.
 */
package com.rennerel.captions.di.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.rennerel.captions.data.livedata.HomeLiveDataSource;
import com.rennerel.captions.data.livedata.HomeLiveDataSource_Factory;
import com.rennerel.captions.data.repo.HomeRepository;
import com.rennerel.captions.data.service.HomeService;
import com.rennerel.captions.di.App;
import com.rennerel.captions.di.App_MembersInjector;
import com.rennerel.captions.di.modules.AppModule;
import com.rennerel.captions.di.modules.AppModule_GetSession$app_releaseFactory;
import com.rennerel.captions.di.modules.AppModule_ProvideApplicationContext$app_releaseFactory;
import com.rennerel.captions.di.modules.AppModule_ProvidesAuthInterfaceFactory;
import com.rennerel.captions.di.modules.AppModule_ProvidesFirebaseAuthFactory;
import com.rennerel.captions.di.modules.NetModule;
import com.rennerel.captions.di.modules.NetModule_ProvideClient$app_releaseFactory;
import com.rennerel.captions.di.modules.NetModule_ProvideNetworkInterceptor$app_releaseFactory;
import com.rennerel.captions.di.modules.NetModule_ProvideRetrofit$app_releaseFactory;
import com.rennerel.captions.di.modules.ServiceModule;
import com.rennerel.captions.di.modules.ServiceModule_ProvideHomeRepositoryFactory;
import com.rennerel.captions.di.modules.ServiceModule_ProvideHomeServiceFactory;
import com.rennerel.captions.session.AppPreferences;
import com.rennerel.captions.session.AppPreferences_Factory;
import com.rennerel.captions.session.AppSession;
import com.rennerel.captions.session.AppSession_Factory;
import com.rennerel.captions.session.Session;
import com.rennerel.captions.ui.auth.firebaseauth.AuthRepository;
import com.rennerel.captions.ui.auth.firebaseauth.AuthRepositoryImpl;
import com.rennerel.captions.ui.auth.firebaseauth.AuthRepositoryImpl_Factory;
import com.rennerel.captions.ui.base.ViewModelFactory;
import com.rennerel.captions.ui.base.ViewModelFactory_Factory;
import com.rennerel.captions.ui.viewmodel.HomeViewModel;
import com.rennerel.captions.ui.viewmodel.HomeViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  /**
   * The private constructor leaves builder() as the only way to obtain a component.
   */
  private DaggerAppComponent() {}

  /**
   * Each call returns a new Builder, and each Builder's build() produces a separate graph with its
   * own cached instances.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements AppComponent.AppComponentBuilder {
    /**
     * Stays null until application(...) is called; build() depends on it being set.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null argument fails here at once, so a bad Application is never stored.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application(...) was never called, before any module or
      // provider is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The three modules are always created here with their no-argument constructors; callers
      // cannot supply their own module instances.
      return new AppComponentImpl(
          new AppModule(), new NetModule(), new ServiceModule(), application);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<Context> provideApplicationContext$app_releaseProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<AppSession> appSessionProvider;

    private Provider<Session> getSession$app_releaseProvider;

    private Provider<OkHttpClient> provideClient$app_releaseProvider;

    private Provider<Interceptor> provideNetworkInterceptor$app_releaseProvider;

    private Provider<Retrofit> provideRetrofit$app_releaseProvider;

    private Provider<HomeService> provideHomeServiceProvider;

    private Provider<HomeLiveDataSource> homeLiveDataSourceProvider;

    private Provider<HomeRepository> provideHomeRepositoryProvider;

    private Provider<FirebaseAuth> providesFirebaseAuthProvider;

    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<AuthRepository> providesAuthInterfaceProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Maps each ViewModel class to the provider that creates it; the ViewModelFactory looks up
     * requested classes in this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private AppComponentImpl(
        AppModule appModuleParam,
        NetModule netModuleParam,
        ServiceModule serviceModuleParam,
        Application applicationParam) {

      initialize(appModuleParam, netModuleParam, serviceModuleParam, applicationParam);
    }

    private void initialize(
        final AppModule appModuleParam,
        final NetModule netModuleParam,
        final ServiceModule serviceModuleParam,
        final Application applicationParam) {
      // InstanceFactory hands back the exact Application passed to the builder on every get.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Each factory captures the provider fields it is given at creation time, so every provider
      // must be assigned after the providers it depends on. Moving a line above its dependencies
      // would pass null into that factory.
      this.provideApplicationContext$app_releaseProvider =
          DoubleCheck.provider(
              AppModule_ProvideApplicationContext$app_releaseFactory.create(
                  appModuleParam, applicationProvider));
      this.appPreferencesProvider =
          DoubleCheck.provider(
              AppPreferences_Factory.create(provideApplicationContext$app_releaseProvider));
      this.appSessionProvider =
          DoubleCheck.provider(
              AppSession_Factory.create(
                  appPreferencesProvider, provideApplicationContext$app_releaseProvider));
      this.getSession$app_releaseProvider =
          DoubleCheck.provider(
              AppModule_GetSession$app_releaseFactory.create(appModuleParam, appSessionProvider));
      // The interceptor is assigned before the client because the client factory takes it as
      // input.
      this.provideNetworkInterceptor$app_releaseProvider =
          DoubleCheck.provider(
              NetModule_ProvideNetworkInterceptor$app_releaseFactory.create(
                  /* instance= */ netModuleParam));
      this.provideClient$app_releaseProvider = DoubleCheck.provider(
        NetModule_ProvideClient$app_releaseFactory.create(
              /* instance= */ netModuleParam,
              provideNetworkInterceptor$app_releaseProvider));
      // Retrofit is built from the cached client, and HomeService is then built from the cached
      // Retrofit.
      this.provideRetrofit$app_releaseProvider =
          DoubleCheck.provider(
              NetModule_ProvideRetrofit$app_releaseFactory.create(
                    /* instance= */ netModuleParam, provideClient$app_releaseProvider));
      this.provideHomeServiceProvider =
          DoubleCheck.provider(
              ServiceModule_ProvideHomeServiceFactory.create(
                    /* instance= */ serviceModuleParam, provideRetrofit$app_releaseProvider));
      // This data source provider has no DoubleCheck wrapper, so nothing is cached at this step;
      // only the repository built from it is cached.
      this.homeLiveDataSourceProvider =
          HomeLiveDataSource_Factory.create(provideHomeServiceProvider);
      this.provideHomeRepositoryProvider =
          DoubleCheck.provider(
              ServiceModule_ProvideHomeRepositoryFactory.create(
                  serviceModuleParam, homeLiveDataSourceProvider));
      this.providesFirebaseAuthProvider =
          DoubleCheck.provider(AppModule_ProvidesFirebaseAuthFactory.create(appModuleParam));
      // Like the data source, the concrete auth repository is not cached here; the AuthRepository
      // provider that wraps it is.
      this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(providesFirebaseAuthProvider);
      this.providesAuthInterfaceProvider =
          DoubleCheck.provider(
              AppModule_ProvidesAuthInterfaceFactory.create(appModuleParam, authRepositoryImplProvider));
     // The view model provider is not cached, so each request for HomeViewModel goes back to its
     // factory with the shared repository and auth providers.
     this.homeViewModelProvider = HomeViewModel_Factory.create(provideHomeRepositoryProvider, providesAuthInterfaceProvider);
     // The raw Provider cast is needed because Java generics do not treat Provider<HomeViewModel>
     // as a Provider<ViewModel>. builder(1) sizes the map for its single entry.
     this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>,
                  Provider<ViewModel>>builder(1)
              .put(HomeViewModel.class , (Provider) homeViewModelProvider)
              .build();
      // The factory is cached, so every provideViewModelFactory() call returns the same factory
      // backed by the same map.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public Context context() {
      // Repeated calls return the same Context, because the provider is wrapped in DoubleCheck.
      return provideApplicationContext$app_releaseProvider.get();
    }

    @Override
    public Session provideSession() {
      // The Session comes from the module's getter applied to the cached AppSession, and the
      // result is cached as well.
      return getSession$app_releaseProvider.get();
    }

    @Override
    public ViewModelProvider.Factory provideViewModelFactory() {
      // The cached ViewModelFactory is returned typed as the lifecycle library's
      // ViewModelProvider.Factory.
      return viewModelFactoryProvider.get();
    }

    @Override
    public HomeRepository provideHomeRepository() {
      // The repository is cached, so every caller shares the one instance built from the data
      // source.
      return provideHomeRepositoryProvider.get();
    }

    @Override
    public AppPreferences provideAppPreferences() {
      return appPreferencesProvider.get();
    }

    /**
     * The App receives the cached AppSession straight from its own provider, not through the
     * Session provider used by provideSession().
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectSession(instance, appSessionProvider.get());
      return instance;
    }
  }
}
