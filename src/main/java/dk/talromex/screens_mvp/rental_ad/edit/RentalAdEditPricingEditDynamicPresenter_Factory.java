/*
 * Builds RentalAdEditPricingEditDynamicPresenter instances for Dagger in two steps. The navigation
 * controller is passed through the constructor, while the backend client is set afterwards by
 * ScreenPresenter_MembersInjector. create only stores both providers, and each get call draws a
 * fresh value from each of them.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdEditPricingEditDynamicPresenter_Factory implements Factory {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RentalAdEditPricingEditDynamicPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalAdEditPricingEditDynamicPresenter get() {
    // The navigation controller provider is called before the backend client provider, so on every
    // get the two are resolved in that order.
    RentalAdEditPricingEditDynamicPresenter instance = newInstance(navigationControllerProvider.get());
    // Field injection follows construction, so the constructor can use the navigation controller
    // but not the backend client.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalAdEditPricingEditDynamicPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdEditPricingEditDynamicPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Creates the presenter without setting its backend client; code calling this directly must
   * still inject that field separately.
   */
  public static RentalAdEditPricingEditDynamicPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalAdEditPricingEditDynamicPresenter(navigationController);
  }
}
