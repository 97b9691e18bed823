/*
 * Produces InternalFlowsPresenter objects. get() builds the presenter with a navigation controller
 * from its provider, then sets the inherited backend client field through the ScreenPresenter
 * injector. Both providers are asked again on every get().
 */
package dk.talromex.screens_mvp.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class InternalFlowsPresenter_Factory implements Factory {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public InternalFlowsPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public InternalFlowsPresenter get() {
    // The navigation controller is the only constructor argument; the backend client must be set
    // afterwards as a field.
    InternalFlowsPresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static InternalFlowsPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new InternalFlowsPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Constructor injection only; the returned presenter has no backend client until one is
   * injected.
   */
  public static InternalFlowsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new InternalFlowsPresenter(navigationController);
  }
}
