package dk.talromex.screens_mvp.ridesharing.create;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets the backend client on a presenter that already exists. The provider is read again on every
 * injectMembers call, not once when this object is built.
 */
public final class OfferRideDetailsPresenter_MembersInjector implements b_2<OfferRideDetailsPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public OfferRideDetailsPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<OfferRideDetailsPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new OfferRideDetailsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(OfferRideDetailsPresenter instance) {
    // Only the backend client is handled here. Constructor arguments are supplied elsewhere.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
