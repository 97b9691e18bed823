/*
 * Sets the backend client on a RentalAdEditExtraEquipmentEditEquipmentPresenter that was built
 * elsewhere. injectMembers pulls a client from the stored provider and lets
 * ScreenPresenter_MembersInjector assign it, so this injector holds no state beyond that one
 * provider.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdEditExtraEquipmentEditEquipmentPresenter_MembersInjector implements MembersInjector<RentalAdEditExtraEquipmentEditEquipmentPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RentalAdEditExtraEquipmentEditEquipmentPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RentalAdEditExtraEquipmentEditEquipmentPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdEditExtraEquipmentEditEquipmentPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalAdEditExtraEquipmentEditEquipmentPresenter instance) {
    // A new provider call happens per injection; repeated injection into one presenter overwrites
    // the field with whatever the provider returns then.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
