package dk.talromex.screens;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import okio.FileSystem;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Fills the injected fields of a ScreenViewModel after construction, so subclasses keep their own
 * constructors free of these shared dependencies.
 */
public final class ScreenViewModel_MembersInjector<Args extends ScreenArgs, Contents extends ScreenContents> implements MembersInjector<ScreenViewModel<Args, Contents>> {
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
   * All ten providers are stored as given and only resolved when injectMembers runs.
   */
  public ScreenViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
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
   * Generic factory method so a single injector class covers every Args and Contents pairing.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents> MembersInjector<ScreenViewModel<Args, Contents>> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new ScreenViewModel_MembersInjector<Args, Contents>(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Fields are not available until this runs; code in the view model constructor cannot use them
   * yet.
   */
  @Override
  public void injectMembers(ScreenViewModel<Args, Contents> instance) {
    // Each provider is asked once per call, so repeated injection replaces every field with
    // whatever the providers now return.
    injectAppEventTracker(instance, appEventTrackerProvider.get());
    injectBackendClient(instance, backendClientProvider.get());
    injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    injectFileSystem(instance, fileSystemProvider.get());
    injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectPermissionObserver(instance, permissionObserverProvider.get());
    injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    // An exception from a provider aborts here and leaves the remaining fields unset.
    injectStatePersistence(instance, statePersistenceProvider.get());
  }

  /**
   * Static setters write the fields directly and are usable without an injector instance, for
   * example when wiring by hand.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectAppEventTracker(
      ScreenViewModel<Args, Contents> instance, AppEventTracker appEventTracker) {
    instance.appEventTracker = appEventTracker;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectBackendClient(
      ScreenViewModel<Args, Contents> instance, BackendClient backendClient) {
    instance.backendClient = backendClient;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectDestinationNavigationManager(
      ScreenViewModel<Args, Contents> instance,
      DestinationNavigationManager destinationNavigationManager) {
    instance.destinationNavigationManager = destinationNavigationManager;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectFileSystem(
      ScreenViewModel<Args, Contents> instance, FileSystem fileSystem) {
    instance.fileSystem = fileSystem;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectFirebaseEventTracker(
      ScreenViewModel<Args, Contents> instance, FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseAnalyticsManager = firebaseEventTracker;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectLogger(
      ScreenViewModel<Args, Contents> instance, Logger logger) {
    instance.logger = logger;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectObjectMapper(
      ScreenViewModel<Args, Contents> instance, ObjectMapper objectMapper) {
    instance.injectedObjectMapper = objectMapper;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectPermissionObserver(
      ScreenViewModel<Args, Contents> instance, PermissionObserver permissionObserver) {
    instance.permissionObserver = permissionObserver;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectScreenMessagingManager(
      ScreenViewModel<Args, Contents> instance,
      ScreenMessagingManager screenMessagingManager) {
    instance.screenMessagingManager = screenMessagingManager;
  }

  /**
   * The field is named statePersistence while the type is ScreenStatePersistence; the injector
   * follows the field name.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectStatePersistence(
      ScreenViewModel<Args, Contents> instance, ScreenStatePersistence statePersistence) {
    instance.statePersistence = statePersistence;
  }
}
