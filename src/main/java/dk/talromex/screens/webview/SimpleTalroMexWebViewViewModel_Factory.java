package dk.talromex.screens.webview;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.SessionManager;

/**
 * Builds the view model in two steps. The constructor takes the locale provider and session
 * manager. The six ScreenViewModel fields are then set on the new instance.
 */
public final class SimpleTalroMexWebViewViewModel_Factory implements Factory<SimpleTalroMexWebViewViewModel> {
  /**
   * Providers are stored rather than values. Each get() asks every provider again, so each view
   * model receives whatever the providers return at that moment.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  public SimpleTalroMexWebViewViewModel_Factory(Provider<LocaleProvider> localeProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.localeProvider = localeProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public SimpleTalroMexWebViewViewModel get() {
    // The instance must exist before its fields can be set, so the constructor call comes first.
    SimpleTalroMexWebViewViewModel instance = newInstance(localeProvider.get(), sessionManagerProvider.get());
    // Same fields and order as SimpleTalroMexWebViewViewModel_MembersInjector.injectMembers. Keep
    // both in step when ScreenViewModel gains or loses an injected field.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor, since the arguments are passed straight through.
   */
  public static SimpleTalroMexWebViewViewModel_Factory create(
      Provider<LocaleProvider> localeProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new SimpleTalroMexWebViewViewModel_Factory(localeProvider, sessionManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Runs the constructor only. A caller using this directly must set the six ScreenViewModel
   * fields itself.
   */
  public static SimpleTalroMexWebViewViewModel newInstance(LocaleProvider localeProvider,
      SessionManager sessionManager) {
    return new SimpleTalroMexWebViewViewModel(localeProvider, sessionManager);
  }
}
