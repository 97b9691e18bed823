/*
 * Factory that builds a NavigationManager by first pulling an Activity from the injected provider
 * and then calling the module's provider method with it. The Activity provider is asked on each
 * get(), and a null NavigationManager is rejected with a NullPointerException.
 */
package dk.talromex.mvp.dependencyinjection.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.talromex.talromex.utils.NavigationManager;

import javax.inject.Provider;

public final class MainActivityModule_ProvideNavigationManagerFactory implements Factory<NavigationManager> {
  private final MainActivityModule module;
  /**
   * Source of the Activity argument; it is read in get() rather than at construction, so the
   * Activity is fetched only when a manager is requested.
   */
  private final Provider<Activity> activityProvider;

  public MainActivityModule_ProvideNavigationManagerFactory(MainActivityModule module, Provider<Activity> activityProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigationManager get() {  
    return Preconditions.checkNotNull(module.provideNavigationManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NavigationManager> create(MainActivityModule module, Provider<Activity> activityProvider) {  
    return new MainActivityModule_ProvideNavigationManagerFactory(module, activityProvider);
  }

  /** Proxies {@link MainActivityModule#provideNavigationManager(Activity)}. */
  public static NavigationManager proxyProvideNavigationManager(MainActivityModule instance, Activity activity) {
    // Takes the Activity directly, bypassing both the provider and the null check.
    return instance.provideNavigationManager(activity);
  }
}
