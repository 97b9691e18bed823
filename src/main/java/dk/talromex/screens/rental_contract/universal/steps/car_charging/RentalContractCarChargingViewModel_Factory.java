/*
 * Builds RentalContractCarChargingViewModel instances for Dagger. The factory holds one provider
 * per dependency. get() passes the rental contract navigation manager to the constructor, its only
 * argument. It then sets ten more members on the new view model through
 * ScreenViewModel_MembersInjector. Every get() call asks each provider again, so whether
 * dependencies are shared or fresh depends on how those providers are scoped. Callers obtain the
 * factory through create, because the constructor is private. newInstance builds a view model
 * without touching any provider.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging;

import dagger.internal.Provider;

import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalContractCarChargingViewModel_Factory implements Provider<RentalContractCarChargingViewModel> {
  /**
   * The only provider used as a constructor argument; the other ten are applied as members after
   * construction.
   */
  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * Supplies the FileSystem value that injectFileSystem sets on the view model.
   */
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private, so create is the single entry point; it only stores the providers and resolves
   * nothing until get() is called.
   */
  private RentalContractCarChargingViewModel_Factory(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RentalContractCarChargingViewModel get() {
    // The view model is built first and its members are set afterwards, so its constructor cannot
    // rely on any of the ten member dependencies.
    RentalContractCarChargingViewModel instance = newInstance(rentalContractNavigationManagerProvider.get());
    // Each member is set through the shared ScreenViewModel_MembersInjector helpers, so this
    // factory and RentalContractCarChargingViewModel_MembersInjector fill the same fields in the
    // same order.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    // The last member set; the instance is not handed out until all ten assignments have run.
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // If any provider.get() throws, no instance is returned and the partly injected view model is
    // discarded.
    return instance;
  }

  /**
   * Parameter order matches the private constructor exactly; swapping two providers of the same
   * type would go unnoticed by the compiler.
   */
  public static RentalContractCarChargingViewModel_Factory create(
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new RentalContractCarChargingViewModel_Factory(rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Static and provider-free, so callers that already hold a navigation manager can build a view
   * model; the ten member fields are then left unset unless injected separately.
   */
  public static RentalContractCarChargingViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractCarChargingViewModel(rentalContractNavigationManager);
  }
}
