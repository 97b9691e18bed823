/*
 * Factory for the UseCaseResponseThread binding: get() asks the module, which creates a new
 * AndroidMainThread on each call, and rejects a null result. The factory caches nothing itself, so
 * repeated get() calls on it yield separate objects.
 */
package dk.talromex.mvp.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.talromex.mvp.model.usecase.threading.UseCaseResponseThread;

public final class ApplicationModule_UseCaseResponseThreadFactory implements Factory<UseCaseResponseThread> {
  private final ApplicationModule module;

  public ApplicationModule_UseCaseResponseThreadFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public UseCaseResponseThread get() {  
    return Preconditions.checkNotNull(module.useCaseResponseThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCaseResponseThread> create(ApplicationModule module) {  
    return new ApplicationModule_UseCaseResponseThreadFactory(module);
  }

  /** Proxies {@link ApplicationModule#useCaseResponseThread()}. */
  public static UseCaseResponseThread proxyUseCaseResponseThread(ApplicationModule instance) {
    // Static variant that skips the null check and calls the module's method directly.
    return instance.useCaseResponseThread();
  }
}
