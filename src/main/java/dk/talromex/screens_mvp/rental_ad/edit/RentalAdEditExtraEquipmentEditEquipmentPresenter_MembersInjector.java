package dk.talromex.screens_mvp.rental_ad.edit;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets only the backend client, the single field this presenter receives by injection.
 */
public final class RentalAdEditExtraEquipmentEditEquipmentPresenter_MembersInjector implements b_2<RentalAdEditExtraEquipmentEditEquipmentPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public RentalAdEditExtraEquipmentEditEquipmentPresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RentalAdEditExtraEquipmentEditEquipmentPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RentalAdEditExtraEquipmentEditEquipmentPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalAdEditExtraEquipmentEditEquipmentPresenter instance) {
    // Reads the provider at injection time, not when this injector was created.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
