/*
 * Builds OfferRideDetailsViewModel objects in two stages: get() first passes three interactors
 * (CreateRideDraftInteractor, GetFeatureDiscoveryPendingInteractor and
 * SetFeatureDiscoveryPendingInteractor) to the constructor through newInstance, and then sets ten
 * more dependencies through the static setters of ScreenViewModel_MembersInjector. The ten setters
 * are the same, and in the same order, as those in OfferRideCompletionViewModel_Factory, so the
 * two factories differ only in their constructor arguments. Each of the thirteen e_2 sources is
 * asked for one value per build. A factory can only be obtained through create().
 */
package dk.talromex.screens.ridesharing.create;

import dagger.internal.Factory;
import javax.inject.Provider;

import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class OfferRideDetailsViewModel_Factory implements Factory {
  /**
   * The first three fields feed the constructor, in the order newInstance takes them; the
   * remaining ten feed the setters after construction.
   */
  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  /**
   * Has a different type from setFeatureDiscoveryPendingInteractorProvider, so passing the two in
   * swapped positions to create() or the constructor would not compile.
   */
  private final Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider;

  private final Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private, and stores all thirteen sources as given. With no null check, a null source fails
   * with a NullPointerException only when get() reaches it.
   */
  private OfferRideDetailsViewModel_Factory(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.getFeatureDiscoveryPendingInteractorProvider = getFeatureDiscoveryPendingInteractorProvider;
    this.setFeatureDiscoveryPendingInteractorProvider = setFeatureDiscoveryPendingInteractorProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public OfferRideDetailsViewModel get() {
    // Java evaluates the three get() calls left to right before the constructor runs. If one of
    // them throws, no view model is made and the later sources are never asked.
    OfferRideDetailsViewModel instance = newInstance(createRideDraftInteractorProvider.get(), getFeatureDiscoveryPendingInteractorProvider.get(), setFeatureDiscoveryPendingInteractorProvider.get());
    // These are the same ten setters as in
    // OfferRideDetailsViewModel_MembersInjector.injectMembers, in the same order, so both paths
    // leave the same fields set.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Returned only after all ten setters have run; until then the instance is held in a local
    // variable.
    return instance;
  }

  /**
   * Makes a new factory on every call. The thirteen arguments are passed to the constructor
   * unchanged and in the same order.
   */
  public static OfferRideDetailsViewModel_Factory create(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new OfferRideDetailsViewModel_Factory(createRideDraftInteractorProvider, getFeatureDiscoveryPendingInteractorProvider, setFeatureDiscoveryPendingInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the view model from the three interactors alone and sets none of the ten later
   * dependencies. A caller that uses it directly must supply those itself, as get() does.
   */
  public static OfferRideDetailsViewModel newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      GetFeatureDiscoveryPendingInteractor getFeatureDiscoveryPendingInteractor,
      SetFeatureDiscoveryPendingInteractor setFeatureDiscoveryPendingInteractor) {
    return new OfferRideDetailsViewModel(createRideDraftInteractor, getFeatureDiscoveryPendingInteractor, setFeatureDiscoveryPendingInteractor);
  }
}
