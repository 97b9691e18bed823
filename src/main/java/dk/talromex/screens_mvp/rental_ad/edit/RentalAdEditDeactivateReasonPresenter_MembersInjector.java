package dk.talromex.screens_mvp.rental_ad.edit;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets the backend client on a RentalAdEditDeactivateReasonPresenter built elsewhere, the same
 * step the factory does after construction.
 */
public final class RentalAdEditDeactivateReasonPresenter_MembersInjector implements b_2<RentalAdEditDeactivateReasonPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public RentalAdEditDeactivateReasonPresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RentalAdEditDeactivateReasonPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RentalAdEditDeactivateReasonPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalAdEditDeactivateReasonPresenter instance) {
    // Delegates to the shared ScreenPresenter injector so every screen presenter sets its backend
    // client the same way.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
