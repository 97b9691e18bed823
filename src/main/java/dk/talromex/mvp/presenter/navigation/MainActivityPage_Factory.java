/*
 * Builds MainActivityPage instances: get() makes a new page each time from the provider's
 * Activity, and the static helper builds one from a given Activity.
 */
package dk.talromex.mvp.presenter.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPage_Factory implements Factory<MainActivityPage> {
  private final Provider<Activity> activityProvider;

  public MainActivityPage_Factory(Provider<Activity> activityProvider) {  
    // Enforced only when assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override 
  public MainActivityPage get() {  
    return new MainActivityPage(activityProvider.get());
  }

  public static Factory<MainActivityPage> create(Provider<Activity> activityProvider) {  
    return new MainActivityPage_Factory(activityProvider);
  }

  /** Proxies {@link MainActivityPage#MainActivityPage} */
  public static MainActivityPage newMainActivityPage(Activity activity) {  
    return new MainActivityPage(activity);
  }
}
