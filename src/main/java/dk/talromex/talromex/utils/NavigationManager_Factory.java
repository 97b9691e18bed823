/*
 * Supplies NavigationManager instances for dependency injection: each get() builds a new manager
 * from whatever Activity the provider returns at that moment. The constructor's null check runs
 * only when Java assertions are enabled.
 */
package dk.talromex.talromex.utils;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final Provider<Activity> activityProvider;

  public NavigationManager_Factory(Provider<Activity> activityProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigationManager get() {  
    return new NavigationManager(activityProvider.get());
  }

  public static Factory<NavigationManager> create(Provider<Activity> activityProvider) {  
    return new NavigationManager_Factory(activityProvider);
  }
}
