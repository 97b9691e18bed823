/*
 * Fills the ten ScreenViewModel-level fields of a RentalContractWaitViewModel that has already
 * been constructed. Each dependency arrives as an e_2 provider kept in a final field. Every call
 * to injectMembers calls each provider's get() and passes the result to the matching static setter
 * in ScreenViewModel_MembersInjector. Unlike RentalContractWaitViewModel_Factory, it holds no
 * RentalContractNavigationManager provider, because that value only goes to the constructor.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait;

import Ba.e_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import pa.b_2;

/**
 * injectMembers is the method this class overrides from the imported pa.b_2, here typed for
 * RentalContractWaitViewModel.
 */
public final class RentalContractWaitViewModel_MembersInjector implements b_2<RentalContractWaitViewModel> {
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * Zb.b_2 is written fully qualified because the simple name b_2 in this file already refers to
   * the imported pa.b_2.
   */
  private final e_2<Zb.b_2> fileSystemProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<PermissionObserver> permissionObserverProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private: create is the only way to build one, and it returns the instance typed as pa.b_2, so
   * callers never see this concrete class.
   */
  private RentalContractWaitViewModel_MembersInjector(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Zb.b_2> fileSystemProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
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

  public static b_2<RentalContractWaitViewModel> create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<BackendClient> backendClientProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<Zb.b_2> fileSystemProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionObserver> permissionObserverProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalContractWaitViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, fileSystemProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  @Override
  public void injectMembers(RentalContractWaitViewModel instance) {
    // The order matches RentalContractWaitViewModel_Factory.get(), so both paths call the setters
    // in the same sequence. A provider that throws stops the sequence, and the later setters are
    // never called.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
