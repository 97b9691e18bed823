/*
 * Builds DuplicateRideDetailsPresenter instances for Dagger in two steps. First, get() pulls a
 * value from each of five providers and passes them to the constructor through newInstance. Then
 * it sets the presenter's backend client through ScreenPresenter_MembersInjector. The providers
 * are stored once, by the constructor or the static create method, and read again on every get(),
 * so each call returns a new presenter. The backend client is set only after the constructor
 * returns, so the presenter cannot use it during construction.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RidePriceInfoBottomSheetPage;
import dk.talromex.navigation.SelectLuggageBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.FirebaseEventTracker;

public final class DuplicateRideDetailsPresenter_Factory implements Factory {
  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider;

  private final Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider;

  /**
   * Used only for the member-injection step, not as a constructor argument.
   */
  private final Provider<BackendClient> backendClientProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until get() runs.
   */
  public DuplicateRideDetailsPresenter_Factory(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.ridePriceInfoBottomSheetPageProvider = ridePriceInfoBottomSheetPageProvider;
    this.selectLuggageBottomSheetPageProvider = selectLuggageBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public DuplicateRideDetailsPresenter get() {
    // Arguments are read from the providers left to right, so the draft interactor is resolved
    // first and the luggage page last.
    DuplicateRideDetailsPresenter instance = newInstance(createRideDraftInteractorProvider.get(), firebaseEventTrackerProvider.get(), navigationControllerProvider.get(), ridePriceInfoBottomSheetPageProvider.get(), selectLuggageBottomSheetPageProvider.get());
    // Member injection has to follow construction because it needs the finished instance.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same six providers in the same
   * order.
   */
  public static DuplicateRideDetailsPresenter_Factory create(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    return new DuplicateRideDetailsPresenter_Factory(createRideDraftInteractorProvider, firebaseEventTrackerProvider, navigationControllerProvider, ridePriceInfoBottomSheetPageProvider, selectLuggageBottomSheetPageProvider, backendClientProvider);
  }

  /**
   * Constructs the presenter from already resolved values and skips member injection. A caller
   * using it directly must set the backend client itself, for example through
   * DuplicateRideDetailsPresenter_MembersInjector.
   */
  public static DuplicateRideDetailsPresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor, FirebaseEventTracker firebaseEventTracker,
      ActivityNavigationController navigationController,
      RidePriceInfoBottomSheetPage ridePriceInfoBottomSheetPage,
      SelectLuggageBottomSheetPage selectLuggageBottomSheetPage) {
    return new DuplicateRideDetailsPresenter(createRideDraftInteractor, firebaseEventTracker, navigationController, ridePriceInfoBottomSheetPage, selectLuggageBottomSheetPage);
  }
}
