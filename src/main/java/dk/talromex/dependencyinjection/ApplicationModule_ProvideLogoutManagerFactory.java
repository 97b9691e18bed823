/*
 * Binds the LogoutManager interface to SessionLogoutManager. get fetches the session
 * implementation from its provider and passes it through ApplicationModule's shared instance.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.talromex.backend.LogoutManager;
import dk.talromex.backend.SessionLogoutManager;

public final class ApplicationModule_ProvideLogoutManagerFactory implements Factory {
  /**
   * The only dependency; it is resolved on each get, not at construction.
   */
  private final Provider<SessionLogoutManager> sessionLogoutManagerProvider;

  public ApplicationModule_ProvideLogoutManagerFactory(
      Provider<SessionLogoutManager> sessionLogoutManagerProvider) {
    this.sessionLogoutManagerProvider = sessionLogoutManagerProvider;
  }

  @Override
  public LogoutManager get() {
    return provideLogoutManager(sessionLogoutManagerProvider.get());
  }

  public static ApplicationModule_ProvideLogoutManagerFactory create(
      Provider<SessionLogoutManager> sessionLogoutManagerProvider) {
    return new ApplicationModule_ProvideLogoutManagerFactory(sessionLogoutManagerProvider);
  }

  /**
   * Callable without a factory instance; throws NullPointerException when the module returns null.
   */
  public static LogoutManager provideLogoutManager(
      SessionLogoutManager sessionLogoutManager) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLogoutManager(sessionLogoutManager));
  }
}
