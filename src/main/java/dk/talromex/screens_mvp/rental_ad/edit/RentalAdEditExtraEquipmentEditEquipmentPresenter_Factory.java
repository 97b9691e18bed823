package dk.talromex.screens_mvp.rental_ad.edit;

import J9.a_2;

import W8.e_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Builds RentalAdEditExtraEquipmentEditEquipmentPresenter with a no-argument constructor; its only
 * dependency, the backend client, is set afterwards.
 */
public final class RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory implements e_2 {
  private final a_2<BackendClient> backendClientProvider;

  public RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalAdEditExtraEquipmentEditEquipmentPresenter get() {
    // The instance lacks a backend client until the following injection step, so it must not be
    // returned before it.
    RentalAdEditExtraEquipmentEditEquipmentPresenter instance = newInstance();
    // The provider is queried per call, so two get() calls may or may not share one client,
    // depending on the provider.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory create(
      a_2<BackendClient> backendClientProvider) {
    return new RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory(backendClientProvider);
  }

  public static RentalAdEditExtraEquipmentEditEquipmentPresenter newInstance() {
    return new RentalAdEditExtraEquipmentEditEquipmentPresenter();
  }
}
