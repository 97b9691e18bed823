package dk.talromex.screens.api;

import J9.a_2;

import W8.e_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Creates GenericApiScreenViewModel instances and fills in the members they inherit from
 * ScreenViewModel. It holds providers, so every get() fetches its dependencies anew.
 */
public final class GenericApiScreenViewModel_Factory implements e_2 {
  private final a_2<AppEventTracker> appEventTrackerProvider;

  private final a_2<BackendClient> backendClientProvider;

  private final a_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final a_2<ScreenStatePersistence> statePersistenceProvider;

  public GenericApiScreenViewModel_Factory(a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public GenericApiScreenViewModel get() {
    // The no-argument constructor runs before any member is set. Code in that constructor cannot
    // rely on the injected dependencies.
    GenericApiScreenViewModel instance = newInstance();
    // The six providers are each called once per view model, always in this order. A throwing
    // provider aborts the whole get().
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor. Nothing is cached, so each call returns a distinct
   * factory.
   */
  public static GenericApiScreenViewModel_Factory create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider, a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new GenericApiScreenViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Only constructs the view model. None of the ScreenViewModel members are set here.
   */
  public static GenericApiScreenViewModel newInstance() {
    return new GenericApiScreenViewModel();
  }
}
