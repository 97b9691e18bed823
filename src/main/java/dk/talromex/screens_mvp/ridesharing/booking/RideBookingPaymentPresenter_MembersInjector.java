/*
 * Sets only the backend client on an existing RideBookingPaymentPresenter. The tracker, navigation
 * controller and bottom sheet page come in through the constructor and are not touched here.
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
public final class RideBookingPaymentPresenter_MembersInjector implements MembersInjector<RideBookingPaymentPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideBookingPaymentPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RideBookingPaymentPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingPaymentPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideBookingPaymentPresenter instance) {
    // The provider is asked once per injectMembers call.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
