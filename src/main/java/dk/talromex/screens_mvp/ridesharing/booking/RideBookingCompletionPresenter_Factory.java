/*
 * Builds RideBookingCompletionPresenter instances in two steps. get() first constructs a presenter
 * from the navigation controller provider, then sets its backend client through
 * ScreenPresenter_MembersInjector. Every get() call asks both providers again and returns a new
 * presenter. Scoping, if any, comes from the providers, not from this class.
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
public final class RideBookingCompletionPresenter_Factory implements Factory<RideBookingCompletionPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RideBookingCompletionPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideBookingCompletionPresenter get() {
    // Constructor injection comes first because field injection needs an existing instance. Only
    // the backend client goes in through the field.
    RideBookingCompletionPresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideBookingCompletionPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingCompletionPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  // Only calls the constructor. The backend client is set by get(), not here, so a presenter built
  // directly still needs injectBackendClient.
  public static RideBookingCompletionPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RideBookingCompletionPresenter(navigationController);
  }
}
