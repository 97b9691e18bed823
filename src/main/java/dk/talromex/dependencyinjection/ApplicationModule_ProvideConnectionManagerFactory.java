/*
 * Yields a ConnectionManager by pulling a SessionConnectionManager from the held Provider and passing
 * it to ApplicationModule.INSTANCE.provideConnectionManager. The result then goes through Preconditions.checkNotNullFromProvides.
 * The factory keeps only the provider, so each get() call fetches the session manager again and
 * calls the module method again.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import dk.talromex.backend.ConnectionManager;
import dk.talromex.backend.SessionConnectionManager;

public final class ApplicationModule_ProvideConnectionManagerFactory implements Factory<ConnectionManager> {
  private final Provider<SessionConnectionManager> sessionConnectionManagerProvider;

  private ApplicationModule_ProvideConnectionManagerFactory(
      Provider<SessionConnectionManager> sessionConnectionManagerProvider) {
    this.sessionConnectionManagerProvider = sessionConnectionManagerProvider;
  }

  @Override
  public ConnectionManager get() {
    return provideConnectionManager(sessionConnectionManagerProvider.get());
  }

  public static ApplicationModule_ProvideConnectionManagerFactory create(
      Provider<SessionConnectionManager> sessionConnectionManagerProvider) {
    return new ApplicationModule_ProvideConnectionManagerFactory(sessionConnectionManagerProvider);
  }

  /**
   * Static, so the module call and Preconditions.checkNotNullFromProvides step can run without building a factory.
   */
  public static ConnectionManager provideConnectionManager(
      SessionConnectionManager sessionConnectionManager) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideConnectionManager(sessionConnectionManager));
  }
}
