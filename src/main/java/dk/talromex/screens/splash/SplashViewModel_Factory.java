package dk.talromex.screens.splash;

import javax.inject.Provider;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.synchronous.CrashCheckingInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.SessionManager;

/**
 * Creates SplashViewModel. The five constructor dependencies are resolved first, then the six
 * ScreenViewModel members are injected.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<CrashCheckingInteractor> crashCheckingInteractorProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The first five providers feed the constructor, and the last six feed member injection. The
   * parameter order must match create().
   */
  public SplashViewModel_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<CrashCheckingInteractor> crashCheckingInteractorProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    // Only the providers are stored. Nothing is resolved until get() runs.
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.crashCheckingInteractorProvider = crashCheckingInteractorProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public SplashViewModel get() {
    // Arguments are resolved in the order listed. Each get() asks every provider again, so whether
    // values are shared depends on the providers' own scope.
    SplashViewModel instance = newInstance(appUpdateManagerProvider.get(), crashCheckingInteractorProvider.get(), environmentConfigProvider.get(), openInitialLoggedInScreenInteractorProvider.get(), sessionManagerProvider.get());
    // These six injections match SplashViewModel_MembersInjector.injectMembers. A new
    // ScreenViewModel member must be added in both places.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same eleven providers, in the same order, as the constructor.
   */
  public static SplashViewModel_Factory create(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<CrashCheckingInteractor> crashCheckingInteractorProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new SplashViewModel_Factory(appUpdateManagerProvider, crashCheckingInteractorProvider, environmentConfigProvider, openInitialLoggedInScreenInteractorProvider, sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Calls the constructor only. The ScreenViewModel members are not set here; get() injects them
   * next.
   */
  public static SplashViewModel newInstance(AppUpdateManager appUpdateManager,
      CrashCheckingInteractor crashCheckingInteractor, EnvironmentConfig environmentConfig,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      SessionManager sessionManager) {
    return new SplashViewModel(appUpdateManager, crashCheckingInteractor, environmentConfig, openInitialLoggedInScreenInteractor, sessionManager);
  }
}
