package dk.talromex.screens.onboarding;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.SessionManager;

/**
 * Builds LogInViewModel in two stages: three dependencies go through the constructor, and the six
 * ScreenViewModel ones are set afterwards.
 */
public final class LogInViewModel_Factory implements Factory {
  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The three constructor providers come first, then the six shared ScreenViewModel providers, in
   * the same order as create().
   */
  public LogInViewModel_Factory(Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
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
  public LogInViewModel get() {
    // The constructor arguments are resolved before any field injection, so LogInViewModel's
    // constructor can use them but not the injected fields.
    LogInViewModel instance = newInstance(firebaseEventTrackerProvider.get(), openInitialLoggedInScreenInteractorProvider.get(), sessionManagerProvider.get());
    // Same six calls, in the same order, as LogInOrSignUpViewModel_Factory.get().
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  public static LogInViewModel_Factory create(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new LogInViewModel_Factory(firebaseEventTrackerProvider, openInitialLoggedInScreenInteractorProvider, sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Constructs directly without field injection; a ViewModel from here has none of the six
   * ScreenViewModel fields set.
   */
  public static LogInViewModel newInstance(FirebaseEventTracker firebaseEventTracker,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      SessionManager sessionManager) {
    return new LogInViewModel(firebaseEventTracker, openInitialLoggedInScreenInteractor, sessionManager);
  }
}
