package dk.talromex.screens.rental_contract.universal.steps.signature;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalContractSignatureViewModel_Factory implements Factory<RentalContractSignatureViewModel> {
  // Field order differs from constructor order. The constructor and create() take the images
  // directory and navigation manager first, then the six shared providers.
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  private final Provider<File> imagesDirectoryFileProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractSignatureViewModel_Factory(Provider<File> imagesDirectoryFileProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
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
    this.imagesDirectoryFileProvider = imagesDirectoryFileProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractSignatureViewModel get() {
    // Constructor dependencies are passed first. The inherited ScreenViewModel fields are injected
    // only after construction, so they are still unset while the constructor runs.
    RentalContractSignatureViewModel instance = newInstance(imagesDirectoryFileProvider.get(), rentalContractNavigationManagerProvider.get());
    // Every get() asks each provider again. Whether two view models share an instance depends on
    // the binding's scope, not on this factory.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  // Argument order must match the constructor; all eight parameters share the Provider type only
  // by generic argument, so a swap of two same-typed providers would not fail to compile.
  public static RentalContractSignatureViewModel_Factory create(
      Provider<File> imagesDirectoryFileProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractSignatureViewModel_Factory(imagesDirectoryFileProvider, rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  // Builds the view model without member injection. A caller using only this gets an instance
  // whose inherited fields are never set.
  public static RentalContractSignatureViewModel newInstance(File imagesDirectoryFile,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractSignatureViewModel(imagesDirectoryFile, rentalContractNavigationManager);
  }
}
