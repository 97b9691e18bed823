/*
 * Supplies GetSessionInteractor objects to Dagger, each wrapping the SessionManager that the
 * stored provider returns at get() time.
 */
package dk.talromex.domain.usecase.synchronous;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.utils.SessionManager;

public final class GetSessionInteractor_Factory implements Factory {
  private final Provider<SessionManager> sessionManagerProvider;

  public GetSessionInteractor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * One SessionManager lookup and one new interactor per call; the factory keeps no result between
   * calls.
   */
  @Override
  public GetSessionInteractor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static GetSessionInteractor_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new GetSessionInteractor_Factory(sessionManagerProvider);
  }

  public static GetSessionInteractor newInstance(SessionManager sessionManager) {
    return new GetSessionInteractor(sessionManager);
  }
}
