/*
 * Fills MainActivity's navigationManager and tracker fields from providers, either both at once
 * through injectMembers or one at a time through the static helpers. Each call asks the provider
 * for a value again, so injecting twice may assign new objects.
 */
package dk.talromex.talromex.activities;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import dk.talromex.talromex.utils.NavigationManager;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;
  private final Provider<Tracker> trackerProvider;

  public MainActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<Tracker> trackerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException on get().
    assert navigationManagerProvider != null;
    this.navigationManagerProvider = navigationManagerProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<Tracker> trackerProvider) {
    return new MainActivity_MembersInjector(navigationManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigationManager = navigationManagerProvider.get();
    instance.tracker = trackerProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers skip the null check on instance, so a null instance
   * fails on the field write instead.
   */
  public static void injectNavigationManager(
      MainActivity instance, Provider<NavigationManager> navigationManagerProvider) {
    instance.navigationManager = navigationManagerProvider.get();
  }

  public static void injectTracker(MainActivity instance, Provider<Tracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }
}
