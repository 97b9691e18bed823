/*
 * Builds RentalContractCompletePresenter instances from three providers: two values go to the
 * constructor, and the backend client is set afterwards through the shared
 * ScreenPresenter_MembersInjector. The create method wraps the providers in a factory, get
 * performs one full construction per call, and newInstance offers constructor-only creation
 * without the backend client.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.complete;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalContractCompletePresenter_Factory implements Factory {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RentalContractCompletePresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalContractCompletePresenter get() {
    // Each call asks every provider for a value; the navigation controller is fetched before the
    // navigation manager, following Java's left-to-right argument evaluation.
    RentalContractCompletePresenter instance = newInstance(navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
    // The backend client is assigned only after the constructor returns, so it is not yet set
    // while the constructor runs.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalContractCompletePresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RentalContractCompletePresenter_Factory(navigationControllerProvider, rentalContractNavigationManagerProvider, backendClientProvider);
  }

  /**
   * Skips member injection, so callers of this method must set the backend client themselves.
   */
  public static RentalContractCompletePresenter newInstance(
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractCompletePresenter(navigationController, rentalContractNavigationManager);
  }
}
