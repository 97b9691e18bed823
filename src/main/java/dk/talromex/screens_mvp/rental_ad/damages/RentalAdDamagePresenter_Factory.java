/*
 * Creates RentalAdDamagePresenter instances for Dagger in two steps. The
 * ActivityNavigationController goes into the constructor, and the BackendClient is set afterwards
 * through ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.rental_ad.damages;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdDamagePresenter_Factory implements Factory<RentalAdDamagePresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RentalAdDamagePresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalAdDamagePresenter get() {
    // Both providers are queried on every get(), so each presenter receives whatever instances the
    // providers return at that moment.
    RentalAdDamagePresenter instance = newInstance(navigationControllerProvider.get());
    // Done after construction because the BackendClient is a field handled by the shared
    // ScreenPresenter_MembersInjector, not a constructor argument.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalAdDamagePresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdDamagePresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Performs only the constructor step; no BackendClient is set here.
   */
  public static RentalAdDamagePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalAdDamagePresenter(navigationController);
  }
}
