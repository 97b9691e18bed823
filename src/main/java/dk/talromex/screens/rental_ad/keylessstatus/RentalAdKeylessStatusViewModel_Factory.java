/*
 * Produces RentalAdKeylessStatusViewModel instances for the dependency graph. create() stores ten
 * providers. Each get() builds the view model with its no-argument constructor and then sets ten
 * fields through the static setters on ScreenViewModel_MembersInjector. Every get() asks each
 * provider again, so whether two view models share a dependency depends on that provider's own
 * scoping, not on this class. newInstance() alone yields a view model with none of those fields
 * set.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

import dagger.internal.Provider;

import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalAdKeylessStatusViewModel_Factory implements Provider<RentalAdKeylessStatusViewModel> {
  /**
   * Each provider is held rather than resolved up front, so the dependency is fetched only when
   * get() runs.
   */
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
   * Private, so instances come only from create(). The providers are stored as given with no null
   * check, so a null provider fails only when get() dereferences it.
   */
  private RentalAdKeylessStatusViewModel_Factory(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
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
  public RentalAdKeylessStatusViewModel get() {
    // Construction comes first because these dependencies are set on fields. The constructor
    // receives none of them and cannot use them; they become usable only after the setter calls
    // below.
    RentalAdKeylessStatusViewModel instance = newInstance();
    // Each line calls its provider's get() once per view model, in the same order as
    // RentalAdKeylessStatusViewModel_MembersInjector.injectMembers. If a provider throws, the
    // exception propagates and no instance is returned.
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
    return instance;
  }

  /**
   * Argument order must match the private constructor's; the ten providers are passed straight
   * through.
   */
  public static RentalAdKeylessStatusViewModel_Factory create(
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new RentalAdKeylessStatusViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Static, so a caller can construct the view model without any providers; the returned object
   * has none of the ten dependencies set until something injects them.
   */
  public static RentalAdKeylessStatusViewModel newInstance() {
    return new RentalAdKeylessStatusViewModel();
  }
}
