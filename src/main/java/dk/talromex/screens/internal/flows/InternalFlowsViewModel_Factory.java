/*
 * Builds ready-to-use InternalFlowsViewModel instances. get() first calls newInstance(), which
 * uses the no-argument constructor. It then resolves ten Provider sources and writes each value into
 * the new object through the static setters of ScreenViewModel_MembersInjector, so construction
 * and field injection happen in one call. The class itself implements Factory for the view model, so
 * it can be passed wherever such a source is expected. Its only state is the final sources.
 */
package dk.talromex.screens.internal.flows;

import dagger.internal.Factory;
import javax.inject.Provider;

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

public final class InternalFlowsViewModel_Factory implements Factory<InternalFlowsViewModel> {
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
   * Private; instances come only from create, which passes the ten sources in this order.
   */
  private InternalFlowsViewModel_Factory(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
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

  @Override
  public InternalFlowsViewModel get() {
    // The constructor takes no arguments, so every dependency arrives after construction. Code
    // that runs inside the constructor cannot see any of the ten fields.
    InternalFlowsViewModel instance = newInstance();
    // These are the same ten setters, in the same order, as in
    // InternalFlowsViewModel_MembersInjector.injectMembers, so both paths leave the view model in
    // the same state.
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
    // Every get() call returns a new, fully injected instance. If any source's get() throws
    // part-way, no instance is returned.
    return instance;
  }

  public static InternalFlowsViewModel_Factory create(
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
    return new InternalFlowsViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Static, so a caller can build the bare view model without a factory. The result has none of
   * the ten fields set until something injects them.
   */
  public static InternalFlowsViewModel newInstance() {
    return new InternalFlowsViewModel();
  }
}
