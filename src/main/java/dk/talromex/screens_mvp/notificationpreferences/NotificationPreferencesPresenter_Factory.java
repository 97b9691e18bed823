/*
 * Builds NotificationPreferencesPresenter instances from a BackendClient provider. get() creates
 * the presenter through its no-argument constructor via newInstance(). It then sets the client
 * through ScreenPresenter_MembersInjector, taking a value from the provider on each call. create()
 * and the constructor only store the provider.
 */
package dk.talromex.screens_mvp.notificationpreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class NotificationPreferencesPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public NotificationPreferencesPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public NotificationPreferencesPresenter get() {
    NotificationPreferencesPresenter instance = newInstance();
    // Injection happens after construction, so the presenter's constructor cannot see the
    // BackendClient.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static NotificationPreferencesPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new NotificationPreferencesPresenter_Factory(backendClientProvider);
  }

  public static NotificationPreferencesPresenter newInstance() {
    // The returned presenter has no BackendClient until injectBackendClient is applied to it.
    return new NotificationPreferencesPresenter();
  }
}
