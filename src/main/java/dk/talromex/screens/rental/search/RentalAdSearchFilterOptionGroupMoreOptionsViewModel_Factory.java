package dk.talromex.screens.rental.search;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Builds the view model in two stages. ObjectMapper goes to the constructor, and the six
 * ScreenViewModel fields are set on the new instance afterwards. These are the same six fields
 * that RentalAdSearchFilterOptionGroupMoreOptionsViewModel_MembersInjector sets, so the two
 * classes must change together.
 */
public final class RentalAdSearchFilterOptionGroupMoreOptionsViewModel_Factory implements Factory {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  public RentalAdSearchFilterOptionGroupMoreOptionsViewModel_Factory(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RentalAdSearchFilterOptionGroupMoreOptionsViewModel get() {
    // The fields are set only after construction, so the constructor must not read any of them;
    // they are still unset while it runs.
    RentalAdSearchFilterOptionGroupMoreOptionsViewModel instance = newInstance(objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Each call creates a new factory. No providers are resolved until get() is called.
   */
  public static RentalAdSearchFilterOptionGroupMoreOptionsViewModel_Factory create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdSearchFilterOptionGroupMoreOptionsViewModel_Factory(objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * This only calls the constructor. The returned object has none of the ScreenViewModel fields
   * set yet.
   */
  public static RentalAdSearchFilterOptionGroupMoreOptionsViewModel newInstance(
      ObjectMapper objectMapper) {
    return new RentalAdSearchFilterOptionGroupMoreOptionsViewModel(objectMapper);
  }
}
