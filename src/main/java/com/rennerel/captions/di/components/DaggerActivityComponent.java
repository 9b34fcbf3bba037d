/*
 * Assembles per-activity dependency graphs on top of an AppComponent, hands out child graphs for
 * fragments, and fills the fields of activities and fragments on request. A caller gets a Builder
 * from builder(), supplies both the AppComponent and the BaseActivity, and calls build(), which
 * pairs them with a fresh ActivityModule in a new ActivityComponentImpl. Calling
 * plus(FragmentModule) on that component creates a FragmentComponentImpl that keeps a reference to
 * its parent. Through that parent it reads the AppComponent, the ExoPlayer and FirebaseAnalytics
 * factory methods, and the cached Navigator. The Navigator and the module's BaseFragment are each
 * built at most once per owning component, while every other injected value is requested anew from
 * the AppComponent or the ActivityModule on each injection.
 */
package com.rennerel.captions.di.components;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennerel.captions.colorpicker.ColorPickerFragment;
import com.rennerel.captions.di.modules.ActivityModule;
import com.rennerel.captions.di.modules.ActivityModule_Navigator$app_releaseFactory;
import com.rennerel.captions.di.modules.ActivityModule_ProvideExoplayerFactory;
import com.rennerel.captions.di.modules.ActivityModule_ProvidesFirebaseAnalyticsFactory;
import com.rennerel.captions.di.modules.FragmentModule;
import com.rennerel.captions.di.modules.FragmentModule_ProvideBaseFragment$app_releaseFactory;
import com.rennerel.captions.ui.auth.activity.AuthenticationActivity;
import com.rennerel.captions.ui.auth.fragment.LoginFragment;
import com.rennerel.captions.ui.auth.fragment.OnBoardingImageOneFragment;
import com.rennerel.captions.ui.auth.fragment.OnBoardingImageTwoFragment;
import com.rennerel.captions.ui.auth.fragment.OnBoardingMainFragment;
import com.rennerel.captions.ui.base.BaseActivity;
import com.rennerel.captions.ui.base.BaseActivity_MembersInjector;
import com.rennerel.captions.ui.base.BaseFragment;
import com.rennerel.captions.ui.base.BaseFragment_MembersInjector;
import com.rennerel.captions.ui.home.activity.HomeActivity;
import com.rennerel.captions.ui.home.fragment.AutoCaptionsFragment;
import com.rennerel.captions.ui.home.fragment.EditCaptionsFragment;
import com.rennerel.captions.ui.home.fragment.EditCaptionsPreviewFragment;
import com.rennerel.captions.ui.home.fragment.EditStyleFragment;
import com.rennerel.captions.ui.home.fragment.ExportVideoFragment;
import com.rennerel.captions.ui.home.fragment.GenerateCaptionsFragment;
import com.rennerel.captions.ui.home.fragment.HomeFragment;
import com.rennerel.captions.ui.home.fragment.PremiumPlanFragment;
import com.rennerel.captions.ui.home.fragment.PremiumTermsFragment;
import com.rennerel.captions.ui.home.fragment.PresetsMainFragment;
import com.rennerel.captions.ui.home.fragment.PresetsSubFragment;
import com.rennerel.captions.ui.home.fragment.SelectLanguageFragment;
import com.rennerel.captions.ui.home.fragment.SettingsFragment;
import com.rennerel.captions.ui.home.fragment.TrimVideoFragment;
import com.rennerel.captions.ui.home.fragment.WebViewFragment;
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
import com.rennerel.captions.ui.splash.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state of its own; the private constructor blocks instantiation, so builder() is the
 * only way in.
 */
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  /**
   * Each call returns an independent Builder, so two callers never share half-configured inputs.
   */
  public static ActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs. Apart from the null check in each setter, nothing is
   * validated until build().
   */
  private static final class Builder implements ActivityComponent.Builder {
    /**
     * Stays null until bindApplicationComponent runs; build() refuses to proceed while it is null.
     */
    private AppComponent appComponent;

    private BaseActivity bindActivity;

    /**
     * Throws NullPointerException at once on a null component instead of waiting for build(). A
     * second call replaces the first value, and returning this allows chained calls.
     */
    @Override
    public Builder bindApplicationComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Same contract as bindApplicationComponent: null fails immediately, a repeat call overwrites,
     * and the Builder is returned for chaining.
     */
    @Override
    public Builder bindActivity(BaseActivity activity) {
      this.bindActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped, so both
     * must be called before this. Each call creates a new ActivityModule and a new component.
     * Building twice from one Builder therefore yields two components with separate Navigator
     * caches that still share the same activity and AppComponent.
     */
    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(bindActivity, BaseActivity.class);
      return new ActivityComponentImpl(new ActivityModule(), appComponent, bindActivity);
    }
  }

  /**
   * Activity-level graph that owns the ActivityModule and reads shared bindings from the
   * AppComponent. It is the parent of every FragmentComponentImpl made by plus().
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final AppComponent appComponent;

    private final ActivityModule activityModule;

    /**
     * Handed to each child fragment component so the child can reach this component's
     * AppComponent, factory methods and Navigator provider.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Yields the activity passed to the Builder on every get(). It exists so the Navigator factory
     * can receive the activity as a Provider.
     */
    private Provider<BaseActivity> bindActivityProvider;

    /**
     * DoubleCheck memoises the factory. The first get() builds the Navigator from the module and
     * the activity, and every later get() on this component returns that same object, including
     * the calls made during fragment injection.
     */
    private Provider<Navigator> navigator$app_releaseProvider;

    private final BaseActivity bindActivity;

    /**
     * Fields are assigned before initialize runs, and initialize works from the parameters. The
     * providers are therefore ready before the constructor returns, before any inject or navigator
     * call can happen.
     */
    private ActivityComponentImpl(ActivityModule activityModule, AppComponent appComponent,
        BaseActivity bindActivityParam) {
      this.bindActivity = bindActivityParam;
      this.appComponent = appComponent;
      this.activityModule = activityModule;
      initialize(activityModule, appComponent, bindActivityParam);
    }

    /**
     * Not cached: each call invokes the module's provideExoplayer with the AppComponent's context,
     * so any reuse of a player depends on that module method. A null context from the AppComponent
     * makes checkNotNullFromComponent throw NullPointerException before the module is called.
     */
    private ExoPlayer exoPlayer() {
      return ActivityModule_ProvideExoplayerFactory.provideExoplayer(activityModule, Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    /**
     * Follows the same uncached pattern as exoPlayer(). The module method runs once per call and
     * receives the AppComponent's context, which must not be null.
     */
    private FirebaseAnalytics firebaseAnalytics() {
      return ActivityModule_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(activityModule, Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    /**
     * Order matters here: the Navigator factory receives the activity provider as an argument, so
     * that provider is created first. Swapping the two lines would pass a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponentParam,
        final BaseActivity bindActivityParam) {
      // InstanceFactory rejects a null instance and returns the same activity on every get(); the
      // Builder has already ensured it is non-null.
      this.bindActivityProvider = InstanceFactory.create(bindActivityParam);
      // The factory is wrapped rather than called directly, so creating the Navigator waits until
      // the first navigator() call or fragment injection.
      this.navigator$app_releaseProvider = DoubleCheck.provider(ActivityModule_Navigator$app_releaseFactory.create(activityModuleParam, bindActivityProvider));
    }

    /**
     * Returns the stored field directly rather than going through bindActivityProvider; both refer
     * to the same activity object.
     */
    @Override
    public BaseActivity activity() {
      return bindActivity;
    }

    @Override
    public Navigator navigator() {
      return navigator$app_releaseProvider.get();
    }

    /**
     * Java picks this overload from the argument's static type at compile time. Activity variants
     * receive only the three AppComponent bindings, not the Navigator, player or analytics that
     * fragments get.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(AuthenticationActivity activity) {
      injectAuthenticationActivity(activity);
    }

    /**
     * A null module fails with NullPointerException. Each call creates a distinct child with its
     * own BaseFragment cache, while all children of this component share one Navigator through
     * activityComponentImpl.
     */
    @Override
    public FragmentComponent plus(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new FragmentComponentImpl(activityComponentImpl, fragmentModule);
    }

    /**
     * Sets three BaseActivity fields in order: view model factory, session, app preferences. Each
     * value is requested from the AppComponent at injection time. A null result throws
     * NullPointerException, leaving any earlier fields already set on the instance.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.provideViewModelFactory()));
      BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(appComponent.provideSession()));
      BaseActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.provideAppPreferences()));
      return instance;
    }

    /**
     * Sets the same three fields in the same order as injectSplashActivity, and a null from the
     * AppComponent stops injection partway, as there.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.provideViewModelFactory()));
      BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(appComponent.provideSession()));
      BaseActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.provideAppPreferences()));
      return instance;
    }

    /**
     * Third copy of the activity sequence. A change to the fields BaseActivity receives must be
     * made in all three injectors to keep the activity types consistent.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.provideViewModelFactory()));
      BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(appComponent.provideSession()));
      BaseActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.provideAppPreferences()));
      return instance;
    }
  }

  /**
   * Fragment-level child graph that resolves its own BaseFragment binding from the FragmentModule
   * and borrows everything else from the parent activity component.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Memoised so that the FragmentModule's provider runs at most once per fragment component;
     * later baseFragment() calls return the first result.
     */
    private Provider<BaseFragment<?>> provideBaseFragment$app_releaseProvider;

    /**
     * The parent is stored before initialize, though initialize needs only the module.
     */
    private FragmentComponentImpl(ActivityComponentImpl activityComponentImpl,
        FragmentModule fragmentModuleParam) {
      this.activityComponentImpl = activityComponentImpl;

      initialize(fragmentModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModuleParam) {
      this.provideBaseFragment$app_releaseProvider = DoubleCheck.provider(FragmentModule_ProvideBaseFragment$app_releaseFactory.create(fragmentModuleParam));
    }

    /**
     * The first call triggers the FragmentModule provider. Later calls on this same component
     * return that cached fragment, while another plus() child builds its own.
     */
    @Override
    public BaseFragment<?> baseFragment() {
      return provideBaseFragment$app_releaseProvider.get();
    }

    /**
     * Each inject overload forwards to the private injector for that fragment type. Java picks the
     * overload from the argument's declared type at compile time.
     */
    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(GenerateCaptionsFragment fragment) {
      injectGenerateCaptionsFragment(fragment);
    }

    @Override
    public void inject(TrimVideoFragment fragment) {
      injectTrimVideoFragment(fragment);
    }

    @Override
    public void inject(OnBoardingImageOneFragment fragment) {
      injectOnBoardingImageOneFragment(fragment);
    }

    @Override
    public void inject(OnBoardingMainFragment fragment) {
      injectOnBoardingMainFragment(fragment);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(AutoCaptionsFragment fragment) {
      injectAutoCaptionsFragment(fragment);
    }

    @Override
    public void inject(ExportVideoFragment fragment) {
      injectExportVideoFragment(fragment);
    }

    @Override
    public void inject(EditCaptionsPreviewFragment fragment) {
      injectEditCaptionsPreviewFragment(fragment);
    }

    @Override
    public void inject(EditCaptionsFragment fragment) {
      injectEditCaptionsFragment(fragment);
    }

    @Override
    public void inject(EditStyleFragment fragment) {
      injectEditStyleFragment(fragment);
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    @Override
    public void inject(PremiumPlanFragment fragment) {
      injectPremiumPlanFragment(fragment);
    }

    @Override
    public void inject(OnBoardingImageTwoFragment fragment) {
      injectOnBoardingImageTwoFragment(fragment);
    }

    @Override
    public void inject(ColorPickerFragment fragment) {
      injectColorPickerFragment(fragment);
    }

    @Override
    public void inject(SelectLanguageFragment fragment) {
      injectSelectLanguageFragment(fragment);
    }

    @Override
    public void inject(ScriptVideoPreviewFragment fragment) {
      injectScriptVideoPreviewFragment(fragment);
    }

    @Override
    public void inject(GenerateScriptFragment fragment) {
      injectGenerateScriptFragment(fragment);
    }

    @Override
    public void inject(ScriptGeneratedFragment fragment) {
      injectScriptGeneratedFragment(fragment);
    }

    @Override
    public void inject(ScriptHistoryFragment fragment) {
      injectScriptHistoryFragment(fragment);
    }

    @Override
    public void inject(ScriptGeneratedHistoryFragment fragment) {
      injectScriptGeneratedHistoryFragment(fragment);
    }

    @Override
    public void inject(TeleprompterFragment fragment) {
      injectTeleprompterFragment(fragment);
    }

    @Override
    public void inject(PresetsSubFragment fragment) {
      injectPresetsSubFragment(fragment);
    }

    @Override
    public void inject(PresetsMainFragment fragment) {
      injectPresetsMainFragment(fragment);
    }

    @Override
    public void inject(EditScriptFragment fragment) {
      injectEditScriptFragment(fragment);
    }

    @Override
    public void inject(EditScriptVideoFragment fragment) {
      injectEditScriptVideoFragment(fragment);
    }

    @Override
    public void inject(ScriptLanguageFragment fragment) {
      injectScriptLanguageFragment(fragment);
    }

    @Override
    public void inject(PremiumTermsFragment fragment) {
      injectPremiumTermsFragment(fragment);
    }

    /**
     * Injects the six BaseFragment fields in a fixed order: video player, session, app
     * preferences, view model factory, navigator, analytics. For example, injecting a HomeFragment
     * and then a TrimVideoFragment through children of one activity component calls exoPlayer()
     * and firebaseAnalytics() twice each. The Navigator is created only once, by whichever
     * injection reaches it first.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Calls the parent's module method each time. This fragment receives whatever
      // provideExoplayer returns for this call, not a player cached for the whole component.
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      // Reaches the AppComponent through the parent. A null session throws NullPointerException
      // after the video player has already been set on the instance.
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      // Reads the parent's memoised provider. The first fragment injected under an activity
      // component triggers Navigator creation, and the rest reuse it.
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      // Analytics comes last; like the player, it comes from an uncached module call on the
      // parent.
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Same six-field sequence as injectHomeFragment. The fragment injectors differ only in
     * parameter type, so adding a field to BaseFragment means adding a line to every one of them.
     */
    private GenerateCaptionsFragment injectGenerateCaptionsFragment(GenerateCaptionsFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Receives its own exoPlayer() result. The player handed to HomeFragment is shared with this
     * fragment only if the module method returns the same object.
     */
    private TrimVideoFragment injectTrimVideoFragment(TrimVideoFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Onboarding fragments in the auth package receive the full BaseFragment set, including a
     * player obtained through the activity module.
     */
    private OnBoardingImageOneFragment injectOnBoardingImageOneFragment(
        OnBoardingImageOneFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * If nothing has requested the Navigator yet, this injection's navigator step creates it,
     * using the activity bound in the Builder.
     */
    private OnBoardingMainFragment injectOnBoardingMainFragment(OnBoardingMainFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Pulls session and preferences from the AppComponent on every injection. It sees whatever
     * instances the AppComponent supplies at that moment, not values captured when the activity
     * component was built.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Each checkNotNullFromComponent here guards an AppComponent binding. A failure aborts the
     * remaining steps, so navigator and analytics stay unset on a partly injected fragment.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Returns the instance it was given, but the public inject method ignores this value;
     * injection works purely by setting fields on the fragment.
     */
    private AutoCaptionsFragment injectAutoCaptionsFragment(AutoCaptionsFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * The player is built from the context exposed by the AppComponent rather than from the bound
     * activity.
     */
    private ExportVideoFragment injectExportVideoFragment(ExportVideoFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * The order is the same in every fragment injector, so a failure stops at the same step
     * whatever the fragment type.
     */
    private EditCaptionsPreviewFragment injectEditCaptionsPreviewFragment(
        EditCaptionsPreviewFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Shares the Navigator with EditCaptionsPreviewFragment and every other fragment injected
     * under the same activity component.
     */
    private EditCaptionsFragment injectEditCaptionsFragment(EditCaptionsFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Nothing here depends on the FragmentModule; the child's own BaseFragment binding is not
     * written into any fragment field.
     */
    private EditStyleFragment injectEditStyleFragment(EditStyleFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Injecting the same instance again overwrites each field with freshly requested values,
     * except the Navigator, which stays the cached one.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Injected like the others; no binding here is specific to this fragment type.
     */
    private PremiumPlanFragment injectPremiumPlanFragment(PremiumPlanFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Mirrors injectOnBoardingImageOneFragment field for field.
     */
    private OnBoardingImageTwoFragment injectOnBoardingImageTwoFragment(
        OnBoardingImageTwoFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * This is the one fragment type here from outside the ui package. It still goes through
     * BaseFragment_MembersInjector with the same six fields, which requires it to be a
     * BaseFragment subtype.
     */
    private ColorPickerFragment injectColorPickerFragment(ColorPickerFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Two fragments injected back to back under one activity component each trigger a separate
     * firebaseAnalytics() call.
     */
    private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Fragments from the script package are injected by this component with the same bindings as
     * the home fragments.
     */
    private ScriptVideoPreviewFragment injectScriptVideoPreviewFragment(
        ScriptVideoPreviewFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * A null view model factory from the AppComponent throws here, after player, session and
     * preferences are already set.
     */
    private GenerateScriptFragment injectGenerateScriptFragment(GenerateScriptFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    private ScriptGeneratedFragment injectScriptGeneratedFragment(ScriptGeneratedFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    private ScriptHistoryFragment injectScriptHistoryFragment(ScriptHistoryFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * The navigator step reuses the cached Navigator of the parent that created this fragment
     * component, not that of any other activity component.
     */
    private ScriptGeneratedHistoryFragment injectScriptGeneratedHistoryFragment(
        ScriptGeneratedHistoryFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    private TeleprompterFragment injectTeleprompterFragment(TeleprompterFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    private PresetsSubFragment injectPresetsSubFragment(PresetsSubFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * PresetsMainFragment and PresetsSubFragment share nothing fragment-specific; only the
     * parent's Navigator is common to both.
     */
    private PresetsMainFragment injectPresetsMainFragment(PresetsMainFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    private EditScriptFragment injectEditScriptFragment(EditScriptFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * Gets its own player from the module, separate from the call made for EditScriptFragment.
     */
    private EditScriptVideoFragment injectEditScriptVideoFragment(EditScriptVideoFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    private ScriptLanguageFragment injectScriptLanguageFragment(ScriptLanguageFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }

    /**
     * A new fragment type needs both an inject override here and a private injector with these
     * same six calls.
     */
    private PremiumTermsFragment injectPremiumTermsFragment(PremiumTermsFragment instance) {
      BaseFragment_MembersInjector.injectVideoPlayer(instance, activityComponentImpl.exoPlayer());
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideSession()));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideAppPreferences()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.provideViewModelFactory()));
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, activityComponentImpl.firebaseAnalytics());
      return instance;
    }
  }
}
