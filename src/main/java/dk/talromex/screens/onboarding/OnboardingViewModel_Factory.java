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
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.FirebaseEventTracker;

/**
 * Builds an OnboardingViewModel. Three dependencies are passed to its constructor and six base
 * fields are injected after it.
 */
public final class OnboardingViewModel_Factory implements Factory {
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  public OnboardingViewModel_Factory(Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.environmentConfigProvider = environmentConfigProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Field injection has to follow construction, so the base fields are still unset while the
    // OnboardingViewModel constructor runs. The constructor must not touch those fields.
    OnboardingViewModel instance = newInstance(environmentConfigProvider.get(), firebaseEventTrackerProvider.get(), openInitialLoggedInScreenInteractorProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // Every call produces a new view model and pulls a fresh value from each provider.
    return instance;
  }

  public static OnboardingViewModel_Factory create(
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new OnboardingViewModel_Factory(environmentConfigProvider, firebaseEventTrackerProvider, openInitialLoggedInScreenInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Constructs the view model without the base fields. A caller using this directly must inject
   * them itself.
   */
  public static OnboardingViewModel newInstance(EnvironmentConfig environmentConfig,
      FirebaseEventTracker firebaseEventTracker,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor) {
    return new OnboardingViewModel(environmentConfig, firebaseEventTracker, openInitialLoggedInScreenInteractor);
  }
}
