/*
 * Creates RideOrderDetailViewModel objects with their screen dependencies already in place. get()
 * calls newInstance for a bare view model, then calls get() on each of the ten stored Provider sources
 * and hands each value to the matching static method of ScreenViewModel_MembersInjector. The
 * sources come in once through create and are final. Each get() produces a new view model and
 * queries every source afresh, so any sharing of values is decided by the sources.
 */
package dk.talromex.screens.ridesharing.booking;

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

public final class RideOrderDetailViewModel_Factory implements Factory<RideOrderDetailViewModel> {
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

  private RideOrderDetailViewModel_Factory(
      Provider<ScreenStatePersistence> statePersistenceProvider,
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
  public RideOrderDetailViewModel get() {
    RideOrderDetailViewModel instance = newInstance();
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

  public static RideOrderDetailViewModel_Factory create(
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ObjectMapper> injectedObjectMapperProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<FirebaseEventTracker> firebaseAnalyticsManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new RideOrderDetailViewModel_Factory(statePersistenceProvider, fileSystemProvider, injectedObjectMapperProvider, backendClientProvider, destinationNavigationManagerProvider, permissionObserverProvider, firebaseAnalyticsManagerProvider, appEventTrackerProvider, loggerProvider, screenMessagingManagerProvider);
  }

  public static RideOrderDetailViewModel newInstance() {
    return new RideOrderDetailViewModel();
  }
}
