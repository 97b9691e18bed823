/*
 * Builds UploadAvatarPresenter instances. Each get() constructs a new presenter with a navigation
 * controller from its provider, then sets the backend client through
 * ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.upload_avatar;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class UploadAvatarPresenter_Factory implements Factory {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public UploadAvatarPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public UploadAvatarPresenter get() {
    // The constructor runs before the backend client is set, so during construction the presenter
    // cannot use a client from this path.
    UploadAvatarPresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static UploadAvatarPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new UploadAvatarPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Runs the constructor only; the backend client is not supplied here.
   */
  public static UploadAvatarPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new UploadAvatarPresenter(navigationController);
  }
}
