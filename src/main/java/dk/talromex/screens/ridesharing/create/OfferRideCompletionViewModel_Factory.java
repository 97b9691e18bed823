/*
 * Builds OfferRideCompletionViewModel objects in two stages: get() first constructs one through
 * newInstance, giving it the value from the CreateRideDraftInteractor source, and then sets ten
 * more dependencies on it through the static setters of ScreenViewModel_MembersInjector. Each of
 * the eleven fields is a Provider that is asked for a value on every build, so this class caches no
 * value between two view models. A factory can only be obtained through create(), and both stages
 * must finish before get() returns the instance.
 */
package dk.talromex.screens.ridesharing.create;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;
import okio.FileSystem;

public final class OfferRideCompletionViewModel_Factory implements Factory<OfferRideCompletionViewModel> {
  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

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

  private OfferRideCompletionViewModel_Factory(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ObjectMapper> injectedObjectMapperProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<FirebaseEventTracker> firebaseAnalyticsManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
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
  public OfferRideCompletionViewModel get() {
    OfferRideCompletionViewModel instance = newInstance(createRideDraftInteractorProvider.get());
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

  public static OfferRideCompletionViewModel_Factory create(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ObjectMapper> injectedObjectMapperProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<FirebaseEventTracker> firebaseAnalyticsManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new OfferRideCompletionViewModel_Factory(createRideDraftInteractorProvider, statePersistenceProvider, fileSystemProvider, injectedObjectMapperProvider, backendClientProvider, destinationNavigationManagerProvider, permissionObserverProvider, firebaseAnalyticsManagerProvider, appEventTrackerProvider, loggerProvider, screenMessagingManagerProvider);
  }

  public static OfferRideCompletionViewModel newInstance(
      CreateRideDraftInteractor createRideDraftInteractor) {
    return new OfferRideCompletionViewModel(createRideDraftInteractor);
  }
}
