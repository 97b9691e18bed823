/*
 * Builds a new InternalFeaturesViewModel each time get() is called. Three dependencies go into the
 * constructor through newInstance. The other ten are applied afterwards with the
 * ScreenViewModel_MembersInjector setters, the same ones MultiDatePickerViewModel_MembersInjector
 * uses. The class is itself a Factory of InternalFeaturesViewModel, so callers just call get().
 * create() is the only way to obtain one and takes all thirteen holders in a fixed order.
 */
package dk.talromex.screens.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Nothing is cached: two get() calls return two distinct view models, so any reuse has to happen
 * in the caller.
 */
public final class InternalFeaturesViewModel_Factory implements Factory<InternalFeaturesViewModel> {
  /**
   * The first three fields feed the constructor; the remaining ten feed the setters after
   * construction.
   */
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * The imported okio FileSystem, the same type the injector classes spell out as okio.FileSystem.
   */
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private, so create() is the only entry point. It stores references only, and no dependency is
   * resolved until get().
   */
  private InternalFeaturesViewModel_Factory(Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.sessionManagerProvider = sessionManagerProvider;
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
   * Order matters: the constructor runs with only its three arguments, so
   * InternalFeaturesViewModel's constructor cannot rely on the ten setter-injected fields, such as
   * the Logger, because they are still unset at that point.
   */
  @Override
  public InternalFeaturesViewModel get() {
    // Java evaluates the arguments left to right, so environmentConfigProvider.get() runs first.
    // If any of the three throws, no instance is created.
    InternalFeaturesViewModel instance = newInstance(environmentConfigProvider.get(), featureFlagProvider.get(), sessionManagerProvider.get());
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
    // Returned only after all ten setters have run. A get() that throws midway leaves the
    // half-filled instance unreachable instead of handing it out.
    return instance;
  }

  /**
   * Positional order matches the constructor: the three constructor dependencies come first, then
   * the ten member dependencies in alphabetical order.
   */
  public static InternalFeaturesViewModel_Factory create(
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SessionManager> sessionManagerProvider,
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
    return new InternalFeaturesViewModel_Factory(environmentConfigProvider, featureFlagProvider, sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Performs construction only. A view model built through this method alone has none of the ten
   * member fields set.
   */
  public static InternalFeaturesViewModel newInstance(EnvironmentConfig environmentConfig,
      FeatureFlagProvider featureFlagProvider, SessionManager sessionManager) {
    return new InternalFeaturesViewModel(environmentConfig, featureFlagProvider, sessionManager);
  }
}
