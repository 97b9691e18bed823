/*
 * Fills in the shared screen dependencies of a PrivacyPolicyViewModel that was already built
 * elsewhere. create stores ten e_2 sources, one per dependency. Later, injectMembers reads each
 * source with get() and passes the value to the matching static setter on
 * ScreenViewModel_MembersInjector. Apart from these sources the injector keeps no state, and it
 * never constructs the view model itself. Every injectMembers call reads every source again, so
 * whether two instances share a dependency object depends only on what each source returns.
 */
package dk.talromex.screens.legal;

import Ba.e_2;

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

import pa.b_2;

/**
 * Every setter it calls belongs to ScreenViewModel_MembersInjector, so it sets only those ten
 * values and nothing specific to this screen.
 */
public final class PrivacyPolicyViewModel_MembersInjector implements b_2<PrivacyPolicyViewModel> {
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<Zb.b_2> fileSystemProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private, so create is the only way to get an instance. It only stores the sources and calls
   * none of them, so no dependency is fetched until injectMembers runs.
   */
  private PrivacyPolicyViewModel_MembersInjector(
      e_2<AppEventTracker> appEventTrackerProvider, e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Zb.b_2> fileSystemProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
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
  public static b_2<PrivacyPolicyViewModel> create(
      e_2<AppEventTracker> appEventTrackerProvider, e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Zb.b_2> fileSystemProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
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
