/*
 * Factory that creates the analytics Tracker by calling the module's provider method, so that a
 * null result fails at once with a NullPointerException instead of being injected.
 */
package dk.talromex.mvp.dependencyinjection.modules;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGoogleApplicationTrackerFactory implements Factory<Tracker> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGoogleApplicationTrackerFactory(ApplicationModule module) {  
    // These asserts run only with JVM assertions enabled; otherwise a null module is stored and
    // fails later, inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Tracker get() {  
    return Preconditions.checkNotNull(module.provideGoogleApplicationTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideGoogleApplicationTrackerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideGoogleApplicationTracker()}. */
  public static Tracker proxyProvideGoogleApplicationTracker(ApplicationModule instance) {
    return instance.provideGoogleApplicationTracker();
  }
}
