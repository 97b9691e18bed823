package dk.talromex.screens_mvp.ridesharing.create;

import J9.a_2;

import W8.e_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RidePriceInfoBottomSheetPage;
import dk.talromex.navigation.SelectLuggageBottomSheetPage;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Builds an EditRidePresenter. Five providers feed the constructor in declaration order; the
 * backend client is set afterwards through ScreenPresenter_MembersInjector.
 */
public final class EditRidePresenter_Factory implements e_2 {
  private final a_2<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider;

  private final a_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider;

  private final a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  private final a_2<BackendClient> backendClientProvider;

  /**
   * Stores providers only. Values are resolved on each get() call, not here.
   */
  public EditRidePresenter_Factory(
      a_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      a_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      a_2<BackendClient> backendClientProvider) {
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.ridePriceInfoBottomSheetPageProvider = ridePriceInfoBottomSheetPageProvider;
    this.selectLuggageBottomSheetPageProvider = selectLuggageBottomSheetPageProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public EditRidePresenter get() {
    // Argument order must match EditRidePresenter's constructor. The backend client is left out
    // because it is injected after construction, so it is unset while the constructor runs.
    EditRidePresenter instance = newInstance(editRideDraftInteractorProvider.get(), navigationControllerProvider.get(), ridePriceInfoBottomSheetPageProvider.get(), selectLuggageBottomSheetPageProvider.get(), singleChoiceStringsBottomSheetPageProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static EditRidePresenter_Factory create(
      a_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      a_2<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      a_2<BackendClient> backendClientProvider) {
    // Same as calling the constructor directly; the six providers keep their order.
    return new EditRidePresenter_Factory(editRideDraftInteractorProvider, navigationControllerProvider, ridePriceInfoBottomSheetPageProvider, selectLuggageBottomSheetPageProvider, singleChoiceStringsBottomSheetPageProvider, backendClientProvider);
  }

  /**
   * Skips member injection. Callers building a presenter this way must set the backend client
   * themselves, as get() does.
   */
  public static EditRidePresenter newInstance(
      EditRideDraftInteractor editRideDraftInteractor,
      ActivityNavigationController navigationController,
      RidePriceInfoBottomSheetPage ridePriceInfoBottomSheetPage,
      SelectLuggageBottomSheetPage selectLuggageBottomSheetPage,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    return new EditRidePresenter(editRideDraftInteractor, navigationController, ridePriceInfoBottomSheetPage, selectLuggageBottomSheetPage, singleChoiceStringsBottomSheetPage);
  }
}
