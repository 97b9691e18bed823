/*
 * Builds RentalAdEditDeactivateReasonPresenter instances for Dagger in two steps. get constructs
 * the presenter through the no-argument newInstance, then hands it to
 * ScreenPresenter_MembersInjector along with a backend client drawn from the stored provider.
 * create and the constructor only capture the provider.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdEditDeactivateReasonPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public RentalAdEditDeactivateReasonPresenter_Factory(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalAdEditDeactivateReasonPresenter get() {
    RentalAdEditDeactivateReasonPresenter instance = newInstance();
    // Injection runs after construction, so the presenter's constructor cannot rely on the backend
    // client already being set.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalAdEditDeactivateReasonPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdEditDeactivateReasonPresenter_Factory(backendClientProvider);
  }

  public static RentalAdEditDeactivateReasonPresenter newInstance() {
    return new RentalAdEditDeactivateReasonPresenter();
  }
}
