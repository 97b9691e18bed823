/*
 * Builds RentalContractDamagePresenter instances: the navigation controller goes to the
 * constructor and the backend client is set afterwards through ScreenPresenter_MembersInjector.
 * get produces one fully injected presenter per call, while newInstance only constructs.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalContractDamagePresenter_Factory implements Factory {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RentalContractDamagePresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalContractDamagePresenter get() {
    // Constructor injection runs first; the presenter exists before its backend client is
    // assigned, so the constructor cannot rely on that field.
    RentalContractDamagePresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalContractDamagePresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RentalContractDamagePresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Returns a presenter whose backend client is still unset, leaving member injection to the
   * caller.
   */
  public static RentalContractDamagePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalContractDamagePresenter(navigationController);
  }
}
