/*
 * Fills in the shared screen dependencies of a PrivacyPolicyViewModel that was already built
 * elsewhere. create stores ten Provider sources, one per dependency. Later, injectMembers reads each
 * source with get() and passes the value to the matching static setter on
 * ScreenViewModel_MembersInjector. Apart from these sources the injector keeps no state, and it
 * never constructs the view model itself. Every injectMembers call reads every source again, so
 * whether two instances share a dependency object depends only on what each source returns.
 */
package dk.talromex.screens.legal;

import javax.inject.Provider;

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

import dagger.MembersInjector;

/**
 * Every setter it calls belongs to ScreenViewModel_MembersInjector, so it sets only those ten
 * values and nothing specific to this screen.
 */
public final class PrivacyPolicyViewModel_MembersInjector implements MembersInjector<PrivacyPolicyViewModel> {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<okio.FileSystem> fileSystemProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private, so create is the only way to get an instance. It only stores the sources and calls
   * none of them, so no dependency is fetched until injectMembers runs.
   */
  private PrivacyPolicyViewModel_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<okio.FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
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

  /**
   * Passes the arguments through in the constructor's order. Each parameter here has a different
   * type argument, so swapping two of them fails to compile rather than injecting the wrong value.
   */
  public static MembersInjector<PrivacyPolicyViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<okio.FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new PrivacyPolicyViewModel_MembersInjector( appEventTrackerProvider,
         backendClientProvider,  destinationNavigationManagerProvider,  fileSystemProvider,  firebaseEventTrackerProvider,  loggerProvider,  objectMapperProvider,  permissionObserverProvider,  screenMessagingManagerProvider,  statePersistenceProvider);
  }

  /**
   * The ten calls follow the field order, and each get() runs just before its setter. If a source
   * throws, the instance keeps only the dependencies set before it.
   */
  @Override
  public void injectMembers(PrivacyPolicyViewModel instance) {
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
  }
}
