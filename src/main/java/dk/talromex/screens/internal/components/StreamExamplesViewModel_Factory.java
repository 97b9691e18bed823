/*
 * Builds StreamExamplesViewModel instances: create stores ten Provider holders, and get() makes a bare
 * view model through newInstance, then passes it one value from each holder through the static
 * setters of ScreenViewModel_MembersInjector. Nothing goes through the view model's constructor,
 * so every dependency arrives after construction and the object is incomplete until get() returns.
 * The holders are fixed once the factory is made, so one factory can produce any number of view
 * models, each filled from the same ten holders. The ten steps in get() mirror those in
 * StreamExamplesViewModel_MembersInjector.injectMembers, and the two must change together.
 */
package dk.talromex.screens.internal.components;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;
import okio.FileSystem;

public final class StreamExamplesViewModel_Factory implements Factory<StreamExamplesViewModel> {
  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<ObjectMapper> injectedObjectMapperProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<FirebaseEventTracker> firebaseAnalyticsManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private StreamExamplesViewModel_Factory(Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ObjectMapper> injectedObjectMapperProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<FirebaseEventTracker> firebaseAnalyticsManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    this.statePersistenceProvider = statePersistenceProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.injectedObjectMapperProvider = injectedObjectMapperProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
  }

  @Override
  public StreamExamplesViewModel get() {
    StreamExamplesViewModel instance = newInstance();
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    ScreenViewModel_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
    ScreenViewModel_MembersInjector.injectInjectedObjectMapper(instance, injectedObjectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    return instance;
  }

  public static StreamExamplesViewModel_Factory create(
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ObjectMapper> injectedObjectMapperProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<FirebaseEventTracker> firebaseAnalyticsManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new StreamExamplesViewModel_Factory(statePersistenceProvider, fileSystemProvider, injectedObjectMapperProvider, backendClientProvider, destinationNavigationManagerProvider, permissionObserverProvider, firebaseAnalyticsManagerProvider, appEventTrackerProvider, loggerProvider, screenMessagingManagerProvider);
  }

  public static StreamExamplesViewModel newInstance() {
    return new StreamExamplesViewModel();
  }
}
