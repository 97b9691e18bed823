/*
 * Sets the single injectable member of an existing RentalAdKeylessStatusPresenter, the backend
 * client, by delegating to ScreenPresenter's member injector.
 */
package dk.talromex.screens_mvp.rental_ad.keylessstatus;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalAdKeylessStatusPresenter_MembersInjector implements MembersInjector<RentalAdKeylessStatusPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RentalAdKeylessStatusPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RentalAdKeylessStatusPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdKeylessStatusPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalAdKeylessStatusPresenter instance) {
    // The provider is queried on each call, so every presenter injected here gets whatever the
    // provider returns at that moment.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
