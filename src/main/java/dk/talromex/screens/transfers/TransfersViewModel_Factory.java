/*
 * Builds TransfersViewModel instances. create() stores ten e_2 providers, and get() makes a bare
 * view model with newInstance() and then fills each ScreenViewModel dependency through
 * ScreenViewModel_MembersInjector. Every call to get() returns a new view model and calls each
 * provider's get() once for it. Whether two view models share a dependency is decided by the
 * providers passed in, not here.
 */
package dk.talromex.screens.transfers;

import Ba.e_2;

import Zb.b_2;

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

/**
 * Silences the generic-type warnings for the raw and unchecked provider types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransfersViewModel_Factory implements e_2<TransfersViewModel> {
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<b_2> fileSystemProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  // Private, so instances come only from create().
  private TransfersViewModel_Factory(e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<b_2> fileSystemProvider,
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

  @Override
  public TransfersViewModel get() {
    // No dependency is available while the constructor runs, because all ten are set only by the
    // lines below.
    TransfersViewModel instance = newInstance();
    // Each setter receives a value fetched from its provider at this moment, so ten get() calls
    // happen per view model.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    // The b_2 value from fileSystemProvider goes to the injectFileSystem setter.
    ScreenViewModel_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Returned only after all ten setters have run. If any provider's get() throws, no view model
    // is returned at all.
    return instance;
  }

  // Static entry point with the same argument order as the constructor. Every provider has a
  // distinct type argument, so the compiler rejects swapped arguments.
  public static TransfersViewModel_Factory create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<b_2> fileSystemProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new TransfersViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  // Performs no injection. A caller that uses it directly must set the dependencies itself, for
  // example through TransfersViewModel_MembersInjector.
  public static TransfersViewModel newInstance() {
    return new TransfersViewModel();
  }
}
