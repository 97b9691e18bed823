/*
 * Builds VideoPlayerPresenter instances. get() constructs the presenter with no arguments and then
 * injects its BackendClient through ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.video_player;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class VideoPlayerPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public VideoPlayerPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    // The instance must exist before member injection can set its BackendClient field.
    VideoPlayerPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static VideoPlayerPresenter_Factory create(Provider<BackendClient> backendClientProvider) {
    return new VideoPlayerPresenter_Factory(backendClientProvider);
  }

  /**
   * Plain construction with no injection; callers must set the backend client themselves.
   */
  public static VideoPlayerPresenter newInstance() {
    return new VideoPlayerPresenter();
  }
}
