package dk.talromex.screens.main;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Builds an OfferRideTabViewModel from three constructor interactors, then sets the six inherited
 * screen members. Providers are held so they are resolved on each get().
 */
public final class OfferRideTabViewModel_Factory implements Factory<OfferRideTabViewModel> {
  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider;

  private final Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The constructor takes the get-interactor before the set-interactor, which is the reverse of
   * the field declaration order. The create() and newInstance() calls follow the constructor
   * order, and since the types differ, a mix-up would not compile.
   */
  public OfferRideTabViewModel_Factory(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.getFeatureDiscoveryPendingInteractorProvider = getFeatureDiscoveryPendingInteractorProvider;
    this.setFeatureDiscoveryPendingInteractorProvider = setFeatureDiscoveryPendingInteractorProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public OfferRideTabViewModel get() {
    // Construction happens before member injection, so the OfferRideTabViewModel constructor
    // cannot use the inherited members set below.
    OfferRideTabViewModel instance = newInstance(createRideDraftInteractorProvider.get(), getFeatureDiscoveryPendingInteractorProvider.get(), setFeatureDiscoveryPendingInteractorProvider.get());
    // The inherited members are set in the same order as in the other screen factories. Each
    // provider is called once per get().
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Forwards to the constructor. Its parameters keep the same get-before-set order of the
   * interactors.
   */
  public static OfferRideTabViewModel_Factory create(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new OfferRideTabViewModel_Factory(createRideDraftInteractorProvider, getFeatureDiscoveryPendingInteractorProvider, setFeatureDiscoveryPendingInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Plain construction without member injection. Callers must inject the inherited members
   * themselves before using them.
   */
  public static OfferRideTabViewModel newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      GetFeatureDiscoveryPendingInteractor getFeatureDiscoveryPendingInteractor,
      SetFeatureDiscoveryPendingInteractor setFeatureDiscoveryPendingInteractor) {
    return new OfferRideTabViewModel(createRideDraftInteractor, getFeatureDiscoveryPendingInteractor, setFeatureDiscoveryPendingInteractor);
  }
}
