/*
 * Sets the backend client on a StreamPicturePresenter that already exists, by delegating to
 * ScreenPresenter_MembersInjector; create wraps a provider into such an injector.
 */
package dk.talromex.screens_mvp.stream;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class StreamPicturePresenter_MembersInjector implements MembersInjector<StreamPicturePresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public StreamPicturePresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<StreamPicturePresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new StreamPicturePresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(StreamPicturePresenter instance) {
    // The provider is asked on every call, so each presenter receives whatever client the provider
    // yields at that moment.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
