/*
 * Yields a ConnectionManager by pulling a SessionConnectionManager from the held e_2 and passing
 * it to ApplicationModule.INSTANCE.provideConnectionManager. The result then goes through d_2.c.
 * The factory keeps only the provider, so each get() call fetches the session manager again and
 * calls the module method again.
 */
package dk.talromex.dependencyinjection;

import Ba.d_2;
import Ba.e_2;

import dk.talromex.backend.ConnectionManager;
import dk.talromex.backend.SessionConnectionManager;

public final class ApplicationModule_ProvideConnectionManagerFactory implements e_2<ConnectionManager> {
  private final e_2<SessionConnectionManager> sessionConnectionManagerProvider;

  private ApplicationModule_ProvideConnectionManagerFactory(
      e_2<SessionConnectionManager> sessionConnectionManagerProvider) {
    this.sessionConnectionManagerProvider = sessionConnectionManagerProvider;
  }

  @Override
  public ConnectionManager get() {
    return provideConnectionManager(sessionConnectionManagerProvider.get());
  }

  public static ApplicationModule_ProvideConnectionManagerFactory create(
      e_2<SessionConnectionManager> sessionConnectionManagerProvider) {
    return new ApplicationModule_ProvideConnectionManagerFactory(sessionConnectionManagerProvider);
  }

  /**
   * Static, so the module call and d_2.c step can run without building a factory.
   */
  public static ConnectionManager provideConnectionManager(
      SessionConnectionManager sessionConnectionManager) {
    return d_2.c(ApplicationModule.INSTANCE.provideConnectionManager(sessionConnectionManager));
  }
}
