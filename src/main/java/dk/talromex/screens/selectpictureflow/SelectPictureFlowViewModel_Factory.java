package dk.talromex.screens.selectpictureflow;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

import java.io.File;

/**
 * Builds SelectPictureFlowViewModel in two stages. First it calls the constructor with the
 * pictures directory and ObjectMapper. Then it sets the six ScreenViewModel members.
 */
public final class SelectPictureFlowViewModel_Factory implements Factory<SelectPictureFlowViewModel> {
  private final Provider<File> picturesDirectoryFileProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Providers are stored unresolved. Every get() asks each provider again, so whether instances
   * are shared depends on the providers passed in.
   */
  public SelectPictureFlowViewModel_Factory(Provider<File> picturesDirectoryFileProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.picturesDirectoryFileProvider = picturesDirectoryFileProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public SelectPictureFlowViewModel get() {
    // The constructor arguments must be resolved first. The members can only be injected once the
    // instance exists.
    SelectPictureFlowViewModel instance = newInstance(picturesDirectoryFileProvider.get(), objectMapperProvider.get());
    // These six calls match SelectPictureFlowViewModel_MembersInjector.injectMembers. Adding a
    // ScreenViewModel member means updating both.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Takes the same eight providers, in the same order, as the constructor.
   */
  public static SelectPictureFlowViewModel_Factory create(
      Provider<File> picturesDirectoryFileProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new SelectPictureFlowViewModel_Factory(picturesDirectoryFileProvider, objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Runs the constructor only. The ScreenViewModel members stay unset unless they are injected
   * afterwards, as get() does.
   */
  public static SelectPictureFlowViewModel newInstance(File picturesDirectoryFile,
      ObjectMapper objectMapper) {
    return new SelectPictureFlowViewModel(picturesDirectoryFile, objectMapper);
  }
}
