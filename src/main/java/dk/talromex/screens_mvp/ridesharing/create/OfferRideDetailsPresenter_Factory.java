/*
 * Creates OfferRideDetailsPresenter instances for Dagger from eight providers held in fields. get
 * reads seven of them in the order of the constructor's parameters and passes the values through
 * newInstance. It then reads the eighth, the backend client, and assigns it by member injection
 * through ScreenPresenter_MembersInjector. The constructor and create only store the providers, so
 * no dependency is resolved until get runs, and each get call reads every provider again.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RidePriceInfoBottomSheetPage;
import dk.talromex.navigation.SelectLuggageBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.FirebaseEventTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferRideDetailsPresenter_Factory implements Factory {
  // The seven providers up to the feature-discovery setter feed the constructor; the backend
  // client provider is read separately for member injection.
  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider;

  private final Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider;

  private final Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider;

  private final Provider<BackendClient> backendClientProvider;

  // Only stores the providers. create calls this with the same parameter order, with the seven
  // constructor providers first and the backend client last.
  public OfferRideDetailsPresenter_Factory(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      Provider<BackendClient> backendClientProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.getFeatureDiscoveryPendingInteractorProvider = getFeatureDiscoveryPendingInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.ridePriceInfoBottomSheetPageProvider = ridePriceInfoBottomSheetPageProvider;
    this.selectLuggageBottomSheetPageProvider = selectLuggageBottomSheetPageProvider;
    this.setFeatureDiscoveryPendingInteractorProvider = setFeatureDiscoveryPendingInteractorProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public OfferRideDetailsPresenter get() {
    // Values are read in exactly the order of the OfferRideDetailsPresenter constructor's
    // parameters. Each type occurs only once, so a mismatch would fail to compile rather than
    // silently swap arguments.
    OfferRideDetailsPresenter instance = newInstance(createRideDraftInteractorProvider.get(), firebaseEventTrackerProvider.get(), getFeatureDiscoveryPendingInteractorProvider.get(), navigationControllerProvider.get(), ridePriceInfoBottomSheetPageProvider.get(), selectLuggageBottomSheetPageProvider.get(), setFeatureDiscoveryPendingInteractorProvider.get());
    // Runs after construction, so the backend client is not available while the
    // OfferRideDetailsPresenter constructor runs.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  // Static entry point that wraps the eight providers without resolving any of them.
  public static OfferRideDetailsPresenter_Factory create(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<GetFeatureDiscoveryPendingInteractor> getFeatureDiscoveryPendingInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      Provider<SetFeatureDiscoveryPendingInteractor> setFeatureDiscoveryPendingInteractorProvider,
      Provider<BackendClient> backendClientProvider) {
    return new OfferRideDetailsPresenter_Factory(createRideDraftInteractorProvider, firebaseEventTrackerProvider, getFeatureDiscoveryPendingInteractorProvider, navigationControllerProvider, ridePriceInfoBottomSheetPageProvider, selectLuggageBottomSheetPageProvider, setFeatureDiscoveryPendingInteractorProvider, backendClientProvider);
  }

  // Builds the presenter from values that are already resolved and sets no members, so a presenter
  // made here has no backend client until one is injected.
  public static OfferRideDetailsPresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      FirebaseEventTracker firebaseEventTracker,
      GetFeatureDiscoveryPendingInteractor getFeatureDiscoveryPendingInteractor,
      ActivityNavigationController navigationController,
      RidePriceInfoBottomSheetPage ridePriceInfoBottomSheetPage,
      SelectLuggageBottomSheetPage selectLuggageBottomSheetPage,
      SetFeatureDiscoveryPendingInteractor setFeatureDiscoveryPendingInteractor) {
    return new OfferRideDetailsPresenter(createRideDraftInteractor, firebaseEventTracker, getFeatureDiscoveryPendingInteractor, navigationController, ridePriceInfoBottomSheetPage, selectLuggageBottomSheetPage, setFeatureDiscoveryPendingInteractor);
  }
}
