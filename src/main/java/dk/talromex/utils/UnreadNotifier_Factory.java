/*
 * Creates UnreadNotifier instances, each built from the BackendClient the provider returns on that
 * call.
 */
package dk.talromex.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;

public final class UnreadNotifier_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public UnreadNotifier_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public UnreadNotifier get() {
    // Each call builds a new notifier; nothing is cached in the factory.
    return newInstance(backendClientProvider.get());
  }

  public static UnreadNotifier_Factory create(Provider<BackendClient> backendClientProvider) {
    return new UnreadNotifier_Factory(backendClientProvider);
  }

  /**
   * Builds the notifier from a BackendClient the caller already holds.
   */
  public static UnreadNotifier newInstance(BackendClient backendClient) {
    return new UnreadNotifier(backendClient);
  }
}
