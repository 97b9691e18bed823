/*
 * Fills the dependency fields of a ShowcaseDateTimesViewModel that already exists, without
 * constructing it. create stores ten Provider sources. injectMembers asks each source for a value with
 * get() and hands it to the matching static setter on ScreenViewModel_MembersInjector. Every
 * target is a field reached through those ScreenViewModel setters, and the class keeps nothing but
 * its final sources. One injector can therefore fill any number of instances.
 */
package dk.talromex.screens.internal.datetimes;

import javax.inject.Provider;

import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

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
 * Implements MembersInjector, so the caller supplies the instance and this class only writes its
 * fields.
 */
public final class ShowcaseDateTimesViewModel_MembersInjector implements MembersInjector<ShowcaseDateTimesViewModel> {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * The value type is okio's FileSystem; this class only forwards it to injectFileSystem and
   * never reads it.
   */
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Each argument is stored unchanged into the field of the same name, with no null checks. A null
   * source fails only later, when injectMembers calls get() on it.
   */
  private ShowcaseDateTimesViewModel_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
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

  /**
   * The only public way to build the injector. It passes its ten arguments to the private
   * constructor in the same order and returns the MembersInjector interface type.
   */
  public static MembersInjector<ShowcaseDateTimesViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new ShowcaseDateTimesViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  @Override
  public void injectMembers(ShowcaseDateTimesViewModel instance) {
    // get() is called once per field on every injectMembers call. Whether an instance receives a
    // shared or a fresh object therefore depends only on what each Provider returns.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    // Once this last call returns, all ten ScreenViewModel dependencies are set. If any earlier
    // get() throws, the fields after it stay unset and the exception propagates to the caller.
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
