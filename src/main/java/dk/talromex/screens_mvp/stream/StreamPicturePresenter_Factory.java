/*
 * Builds StreamPicturePresenter instances. Each get() constructs a new presenter with a navigation
 * controller from its provider, then sets the backend client through
 * ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.stream;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class StreamPicturePresenter_Factory implements Factory {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public StreamPicturePresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public StreamPicturePresenter get() {
    // The constructor runs before the backend client is set, so during construction the presenter
    // cannot use a client from this path.
    StreamPicturePresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static StreamPicturePresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new StreamPicturePresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Runs the constructor only; the backend client is not supplied here.
   */
  public static StreamPicturePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new StreamPicturePresenter(navigationController);
  }
}
