/*
 * Fills the ten dependency fields of a BalanceViewModel that already exists. create stores ten Provider
 * values, and injectMembers calls get() on each one and passes the result to the matching static
 * setter on ScreenViewModel_MembersInjector. It uses the same order as
 * BalanceViewModel_Factory.get(), so instances filled either way receive the same setter calls in
 * the same sequence. Unlike AboutActivity_MembersInjector, this class has no setter of its own.
 */
package dk.talromex.screens.account.balance;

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
 * The constructor is private, so instances come only from create, which returns them typed as
 * MembersInjector<BalanceViewModel>.
 */
public final class BalanceViewModel_MembersInjector implements MembersInjector<BalanceViewModel> {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * The okio file system, passed unchanged to injectFileSystem.
   */
  private final Provider<okio.FileSystem> fileSystemProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  @Override
  public void injectMembers(BalanceViewModel instance) {
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    // If any get() throws, the setters after it never run and the exception leaves injectMembers.
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }

  /**
   * Stores the ten Provider references without calling get() on any of them.
   */
  private BalanceViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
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
   * The parameter list matches BalanceViewModel_Factory.create one for one, so the same ten Provider
   * values can feed both.
   */
  public static MembersInjector<BalanceViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<okio.FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new BalanceViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }
}
