package dk.talromex.screens_mvp.rental_contract.universal.steps.damage;

import J9.a_2;

import W8.e_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Here the presenter's constructor needs only the navigation controller, and the backend client is
 * set afterwards.
 */
public final class RentalContractDamagePresenter_Factory implements e_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<BackendClient> backendClientProvider;

  public RentalContractDamagePresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalContractDamagePresenter get() {
    RentalContractDamagePresenter instance = newInstance(navigationControllerProvider.get());
    // Set after construction, so backendClient is unavailable inside the presenter's constructor.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalContractDamagePresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    return new RentalContractDamagePresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Returns a presenter whose backendClient is not yet set.
   */
  public static RentalContractDamagePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalContractDamagePresenter(navigationController);
  }
}
