/*
 * Factory for OnboardingActivityPage: create() wraps an Activity provider, and each get() call
 * builds a new page from whatever Activity the provider returns then.
 */
package dk.talromex.mvp.presenter.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingActivityPage_Factory implements Factory<OnboardingActivityPage> {
  private final Provider<Activity> activityProvider;

  public OnboardingActivityPage_Factory(Provider<Activity> activityProvider) {  
    // Enforced only when Java assertions are enabled; without them, a null provider surfaces as a
    // NullPointerException in get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override 
  public OnboardingActivityPage get() {  
    return new OnboardingActivityPage(activityProvider.get());
  }

  public static Factory<OnboardingActivityPage> create(Provider<Activity> activityProvider) {  
    return new OnboardingActivityPage_Factory(activityProvider);
  }

  /** Proxies {@link OnboardingActivityPage#OnboardingActivityPage} */
  public static OnboardingActivityPage newOnboardingActivityPage(Activity activity) {  
    return new OnboardingActivityPage(activity);
  }
}
