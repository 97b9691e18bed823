/*
 * Produces KeylessCarsPresenter instances for dependency injection. get() creates the presenter
 * with a navigation controller from its provider. It then assigns a backend client from the second
 * provider to the presenter's inherited field using ScreenPresenter_MembersInjector. Each get()
 * call asks both providers again, so whether objects are shared depends on those providers.
 */
package dk.talromex.screens_mvp.cars;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class KeylessCarsPresenter_Factory implements Factory {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public KeylessCarsPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public KeylessCarsPresenter get() {
    KeylessCarsPresenter instance = newInstance(navigationControllerProvider.get());
    // Runs after construction, since the assignment targets the presenter created on the previous
    // line.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static KeylessCarsPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new KeylessCarsPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * The backend client is not set here; get() assigns it right after calling this.
   */
  public static KeylessCarsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new KeylessCarsPresenter(navigationController);
  }
}
