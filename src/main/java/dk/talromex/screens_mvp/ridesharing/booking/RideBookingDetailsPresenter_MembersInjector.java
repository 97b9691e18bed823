/*
 * Sets the backend client on an existing RideBookingDetailsPresenter through
 * ScreenPresenter_MembersInjector. It does not touch the navigation controller, which the
 * presenter received through its constructor.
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
public final class RideBookingDetailsPresenter_MembersInjector implements MembersInjector<RideBookingDetailsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideBookingDetailsPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RideBookingDetailsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingDetailsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideBookingDetailsPresenter instance) {
    // The provider is asked on each call, so injecting two presenters takes two separate provider
    // lookups.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
