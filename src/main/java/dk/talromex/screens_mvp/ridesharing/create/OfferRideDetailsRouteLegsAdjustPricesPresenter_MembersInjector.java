package dk.talromex.screens_mvp.ridesharing.create;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets only the backend client. The two interactors go through the constructor, so they are out of
 * scope here.
 */
public final class OfferRideDetailsRouteLegsAdjustPricesPresenter_MembersInjector implements b_2<OfferRideDetailsRouteLegsAdjustPricesPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public OfferRideDetailsRouteLegsAdjustPricesPresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<OfferRideDetailsRouteLegsAdjustPricesPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new OfferRideDetailsRouteLegsAdjustPricesPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(OfferRideDetailsRouteLegsAdjustPricesPresenter instance) {
    // Reads the provider on every call, so injecting again passes a fresh provider value.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
