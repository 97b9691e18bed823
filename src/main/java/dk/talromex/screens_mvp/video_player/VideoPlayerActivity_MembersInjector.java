/*
 * Fills the injectable fields of a VideoPlayerActivity from four providers. The logger, object
 * mapper and presenter are set through ScreenActivity_MembersInjector's static helpers, and the
 * environment config is set directly on the activity. injectMembers pulls a fresh value from each
 * provider on every call, so scoping depends on the providers it is given.
 */
package dk.talromex.screens_mvp.video_player;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;
import dk.talromex.utils.EnvironmentConfig;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<VideoPlayerPresenter> presenterProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  /**
   * Holds the providers only. Nothing is resolved until injectMembers runs.
   */
  public VideoPlayerActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<VideoPlayerPresenter> presenterProvider,
      Provider<EnvironmentConfig> environmentConfigProvider) {
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.environmentConfigProvider = environmentConfigProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<VideoPlayerPresenter> presenterProvider,
      Provider<EnvironmentConfig> environmentConfigProvider) {
    return new VideoPlayerActivity_MembersInjector(loggerProvider, objectMapperProvider, presenterProvider, environmentConfigProvider);
  }

  /**
   * Superclass fields are filled first, in the order logger, object mapper, presenter, and the
   * subclass field environmentConfig comes last.
   */
  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectEnvironmentConfig(instance, environmentConfigProvider.get());
  }

  /**
   * Static so that other injection code can set just this field. It writes the package-visible
   * field directly.
   */
  public static void injectEnvironmentConfig(VideoPlayerActivity instance,
      EnvironmentConfig environmentConfig) {
    instance.environmentConfig = environmentConfig;
  }
}
