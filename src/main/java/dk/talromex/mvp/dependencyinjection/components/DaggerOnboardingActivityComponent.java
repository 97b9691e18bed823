/*
 * Wires up the onboarding screen. The Activity and Context are created once per component from
 * OnBoardingActivityModule through DoubleCheck. The feature flags and user manager are fetched
 * from the ApplicationComponent on each get(), and the two navigation page factories are built on
 * the cached Activity. inject(OnboardingActivity) hands these four providers to the activity's
 * members injector. build() requires both builder inputs, then the constructor runs initialize
 * once.
 */
package dk.talromex.mvp.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import dk.talromex.talromex.activities.onboarding.OnboardingActivity;
import dk.talromex.talromex.activities.onboarding.OnboardingActivity_MembersInjector;
import dk.talromex.mvp.dependencyinjection.modules.ActivityModule_ProvideActivityContextFactory;
import dk.talromex.mvp.dependencyinjection.modules.ActivityModule_ProvideActivityFactory;
import dk.talromex.mvp.dependencyinjection.modules.OnBoardingActivityModule;
import dk.talromex.mvp.model.data.local.UserManager;
import dk.talromex.mvp.model.featureflag.FeatureFlagProvider;
import dk.talromex.mvp.presenter.navigation.BottomBarActivityPage;
import dk.talromex.mvp.presenter.navigation.BottomBarActivityPage_Factory;
import dk.talromex.mvp.presenter.navigation.MainActivityPage;
import dk.talromex.mvp.presenter.navigation.MainActivityPage_Factory;

import javax.inject.Provider;

public final class DaggerOnboardingActivityComponent implements OnboardingActivityComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideActivityContextProvider;

  private Provider<FeatureFlagProvider> featureFlagProvider;

  private Provider<MainActivityPage> mainActivityPageProvider;

  private Provider<BottomBarActivityPage> bottomBarActivityPageProvider;

  private Provider<UserManager> userManagerProvider;

  private MembersInjector<OnboardingActivity> onboardingActivityMembersInjector;

  private DaggerOnboardingActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * provideActivityProvider must be assigned before the two page factories that take it, otherwise
   * they would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(builder.onBoardingActivityModule));
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityContextFactory.create(builder.onBoardingActivityModule));
    // Fetches from the ApplicationComponent on every get() without caching; a null result makes
    // checkNotNull throw a NullPointerException, and the user manager provider below does the
    // same.
    this.featureFlagProvider =
        new Factory<FeatureFlagProvider>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public FeatureFlagProvider get() {
            return Preconditions.checkNotNull(
                applicationComponent.featureFlagProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Both page factories share the cached Activity, so any pages they create get the same
    // Activity that activity() returns.
    this.mainActivityPageProvider = MainActivityPage_Factory.create(provideActivityProvider);
    this.bottomBarActivityPageProvider = BottomBarActivityPage_Factory.create(provideActivityProvider);
    this.userManagerProvider =
        new Factory<UserManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public UserManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.userManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The activity's injector receives four providers in the order the injector's create method
    // takes them.
    this.onboardingActivityMembersInjector =
        OnboardingActivity_MembersInjector.create(
            featureFlagProvider, mainActivityPageProvider, bottomBarActivityPageProvider, userManagerProvider);
  }

  /**
   * Injects nothing. An OnboardingActivity passed with static type AppCompatActivity is routed
   * here by Java overload resolution, not to inject(OnboardingActivity).
   */
  @Override
  public void inject(AppCompatActivity activity) {
    MembersInjectors.<AppCompatActivity>noOp().injectMembers(activity);
  }

  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    onboardingActivityMembersInjector.injectMembers(onboardingActivity);
  }

  public static final class Builder {
    private OnBoardingActivityModule onBoardingActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module before the ApplicationComponent and throws IllegalStateException naming
     * the first missing one.
     */
    public OnboardingActivityComponent build() {
      if (onBoardingActivityModule == null) {
        throw new IllegalStateException(OnBoardingActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnboardingActivityComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException; the last call wins.
     */
    public Builder onBoardingActivityModule(OnBoardingActivityModule onBoardingActivityModule) {
      this.onBoardingActivityModule = Preconditions.checkNotNull(onBoardingActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
