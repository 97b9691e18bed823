package dk.talromex.screens.datetimes;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Sets the six ScreenViewModel dependencies on an instance that already exists. The ObjectMapper
 * is absent because the view model takes it in its constructor.
 */
public final class MultiDateSingleTimePickerViewModel_MembersInjector implements b_2<MultiDateSingleTimePickerViewModel> {
  private final a_2<AppEventTracker> appEventTrackerProvider;

  private final a_2<BackendClient> backendClientProvider;

  private final a_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final a_2<ScreenStatePersistence> statePersistenceProvider;

  public MultiDateSingleTimePickerViewModel_MembersInjector(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider, a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Static entry point with the constructor's argument order. The result is typed to the
   * implemented interface.
   */
  public static b_2<MultiDateSingleTimePickerViewModel> create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider, a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new MultiDateSingleTimePickerViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Every call reads each source again. Injecting the same instance twice sets its fields twice.
   */
  @Override
  public void injectMembers(MultiDateSingleTimePickerViewModel instance) {
    // Same order and set as MultiDateSingleTimePickerViewModel_Factory.get(). Keep the two lists
    // matched.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
