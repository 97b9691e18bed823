/*
 * Builds SplashActivityPresenter instances for Dagger by resolving five providers on each get()
 * call, handing the results to the presenter's @Inject constructor, and then running members
 * injection on the new object. The factory stores only providers, so dependencies are obtained at
 * get() time rather than when the factory is created. create is a static shorthand for the
 * constructor.
 */
package dk.talromex.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dk.talromex.mvp.model.data.local.UserManager;
import dk.talromex.mvp.model.featureflag.FeatureFlagProvider;
import dk.talromex.mvp.presenter.navigation.BottomBarActivityPage;
import dk.talromex.mvp.presenter.navigation.MainActivityPage;
import dk.talromex.mvp.presenter.navigation.OnboardingActivityPage;

import javax.inject.Provider;

public final class SplashActivityPresenter_Factory implements Factory<SplashActivityPresenter> {
  /**
   * Runs after construction on every presenter this factory returns; the constructor arguments are
   * supplied separately by the providers below.
   */
  private final MembersInjector<SplashActivityPresenter> splashActivityPresenterMembersInjector;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<FeatureFlagProvider> featureFlagProvider;
  private final Provider<MainActivityPage> mainActivityPageProvider;
  private final Provider<BottomBarActivityPage> bottomBarActivityPageProvider;
  private final Provider<OnboardingActivityPage> onboardingActivityPageProvider;

  public SplashActivityPresenter_Factory(
      MembersInjector<SplashActivityPresenter> splashActivityPresenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<MainActivityPage> mainActivityPageProvider,
      Provider<BottomBarActivityPage> bottomBarActivityPageProvider,
      Provider<OnboardingActivityPage> onboardingActivityPageProvider) {
    // These checks only execute with JVM assertions enabled; without them a null provider is kept
    // and only fails with a NullPointerException once get() dereferences it.
    assert splashActivityPresenterMembersInjector != null;
    this.splashActivityPresenterMembersInjector = splashActivityPresenterMembersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert featureFlagProvider != null;
    this.featureFlagProvider = featureFlagProvider;
    assert mainActivityPageProvider != null;
    this.mainActivityPageProvider = mainActivityPageProvider;
    assert bottomBarActivityPageProvider != null;
    this.bottomBarActivityPageProvider = bottomBarActivityPageProvider;
    assert onboardingActivityPageProvider != null;
    this.onboardingActivityPageProvider = onboardingActivityPageProvider;
  }

  @Override
  public SplashActivityPresenter get() {
    // Provider order matches the constructor parameters, UserManager first and
    // OnboardingActivityPage last; an exception from any provider aborts the call before a
    // presenter exists.
    return MembersInjectors.injectMembers(
        splashActivityPresenterMembersInjector,
        new SplashActivityPresenter(
            userManagerProvider.get(),
            featureFlagProvider.get(),
            mainActivityPageProvider.get(),
            bottomBarActivityPageProvider.get(),
            onboardingActivityPageProvider.get()));
  }

  /**
   * Passes its six arguments straight to the constructor; a component can hold the result as
   * Factory<SplashActivityPresenter>.
   */
  public static Factory<SplashActivityPresenter> create(
      MembersInjector<SplashActivityPresenter> splashActivityPresenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<MainActivityPage> mainActivityPageProvider,
      Provider<BottomBarActivityPage> bottomBarActivityPageProvider,
      Provider<OnboardingActivityPage> onboardingActivityPageProvider) {
    return new SplashActivityPresenter_Factory(
        splashActivityPresenterMembersInjector,
        userManagerProvider,
        featureFlagProvider,
        mainActivityPageProvider,
        bottomBarActivityPageProvider,
        onboardingActivityPageProvider);
  }
}
