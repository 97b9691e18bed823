/*
 * Builds a fresh MessagesApiClient on every get(). It pulls a MessagesService from the provider,
 * calls the constructor, then passes the instance through the members injector before returning
 * it. The static create method wraps the constructor.
 */
package dk.talromex.mvp.model.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dk.talromex.mvp.model.data.api.endpoint.MessagesService;

import javax.inject.Provider;

public final class MessagesApiClient_Factory implements Factory<MessagesApiClient> {
  private final MembersInjector<MessagesApiClient> messagesApiClientMembersInjector;
  private final Provider<MessagesService> serviceProvider;

  public MessagesApiClient_Factory(
      MembersInjector<MessagesApiClient> messagesApiClientMembersInjector,
      Provider<MessagesService> serviceProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert messagesApiClientMembersInjector != null;
    this.messagesApiClientMembersInjector = messagesApiClientMembersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MessagesApiClient get() {
    // Construction comes first because the members injector works on an already built instance.
    return MembersInjectors.injectMembers(
        messagesApiClientMembersInjector, new MessagesApiClient(serviceProvider.get()));
  }

  public static Factory<MessagesApiClient> create(
      MembersInjector<MessagesApiClient> messagesApiClientMembersInjector,
      Provider<MessagesService> serviceProvider) {
    return new MessagesApiClient_Factory(messagesApiClientMembersInjector, serviceProvider);
  }
}
