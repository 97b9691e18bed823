/*
 * Builds RideBookingDetailsPresenter instances. get() passes the navigation controller from its
 * provider to the constructor, then sets the backend client through
 * ScreenPresenter_MembersInjector. Each get() call asks both providers again and returns a new
 * presenter. The static newInstance skips field injection.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RideBookingDetailsPresenter_Factory implements Factory<RideBookingDetailsPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RideBookingDetailsPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideBookingDetailsPresenter get() {
    // Field injection needs a built instance, so the constructor step has to come first.
    RideBookingDetailsPresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideBookingDetailsPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingDetailsPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  public static RideBookingDetailsPresenter newInstance(
      ActivityNavigationController navigationController) {
    // The backend client is left to get() or to a MembersInjector call.
    return new RideBookingDetailsPresenter(navigationController);
  }
}
