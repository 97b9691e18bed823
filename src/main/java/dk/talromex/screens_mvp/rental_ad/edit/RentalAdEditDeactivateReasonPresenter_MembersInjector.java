/*
 * Sets the backend client on a RentalAdEditDeactivateReasonPresenter that already exists rather
 * than constructing one. injectMembers takes a client from the stored provider and delegates the
 * field assignment to ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdEditDeactivateReasonPresenter_MembersInjector implements MembersInjector<RentalAdEditDeactivateReasonPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RentalAdEditDeactivateReasonPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RentalAdEditDeactivateReasonPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdEditDeactivateReasonPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalAdEditDeactivateReasonPresenter instance) {
    // The provider is called on every injection, so whether repeated calls share one client
    // depends on how that provider is scoped.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
