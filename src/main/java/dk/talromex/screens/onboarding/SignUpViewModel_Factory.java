package dk.talromex.screens.onboarding;

import J9.a_2;

import W8.e_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.SessionManager;

/**
 * Builds a SignUpViewModel from two constructor dependencies and then injects the six base
 * ScreenViewModel fields.
 */
public final class SignUpViewModel_Factory implements e_2 {
  private final a_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final a_2<SessionManager> sessionManagerProvider;

  private final a_2<AppEventTracker> appEventTrackerProvider;

  private final a_2<BackendClient> backendClientProvider;

  private final a_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final a_2<ScreenStatePersistence> statePersistenceProvider;

  public SignUpViewModel_Factory(a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The base fields are assigned only after the constructor returns, so SignUpViewModel's
    // constructor cannot rely on them.
    SignUpViewModel instance = newInstance(firebaseEventTrackerProvider.get(), sessionManagerProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Each get() call returns a new instance built from fresh provider values.
    return instance;
  }

  public static SignUpViewModel_Factory create(
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new SignUpViewModel_Factory(firebaseEventTrackerProvider, sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Only calls the constructor. The base fields stay unset until a caller injects them.
   */
  public static SignUpViewModel newInstance(FirebaseEventTracker firebaseEventTracker,
      SessionManager sessionManager) {
    return new SignUpViewModel(firebaseEventTracker, sessionManager);
  }
}
