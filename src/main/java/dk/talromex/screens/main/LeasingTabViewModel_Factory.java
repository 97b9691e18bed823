package dk.talromex.screens.main;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Builds a LeasingTabViewModel with its no-argument constructor and then sets the six
 * ScreenViewModel fields. The view model takes nothing through its constructor.
 */
public final class LeasingTabViewModel_Factory implements Factory<LeasingTabViewModel> {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  public LeasingTabViewModel_Factory(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Construction comes first and the fields are set afterwards. Code in the LeasingTabViewModel
   * constructor or initialisers therefore sees these fields still unset.
   */
  @Override
  public LeasingTabViewModel get() {
    LeasingTabViewModel instance = newInstance();
    // Each get() resolves its dependency anew on every call to this method. Sharing between
    // instances depends only on the bound scopes.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * The arguments are passed straight through in constructor order. Keep both lists in step when
   * adding a dependency.
   */
  public static LeasingTabViewModel_Factory create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new LeasingTabViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Static so that callers can construct an instance without providers. The result has none of its
   * ScreenViewModel fields set until they are injected.
   */
  public static LeasingTabViewModel newInstance() {
    return new LeasingTabViewModel();
  }
}
