/*
 * Factory that gets a MessagesService from ApplicationModule each time get() runs and rejects a
 * null result with a NullPointerException.
 */
package dk.talromex.mvp.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.talromex.mvp.model.data.api.endpoint.MessagesService;

public final class ApplicationModule_ProvideMessagesServiceFactory implements Factory<MessagesService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMessagesServiceFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MessagesService get() {  
    // The factory keeps no instance, and the module method is unscoped, so each call builds a new
    // service with a new AuthProvider.
    return Preconditions.checkNotNull(module.provideMessagesService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagesService> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideMessagesServiceFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideMessagesService()}. */
  public static MessagesService proxyProvideMessagesService(ApplicationModule instance) {
    // Static variant that calls the module directly, without the null check, for callers that
    // already hold the module instance.
    return instance.provideMessagesService();
  }
}
