/*
 * Injects a BackendClient into an already constructed NotificationPreferencesPresenter.
 * injectMembers() asks the provider for a value on each call and hands it to
 * ScreenPresenter_MembersInjector. That is the same step
 * NotificationPreferencesPresenter_Factory.get() performs after construction. create() is a static
 * wrapper around the constructor.
 */
package dk.talromex.screens_mvp.notificationpreferences;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class NotificationPreferencesPresenter_MembersInjector implements MembersInjector<NotificationPreferencesPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public NotificationPreferencesPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<NotificationPreferencesPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new NotificationPreferencesPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(NotificationPreferencesPresenter instance) {
    // Each call takes a new value from the provider, so injecting twice may set a different client
    // object.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
