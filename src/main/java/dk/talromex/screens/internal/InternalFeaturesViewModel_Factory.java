/*
 * Builds a new InternalFeaturesViewModel each time get() is called. Three dependencies go into the
 * constructor through newInstance. The other ten are applied afterwards with the
 * ScreenViewModel_MembersInjector setters, the same ones MultiDatePickerViewModel_MembersInjector
 * uses. The class is itself an e_2 of InternalFeaturesViewModel, so callers just call get().
 * create() is the only way to obtain one and takes all thirteen holders in a fixed order.
 */
package dk.talromex.screens.internal;

import Ba.e_2;

import Zb.b_2;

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
public final class InternalFeaturesViewModel_Factory implements e_2<InternalFeaturesViewModel> {
  /**
   * The first three fields feed the constructor; the remaining ten feed the setters after
   * construction.
   */
  private final e_2<EnvironmentConfig> environmentConfigProvider;

  private final e_2<FeatureFlagProvider> featureFlagProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * Here b_2 is the type imported from Zb, the same type the injector classes spell out as Zb.b_2,
   * not the pa.b_2 they implement.
   */
  private final e_2<b_2> fileSystemProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private, so create() is the only entry point. It stores references only, and no dependency is
   * resolved until get().
   */
  private InternalFeaturesViewModel_Factory(e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<FeatureFlagProvider> featureFlagProvider,
      e_2<SessionManager> sessionManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<b_2> fileSystemProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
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
      e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<FeatureFlagProvider> featureFlagProvider,
      e_2<SessionManager> sessionManagerProvider,
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<b_2> fileSystemProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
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
