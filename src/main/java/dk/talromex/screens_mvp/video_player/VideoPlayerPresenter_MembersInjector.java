/*
 * Injects the BackendClient into an existing VideoPlayerPresenter, delegating to
 * ScreenPresenter_MembersInjector. Each injectMembers call resolves the provider again.
 */
package dk.talromex.screens_mvp.video_player;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Only the one field inherited from the screen presenter is injected; VideoPlayerPresenter adds
 * none here.
 */
public final class VideoPlayerPresenter_MembersInjector implements MembersInjector<VideoPlayerPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public VideoPlayerPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<VideoPlayerPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new VideoPlayerPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(VideoPlayerPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
