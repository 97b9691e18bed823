/*
 * Builds RentalContractWaitPresenter instances for the injection graph. get() takes a navigation
 * controller and a rental contract navigation manager from their providers and builds the
 * presenter through newInstance. It then sets the backend client that the presenter inherits from
 * ScreenPresenter. create only wraps the three providers in a new factory. newInstance does
 * constructor injection alone and leaves the backend client unset.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.wait;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalContractWaitPresenter_Factory implements Factory {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RentalContractWaitPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalContractWaitPresenter get() {
    // Each call builds a new presenter and asks both providers again, so any sharing of
    // dependencies is decided by the providers.
    RentalContractWaitPresenter instance = newInstance(navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
    // Field injection follows construction, so the backend client is not yet set while the
    // presenter's constructor runs.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalContractWaitPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RentalContractWaitPresenter_Factory(navigationControllerProvider, rentalContractNavigationManagerProvider, backendClientProvider);
  }

  public static RentalContractWaitPresenter newInstance(
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractWaitPresenter(navigationController, rentalContractNavigationManager);
  }
}
