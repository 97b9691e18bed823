/*
 * Sets the BackendClient on a FullScreenRentalAdDamagePicturePresenter that already exists. It
 * reuses ScreenPresenter_MembersInjector for the inherited field instead of building a new
 * presenter.
 */
package dk.talromex.screens_mvp.rental_ad.damages;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class FullScreenRentalAdDamagePicturePresenter_MembersInjector implements MembersInjector<FullScreenRentalAdDamagePicturePresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public FullScreenRentalAdDamagePicturePresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * Each call wraps the given provider in a new injector and returns it as the MembersInjector
   * interface.
   */
  public static MembersInjector<FullScreenRentalAdDamagePicturePresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new FullScreenRentalAdDamagePicturePresenter_MembersInjector(backendClientProvider);
  }

  /**
   * Injects members into the given instance using this injector.
   */
  @Override
  public void injectMembers(FullScreenRentalAdDamagePicturePresenter instance) {
    // The provider is queried on every injection, so repeated calls get whatever instance the
    // provider's own scoping hands out.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
