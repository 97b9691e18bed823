/*
 * Decides where the app goes after the splash screen. authenticateUser either sends the user
 * straight to onboarding or asks the UserManager to refresh the user. The refresh listener then
 * routes to the start screen, through one of two pages chosen by a feature flag, or back to
 * onboarding on error. Every route navigates through its page object and then asks the view to
 * finish itself.
 */
package dk.talromex.mvp.presenter;

import android.support.annotation.NonNull;

import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.internal.Preconditions;
import dk.talromex.mvp.dependencyinjection.scopes.ActivityScope;
import dk.talromex.mvp.model.data.local.UserManager;
import dk.talromex.mvp.model.featureflag.FeatureFlag;
import dk.talromex.mvp.model.featureflag.FeatureFlagProvider;
import dk.talromex.mvp.presenter.navigation.BottomBarActivityPage;
import dk.talromex.mvp.presenter.navigation.MainActivityPage;
import dk.talromex.mvp.presenter.navigation.OnboardingActivityPage;

import javax.inject.Inject;

@ActivityScope
public final class SplashActivityPresenter extends BasePresenter<SplashActivityPresenter.View> {

  @NonNull private UserManager userManager;

  @NonNull private FeatureFlagProvider featureFlagProvider;

  @NonNull private MainActivityPage mainActivityPage;

  @NonNull private BottomBarActivityPage bottomBarActivityPage;

  @NonNull private OnboardingActivityPage onboardingActivityPage;
  /**
   * Shared callback for refreshUser: success picks the start screen, while any refresh error is
   * handled like a missing login and sends the user to onboarding.
   */
  private final Preferences.RefreshUserListener refreshUserListener = new Preferences.RefreshUserListener() {
    @Override
    public void onUserRefreshed() {
      showStartActivity();
    }

    @Override
    public void onError() {
      loginUser();
    }
  };

  @Inject
  public SplashActivityPresenter(@NonNull UserManager userManager,
      @NonNull FeatureFlagProvider featureFlagProvider,
      @NonNull MainActivityPage mainActivityPage,
      @NonNull BottomBarActivityPage bottomBarActivityPage,
      @NonNull OnboardingActivityPage onboardingActivityPage) {
    this.userManager = userManager;
    this.featureFlagProvider = featureFlagProvider;
    this.mainActivityPage = mainActivityPage;
    this.bottomBarActivityPage = bottomBarActivityPage;
    this.onboardingActivityPage = onboardingActivityPage;
  }

  public void authenticateUser() {
    // Refresh is attempted whenever the user is authenticated or outdated; for example
    // authenticated=false and outdated=true still refreshes, and only false/false goes straight to
    // onboarding.
    if (!Preconditions.get(userManager).isUserAuthenticated() && !Preconditions.get(userManager).isUserOutdated()) {
      loginUser();
    } else {
      userManager.refreshUser(refreshUserListener);
    }
  }

  private void showStartActivity() {
    // With NEW_NAVIGATION_SYSTEM enabled the bottom-bar page is opened, otherwise the main
    // activity page.
    if (featureFlagProvider.isEnabled(FeatureFlag.NEW_NAVIGATION_SYSTEM)) {
      showBottomActivityPage();
    } else {
      showMainActivity();
    }
  }

  private void loginUser() {
    getView().ifSome(it -> {
      onboardingActivityPage.go();
      it.finishView();
    });
  }

  private void showBottomActivityPage() {
    getView().ifSome(it -> {
      bottomBarActivityPage.go();
      it.finishView();
    });
  }

  private void showMainActivity() {
    getView().ifSome(it -> {
      mainActivityPage.go();
      it.finishView();
    });
  }

  public interface View extends BasePresenter.View {

    void finishView();
  }
}
