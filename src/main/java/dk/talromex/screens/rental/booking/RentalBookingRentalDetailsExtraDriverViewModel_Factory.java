package dk.talromex.screens.rental.booking;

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
 * Factory for RentalBookingRentalDetailsExtraDriverViewModel. The ObjectMapper goes to the
 * constructor, and the six shared dependencies are set as fields.
 */
public final class RentalBookingRentalDetailsExtraDriverViewModel_Factory implements Factory {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * The ObjectMapper comes first to match newInstance, and the rest follow the field order that
   * create() forwards by position.
   */
  public RentalBookingRentalDetailsExtraDriverViewModel_Factory(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider,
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
  public RentalBookingRentalDetailsExtraDriverViewModel get() {
    // The ObjectMapper must be resolved before the constructor runs. The remaining fields are
    // injected only after the object exists.
    RentalBookingRentalDetailsExtraDriverViewModel instance = newInstance(objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  public static RentalBookingRentalDetailsExtraDriverViewModel_Factory create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalBookingRentalDetailsExtraDriverViewModel_Factory(objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * This constructs the object with its ObjectMapper only; the inherited ScreenViewModel fields
   * stay unset until injected.
   */
  public static RentalBookingRentalDetailsExtraDriverViewModel newInstance(
      ObjectMapper objectMapper) {
    return new RentalBookingRentalDetailsExtraDriverViewModel(objectMapper);
  }
}
