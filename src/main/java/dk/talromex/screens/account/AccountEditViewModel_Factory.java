package dk.talromex.screens.account;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.SessionManager;

/**
 * Builds AccountEditViewModel: the SessionManager goes through the constructor, the six
 * ScreenViewModel fields are injected afterwards.
 */
public final class AccountEditViewModel_Factory implements Factory<AccountEditViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Parameter order puts the constructor dependency first, ahead of the inherited field
   * dependencies; create and callers must keep it.
   */
  public AccountEditViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public AccountEditViewModel get() {
    // SessionManager is available inside the constructor, but the injected fields below are still
    // null until those calls run.
    AccountEditViewModel instance = newInstance(sessionManagerProvider.get());
    // Field injection starts only after construction, so these values are not visible in the
    // constructor.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // A new instance is returned on every call; nothing is cached.
    return instance;
  }

  /**
   * Static entry used by the generated component, taking providers in the same order as the
   * constructor.
   */
  public static AccountEditViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new AccountEditViewModel_Factory(sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Passes only the constructor argument; callers must still inject the inherited fields
   * themselves.
   */
  public static AccountEditViewModel newInstance(SessionManager sessionManager) {
    return new AccountEditViewModel(sessionManager);
  }
}
