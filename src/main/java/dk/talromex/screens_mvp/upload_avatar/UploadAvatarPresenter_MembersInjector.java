/*
 * Sets the backend client on an UploadAvatarPresenter that already exists, by delegating to
 * ScreenPresenter_MembersInjector; create wraps a provider into such an injector.
 */
package dk.talromex.screens_mvp.upload_avatar;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class UploadAvatarPresenter_MembersInjector implements MembersInjector<UploadAvatarPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public UploadAvatarPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<UploadAvatarPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new UploadAvatarPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(UploadAvatarPresenter instance) {
    // The provider is asked on every call, so each presenter receives whatever client the provider
    // yields at that moment.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
