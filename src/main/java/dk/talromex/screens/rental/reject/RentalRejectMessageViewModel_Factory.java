package dk.talromex.screens.rental.reject;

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
 * Builds a message view model with a no-argument constructor, then fills the base screen fields
 * through the shared ScreenViewModel injector.
 */
public final class RentalRejectMessageViewModel_Factory implements Factory {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public RentalRejectMessageViewModel_Factory(Provider<AppEventTracker> appEventTrackerProvider,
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
   * Every call returns a new instance; the fields are set after construction, so the constructor
   * must not use them.
   */
  @Override
  public RentalRejectMessageViewModel get() {
    RentalRejectMessageViewModel instance = newInstance();
    // Order matches the members injector so both paths fill the instance the same way.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Static factory with the same argument order as the constructor; mixing up two providers of
   * equal shape still compiles.
   */
  public static RentalRejectMessageViewModel_Factory create(
          Provider<AppEventTracker> appEventTrackerProvider,
          Provider<BackendClient> backendClientProvider,
          Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
          Provider<Logger> loggerProvider,
          Provider<ScreenMessagingManager> screenMessagingManagerProvider,
          Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalRejectMessageViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Bare construction with no injection; callers get an instance whose base fields are still
   * unset.
   */
  public static RentalRejectMessageViewModel newInstance() {
    return new RentalRejectMessageViewModel();
  }
}
