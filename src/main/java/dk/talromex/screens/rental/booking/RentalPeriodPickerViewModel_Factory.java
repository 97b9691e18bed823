package dk.talromex.screens.rental.booking;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;

/**
 * Builds a RentalPeriodPickerViewModel from ten providers: four go to the constructor and six are
 * injected into ScreenViewModel fields afterwards.
 */
public final class RentalPeriodPickerViewModel_Factory implements Factory {
  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

  private final Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The parameter order must match create and the constructor call in create, since a swap of two
   * same-typed generic provider slots would not be caught by the compiler.
   */
  public RentalPeriodPickerViewModel_Factory(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
    this.saveAutoCompleteResultInCacheInteractorProvider = saveAutoCompleteResultInCacheInteractorProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RentalPeriodPickerViewModel get() {
    // The constructor receives only the tracker, the ObjectMapper, the search query storage and
    // the cache interactor, so the inherited fields set below are still unset while the
    // constructor runs.
    RentalPeriodPickerViewModel instance = newInstance(firebaseEventTrackerProvider.get(), objectMapperProvider.get(), rentalSearchQueryStorageProvider.get(), saveAutoCompleteResultInCacheInteractorProvider.get());
    // Field injection follows construction in the same order used by
    // RentalPeriodPickerViewModel_MembersInjector; every get() asks each provider again.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The instance is returned only once all six ScreenViewModel fields have been assigned.
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor, keeping the same ten-argument order.
   */
  public static RentalPeriodPickerViewModel_Factory create(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
      Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalPeriodPickerViewModel_Factory(firebaseEventTrackerProvider, objectMapperProvider, rentalSearchQueryStorageProvider, saveAutoCompleteResultInCacheInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the view model with its constructor arguments only and injects no fields, so a caller
   * of this alone gets an instance whose six inherited fields are not set.
   */
  public static RentalPeriodPickerViewModel newInstance(
      FirebaseEventTracker firebaseEventTracker, ObjectMapper objectMapper,
      RentalSearchQueryStorage rentalSearchQueryStorage,
      SaveAutoCompleteResultInCacheInteractor saveAutoCompleteResultInCacheInteractor) {
    return new RentalPeriodPickerViewModel(firebaseEventTracker, objectMapper, rentalSearchQueryStorage, saveAutoCompleteResultInCacheInteractor);
  }
}
