package dk.talromex.screens.rental_ad.edit;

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
 * Builds the confirmation view model: it takes the ObjectMapper through the constructor and
 * receives the six shared screen view-model fields afterwards.
 */
public final class RentalAdEditDeliveryRadiusDisableConfirmationViewModel_Factory implements Factory {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Keeps all seven providers unresolved; the ObjectMapper provider comes first because it alone
   * feeds the constructor.
   */
  public RentalAdEditDeliveryRadiusDisableConfirmationViewModel_Factory(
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

  /**
   * Builds a new instance on every call and fills its fields before returning it, so callers never
   * see a half-injected view model.
   */
  @Override
  public RentalAdEditDeliveryRadiusDisableConfirmationViewModel get() {
    // The constructor argument is fetched before the field values, so the ObjectMapper is
    // available from construction while the shared fields arrive only after it.
    RentalAdEditDeliveryRadiusDisableConfirmationViewModel instance = newInstance(objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor with the providers in the same order.
   */
  public static RentalAdEditDeliveryRadiusDisableConfirmationViewModel_Factory create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditDeliveryRadiusDisableConfirmationViewModel_Factory(objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Constructs with the given ObjectMapper only and performs no field injection; fields must be
   * set separately.
   */
  public static RentalAdEditDeliveryRadiusDisableConfirmationViewModel newInstance(
      ObjectMapper objectMapper) {
    return new RentalAdEditDeliveryRadiusDisableConfirmationViewModel(objectMapper);
  }
}
