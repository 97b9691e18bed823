/*
 * Sets the backend client on an existing OfferRideDetailsRouteLegsAdjustPricesPresenter, which is
 * the same step the matching factory performs after construction. It holds only the BackendClient
 * provider; the two interactors passed to the constructor are outside its reach.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class OfferRideDetailsRouteLegsAdjustPricesPresenter_MembersInjector implements MembersInjector<OfferRideDetailsRouteLegsAdjustPricesPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public OfferRideDetailsRouteLegsAdjustPricesPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<OfferRideDetailsRouteLegsAdjustPricesPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new OfferRideDetailsRouteLegsAdjustPricesPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(OfferRideDetailsRouteLegsAdjustPricesPresenter instance) {
    // The provider is queried on each call, not once when the injector is built.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
