/*
 * Sets MainApplication's tracker field from a provider and rejects a null target with a
 * NullPointerException.
 */
package dk.talromex.talromex.activities;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<Tracker> trackerProvider;

  public MainApplication_MembersInjector(Provider<Tracker> trackerProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MainApplication> create(Provider<Tracker> trackerProvider) {
    return new MainApplication_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every call, so injecting again can replace the tracker.
    instance.tracker = trackerProvider.get();
  }

  /**
   * Injects only the tracker, without the null check on instance that injectMembers performs.
   */
  public static void injectTracker(MainApplication instance, Provider<Tracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }
}
