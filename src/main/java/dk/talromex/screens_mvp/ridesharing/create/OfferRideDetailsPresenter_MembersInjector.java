/*
 * Fills in the backend client of an OfferRideDetailsPresenter that already exists. injectMembers
 * takes a BackendClient from the stored provider and hands the presenter and client to the shared
 * ScreenPresenter_MembersInjector setter.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class OfferRideDetailsPresenter_MembersInjector implements MembersInjector<OfferRideDetailsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public OfferRideDetailsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<OfferRideDetailsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new OfferRideDetailsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(OfferRideDetailsPresenter instance) {
    // The provider is asked again on every injection, so whether presenters share one client
    // depends on how the provider is scoped.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
