/*
 * Factory for SessionService that delegates to ApplicationModule.provideSessionService on each
 * get() and throws a NullPointerException with a fixed message if the module returns null.
 */
package dk.talromex.mvp.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.talromex.mvp.model.data.api.endpoint.SessionService;

public final class ApplicationModule_ProvideSessionServiceFactory implements Factory<SessionService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSessionServiceFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SessionService get() {  
    return Preconditions.checkNotNull(module.provideSessionService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring this factory; it only forwards the module to the constructor,
   * and so it does no extra checks.
   */
  public static Factory<SessionService> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideSessionServiceFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideSessionService()}. */
  public static SessionService proxyProvideSessionService(ApplicationModule instance) {
    return instance.provideSessionService();
  }
}
