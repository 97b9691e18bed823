/*
 * Sets the BackendClient field on an existing RentalAdDamagePresenter via
 * ScreenPresenter_MembersInjector. The navigation controller is not handled here, since it is only
 * a constructor argument.
 */
package dk.talromex.screens_mvp.rental_ad.damages;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdDamagePresenter_MembersInjector implements MembersInjector<RentalAdDamagePresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RentalAdDamagePresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RentalAdDamagePresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdDamagePresenter_MembersInjector(backendClientProvider);
  }

  /**
   * Injects members into the given instance using this injector.
   */
  @Override
  public void injectMembers(RentalAdDamagePresenter instance) {
    // A new provider lookup happens on each call, so the injected client follows the provider's
    // own scoping.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
