/*
 * Fills the four injected fields of an OnboardingActivity with values from Dagger providers. The
 * constructor, or create, keeps one provider per field. injectMembers then calls get() on each
 * provider and writes the result directly into the activity's fields, so the activity must expose
 * those fields to this package. The static inject methods do the same for a single field, using a
 * provider passed in as an argument instead of a stored one.
 */
package dk.talromex.talromex.activities.onboarding;

import dagger.MembersInjector;

import dk.talromex.mvp.model.data.local.UserManager;
import dk.talromex.mvp.model.featureflag.FeatureFlagProvider;
import dk.talromex.mvp.presenter.navigation.BottomBarActivityPage;
import dk.talromex.mvp.presenter.navigation.MainActivityPage;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<FeatureFlagProvider> featureFlagProvider;
  private final Provider<MainActivityPage> mainActivityPageProvider;
  private final Provider<BottomBarActivityPage> bottomBarActivityPageProvider;
  private final Provider<UserManager> mUserManagerProvider;

  public OnboardingActivity_MembersInjector(Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<MainActivityPage> mainActivityPageProvider,
      Provider<BottomBarActivityPage> bottomBarActivityPageProvider,
      Provider<UserManager> mUserManagerProvider) {  
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails on its first get() call.
    assert featureFlagProvider != null;
    this.featureFlagProvider = featureFlagProvider;
    assert mainActivityPageProvider != null;
    this.mainActivityPageProvider = mainActivityPageProvider;
    assert bottomBarActivityPageProvider != null;
    this.bottomBarActivityPageProvider = bottomBarActivityPageProvider;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<MainActivityPage> mainActivityPageProvider,
      Provider<BottomBarActivityPage> bottomBarActivityPageProvider,
      Provider<UserManager> mUserManagerProvider) {  
      return new OnboardingActivity_MembersInjector(
          featureFlagProvider, mainActivityPageProvider, bottomBarActivityPageProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {  
     // A null activity is rejected before any provider is asked for a value, so no provider is
     // touched for it.
     if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in a fixed order: feature flags, main page, bottom bar page, then user
    // manager. Each provider's get() is called once per injection.
    instance.featureFlagProvider = featureFlagProvider.get();
    instance.mainActivityPage = mainActivityPageProvider.get();
    instance.bottomBarActivityPage = bottomBarActivityPageProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do no null check of their own on the
   * instance.
   */
  public static void injectFeatureFlagProvider(OnboardingActivity instance,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider.get();
  }

  public static void injectMainActivityPage(OnboardingActivity instance,
      Provider<MainActivityPage> mainActivityPageProvider) {
    instance.mainActivityPage = mainActivityPageProvider.get();
  }

  public static void injectBottomBarActivityPage(OnboardingActivity instance,
      Provider<BottomBarActivityPage> bottomBarActivityPageProvider) {
    instance.bottomBarActivityPage = bottomBarActivityPageProvider.get();
  }

  public static void injectMUserManager(OnboardingActivity instance,
      Provider<UserManager> mUserManagerProvider) {
    instance.mUserManager = mUserManagerProvider.get();
  }
}
