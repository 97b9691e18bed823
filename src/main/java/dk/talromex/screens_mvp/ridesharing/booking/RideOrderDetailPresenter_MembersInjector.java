/*
 * Injects the backend client into an existing RideOrderDetailPresenter through
 * ScreenPresenter_MembersInjector. It sets that field the same way the factory's get() does.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RideOrderDetailPresenter_MembersInjector implements MembersInjector<RideOrderDetailPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideOrderDetailPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RideOrderDetailPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RideOrderDetailPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideOrderDetailPresenter instance) {
    // Each call takes a fresh value from the provider.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
