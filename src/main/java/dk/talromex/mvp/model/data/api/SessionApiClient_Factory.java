/*
 * Builds a fresh SessionApiClient on every get(). It takes a SessionService from the provider,
 * calls the constructor, then runs the instance through the members injector before returning it.
 * The static create method wraps the constructor.
 */
package dk.talromex.mvp.model.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dk.talromex.mvp.model.data.api.endpoint.SessionService;

import javax.inject.Provider;

public final class SessionApiClient_Factory implements Factory<SessionApiClient> {
  private final MembersInjector<SessionApiClient> sessionApiClientMembersInjector;
  private final Provider<SessionService> serviceProvider;

  public SessionApiClient_Factory(
      MembersInjector<SessionApiClient> sessionApiClientMembersInjector,
      Provider<SessionService> serviceProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert sessionApiClientMembersInjector != null;
    this.sessionApiClientMembersInjector = sessionApiClientMembersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SessionApiClient get() {
    // Construction comes first because the members injector works on an already built instance.
    return MembersInjectors.injectMembers(
        sessionApiClientMembersInjector, new SessionApiClient(serviceProvider.get()));
  }

  public static Factory<SessionApiClient> create(
      MembersInjector<SessionApiClient> sessionApiClientMembersInjector,
      Provider<SessionService> serviceProvider) {
    return new SessionApiClient_Factory(sessionApiClientMembersInjector, serviceProvider);
  }
}
