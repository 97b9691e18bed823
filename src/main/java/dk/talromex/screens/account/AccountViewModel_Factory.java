package dk.talromex.screens.account;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.SessionManager;

/**
 * Builds an AccountViewModel from ten providers. Four go to the constructor; the other six are set
 * afterwards through the shared ScreenViewModel member setters.
 */
public final class AccountViewModel_Factory implements Factory {
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<GetSessionInteractor> getSessionInteractorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Providers are stored unresolved. Nothing is fetched until get() runs, and every get() asks
   * each provider again.
   */
  public AccountViewModel_Factory(Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
    this.getSessionInteractorProvider = getSessionInteractorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public AccountViewModel get() {
    // Constructor dependencies are resolved first because the member setters below need an
    // existing instance.
    AccountViewModel instance = newInstance(environmentConfigProvider.get(), getSessionInteractorProvider.get(), sessionManagerProvider.get(), userSettingsDataStoreProvider.get());
    // Uses the same setters in the same order as AccountViewModel_MembersInjector.injectMembers. A
    // change to the ScreenViewModel members must be made in both places.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The instance is returned only after all six members are set, so code in the AccountViewModel
    // constructor cannot see them.
    return instance;
  }

  /**
   * Static entry point matching the constructor. The arguments must keep the same order.
   */
  public static AccountViewModel_Factory create(
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new AccountViewModel_Factory(environmentConfigProvider, getSessionInteractorProvider, sessionManagerProvider, userSettingsDataStoreProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Constructs without member injection. An instance made only through this has its six
   * ScreenViewModel members unset.
   */
  public static AccountViewModel newInstance(EnvironmentConfig environmentConfig,
      GetSessionInteractor getSessionInteractor, SessionManager sessionManager,
      UserSettingsDataStore userSettingsDataStore) {
    return new AccountViewModel(environmentConfig, getSessionInteractor, sessionManager, userSettingsDataStore);
  }
}
