/*
 * Sets the ten ScreenViewModel dependencies on a KeyExchangeSchedulesViewModel that already
 * exists, without constructing it. create keeps one holder per dependency. injectMembers fetches a
 * value from each and forwards it to the shared ScreenViewModel_MembersInjector setters, in the
 * same order as the factory's get(). That keeps both paths consistent, and a new ScreenViewModel
 * dependency must be added in both classes.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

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
 * The implemented b_2 comes from the pa import and is typed to KeyExchangeSchedulesViewModel, and
 * injectMembers overrides its method.
 */
public final class KeyExchangeSchedulesViewModel_MembersInjector implements b_2<KeyExchangeSchedulesViewModel> {
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * Fully qualified as Zb.b_2 because the bare b_2 in this file refers to the pa type. Dropping
   * the qualifier would change which type is meant.
   */
  private final e_2<Zb.b_2> fileSystemProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores holders only, so nothing is fetched and no null is detected until injectMembers runs.
   */
  private KeyExchangeSchedulesViewModel_MembersInjector(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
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
   * Returned as the pa b_2 interface, so callers depend only on injectMembers.
   */
  public static b_2<KeyExchangeSchedulesViewModel> create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Zb.b_2> fileSystemProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new KeyExchangeSchedulesViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  @Override
  public void injectMembers(KeyExchangeSchedulesViewModel instance) {
    // The order is the same as in the factory's get(), so both paths leave the view model with the
    // same set of fields filled.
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
