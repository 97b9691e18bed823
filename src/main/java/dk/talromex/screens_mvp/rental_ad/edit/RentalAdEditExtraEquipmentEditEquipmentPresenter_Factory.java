/*
 * Builds RentalAdEditExtraEquipmentEditEquipmentPresenter instances for Dagger in two steps. get
 * creates the presenter through the no-argument newInstance, then passes it to
 * ScreenPresenter_MembersInjector with a backend client taken from the stored provider. The
 * constructor and create store the provider without calling it.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalAdEditExtraEquipmentEditEquipmentPresenter get() {
    RentalAdEditExtraEquipmentEditEquipmentPresenter instance = newInstance();
    // Runs after construction, so the constructor never sees the backend client; each get call
    // asks the provider again.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory(backendClientProvider);
  }

  public static RentalAdEditExtraEquipmentEditEquipmentPresenter newInstance() {
    return new RentalAdEditExtraEquipmentEditEquipmentPresenter();
  }
}
