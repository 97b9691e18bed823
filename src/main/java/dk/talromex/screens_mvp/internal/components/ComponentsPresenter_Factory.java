/*
 * Builds ComponentsPresenter in two stages: the navigation controller is passed to the
 * constructor, and the backend client is set afterwards through ScreenPresenter_MembersInjector.
 * create() wraps both providers, while newInstance() only constructs and leaves the client unset
 * for the caller.
 */
package dk.talromex.screens_mvp.internal.components;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ComponentsPresenter_Factory implements Factory {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public ComponentsPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * The navigation provider is queried first because the presenter cannot be built without it; the
   * client can only be attached to an instance that already exists, so it comes second.
   */
  @Override
  public ComponentsPresenter get() {
    ComponentsPresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static ComponentsPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new ComponentsPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Takes the controller directly, so a caller can build a presenter without any providers and
   * attach the client later.
   */
  public static ComponentsPresenter newInstance(ActivityNavigationController navigationController) {
    return new ComponentsPresenter(navigationController);
  }
}
