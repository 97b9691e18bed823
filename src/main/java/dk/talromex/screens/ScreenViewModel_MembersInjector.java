/*
 * Sets the injectable fields of a ScreenViewModel once it has been constructed. The injector holds
 * ten providers. injectMembers reads each one in turn and passes the value to a static setter that
 * assigns one field on the view model. Each setter carries an InjectedFieldSignature annotation
 * that names, in fully qualified form, the field it writes. The constructor is private, so
 * injectors are obtained only through create().
 */
package dk.talromex.screens;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;
import okio.FileSystem;

/**
 * Args and Contents mirror ScreenViewModel's own type parameters. They only carry through to the
 * injected instance type and do not affect any assignment.
 */
public final class ScreenViewModel_MembersInjector<Args extends ScreenArgs, Contents extends ScreenContents> implements MembersInjector<ScreenViewModel<Args, Contents>> {
  /**
   * Only providers are kept, and values are fetched during each injectMembers call. A
   * singleton-scoped binding therefore yields the same object for every view model, while an
   * unscoped one yields a new object each time.
   */
  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<ObjectMapper> injectedObjectMapperProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  /**
   * This provider feeds the firebaseAnalyticsManager field, but the binding it requests is
   * FirebaseEventTracker, so that is the type the graph must provide.
   */
  private final Provider<FirebaseEventTracker> firebaseAnalyticsManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  /**
   * Each Provider type here is distinct, so create() cannot pass two of them in swapped positions
   * without a compile error.
   */
  private ScreenViewModel_MembersInjector(Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ObjectMapper> injectedObjectMapperProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<FirebaseEventTracker> firebaseAnalyticsManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    this.statePersistenceProvider = statePersistenceProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.injectedObjectMapperProvider = injectedObjectMapperProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
  }

  @Override
  public void injectMembers(ScreenViewModel<Args, Contents> instance) {
    // Persistence is set first and the screen messaging manager last, following the field order
    // above. A provider that throws stops the remaining assignments, and the later fields keep
    // whatever value they held.
    injectStatePersistence(instance, statePersistenceProvider.get());
    injectFileSystem(instance, fileSystemProvider.get());
    injectInjectedObjectMapper(instance, injectedObjectMapperProvider.get());
    injectBackendClient(instance, backendClientProvider.get());
    injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    injectPermissionObserver(instance, permissionObserverProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectAppEventTracker(instance, appEventTrackerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
  }

  /**
   * Generic static factory whose type arguments are inferred from the caller, so one method serves
   * every concrete ScreenViewModel type.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents> MembersInjector<ScreenViewModel<Args, Contents>> create(
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ObjectMapper> injectedObjectMapperProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<FirebaseEventTracker> firebaseAnalyticsManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    // Explicit type arguments on the constructor tie the new injector to the Args and Contents the
    // caller chose.
    return new ScreenViewModel_MembersInjector<Args, Contents>(statePersistenceProvider, fileSystemProvider, injectedObjectMapperProvider, backendClientProvider, destinationNavigationManagerProvider, permissionObserverProvider, firebaseAnalyticsManagerProvider, appEventTrackerProvider, loggerProvider, screenMessagingManagerProvider);
  }

  /**
   * The annotation's string must name the field assigned below exactly, including package and
   * class. Renaming the field in ScreenViewModel without changing this string leaves the two out
   * of step.
   */
  @InjectedFieldSignature("dk.talromex.screens.ScreenViewModel.statePersistence")
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectStatePersistence(
      ScreenViewModel<Args, Contents> instance, ScreenStatePersistence statePersistence) {
    // This is a plain field write, so ScreenViewModel.statePersistence must be accessible from
    // this package and must not be final.
    instance.statePersistence = statePersistence;
  }

  @InjectedFieldSignature("dk.talromex.screens.ScreenViewModel.fileSystem")
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectFileSystem(
      ScreenViewModel<Args, Contents> instance, FileSystem fileSystem) {
    instance.fileSystem = fileSystem;
  }

  @InjectedFieldSignature("dk.talromex.screens.ScreenViewModel.injectedObjectMapper")
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectInjectedObjectMapper(
      ScreenViewModel<Args, Contents> instance, ObjectMapper injectedObjectMapper) {
    instance.injectedObjectMapper = injectedObjectMapper;
  }

  @InjectedFieldSignature("dk.talromex.screens.ScreenViewModel.backendClient")
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectBackendClient(
      ScreenViewModel<Args, Contents> instance, BackendClient backendClient) {
    instance.backendClient = backendClient;
  }

  @InjectedFieldSignature("dk.talromex.screens.ScreenViewModel.destinationNavigationManager")
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectDestinationNavigationManager(
      ScreenViewModel<Args, Contents> instance,
      DestinationNavigationManager destinationNavigationManager) {
    instance.destinationNavigationManager = destinationNavigationManager;
  }

  @InjectedFieldSignature("dk.talromex.screens.ScreenViewModel.permissionObserver")
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectPermissionObserver(
      ScreenViewModel<Args, Contents> instance, PermissionObserver permissionObserver) {
    instance.permissionObserver = permissionObserver;
  }

  @InjectedFieldSignature("dk.talromex.screens.ScreenViewModel.firebaseAnalyticsManager")
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectFirebaseAnalyticsManager(
      ScreenViewModel<Args, Contents> instance, FirebaseEventTracker firebaseAnalyticsManager) {
    // The value is stored in a field named firebaseAnalyticsManager, so that field's declared type
    // must accept a FirebaseEventTracker.
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("dk.talromex.screens.ScreenViewModel.appEventTracker")
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectAppEventTracker(
      ScreenViewModel<Args, Contents> instance, AppEventTracker appEventTracker) {
    instance.appEventTracker = appEventTracker;
  }

  @InjectedFieldSignature("dk.talromex.screens.ScreenViewModel.logger")
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectLogger(
      ScreenViewModel<Args, Contents> instance, Logger logger) {
    // Setters perform no null check, so a null from the logger provider is stored as is.
    instance.logger = logger;
  }

  @InjectedFieldSignature("dk.talromex.screens.ScreenViewModel.screenMessagingManager")
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectScreenMessagingManager(
      ScreenViewModel<Args, Contents> instance, ScreenMessagingManager screenMessagingManager) {
    instance.screenMessagingManager = screenMessagingManager;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectFirebaseEventTracker(
      ScreenViewModel<Args, Contents> instance, FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseAnalyticsManager = firebaseEventTracker;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectObjectMapper(
      ScreenViewModel<Args, Contents> instance, ObjectMapper objectMapper) {
    instance.injectedObjectMapper = objectMapper;
  }
}
