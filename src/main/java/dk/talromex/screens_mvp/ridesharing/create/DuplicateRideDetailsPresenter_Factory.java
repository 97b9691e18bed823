package dk.talromex.screens_mvp.ridesharing.create;

import J9.a_2;

import W8.e_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RidePriceInfoBottomSheetPage;
import dk.talromex.navigation.SelectLuggageBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.FirebaseEventTracker;

/**
 * Builds a DuplicateRideDetailsPresenter from six providers. Five feed the constructor; the
 * backend client is set afterwards through ScreenPresenter_MembersInjector because it is not a
 * constructor parameter.
 */
public final class DuplicateRideDetailsPresenter_Factory implements e_2 {
  private final a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final a_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider;

  private final a_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider;

  private final a_2<BackendClient> backendClientProvider;

  /**
   * Only stores the providers. Nothing is resolved here; each get() call asks every provider
   * again.
   */
  public DuplicateRideDetailsPresenter_Factory(
      a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      a_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      a_2<BackendClient> backendClientProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.ridePriceInfoBottomSheetPageProvider = ridePriceInfoBottomSheetPageProvider;
    this.selectLuggageBottomSheetPageProvider = selectLuggageBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public DuplicateRideDetailsPresenter get() {
    // Argument order must match DuplicateRideDetailsPresenter's constructor. Injection needs the
    // finished instance, so the backend client is not yet set while the constructor runs.
    DuplicateRideDetailsPresenter instance = newInstance(createRideDraftInteractorProvider.get(), firebaseEventTrackerProvider.get(), navigationControllerProvider.get(), ridePriceInfoBottomSheetPageProvider.get(), selectLuggageBottomSheetPageProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same six providers in the
   * same order.
   */
  public static DuplicateRideDetailsPresenter_Factory create(
      a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      a_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      a_2<BackendClient> backendClientProvider) {
    return new DuplicateRideDetailsPresenter_Factory(createRideDraftInteractorProvider, firebaseEventTrackerProvider, navigationControllerProvider, ridePriceInfoBottomSheetPageProvider, selectLuggageBottomSheetPageProvider, backendClientProvider);
  }

  /**
   * Skips member injection. A caller building a presenter this way must also set the backend
   * client, as get() does.
   */
  public static DuplicateRideDetailsPresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor, FirebaseEventTracker firebaseEventTracker,
      ActivityNavigationController navigationController,
      RidePriceInfoBottomSheetPage ridePriceInfoBottomSheetPage,
      SelectLuggageBottomSheetPage selectLuggageBottomSheetPage) {
    return new DuplicateRideDetailsPresenter(createRideDraftInteractor, firebaseEventTracker, navigationController, ridePriceInfoBottomSheetPage, selectLuggageBottomSheetPage);
  }
}
