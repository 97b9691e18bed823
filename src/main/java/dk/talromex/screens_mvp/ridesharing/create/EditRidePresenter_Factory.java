/*
 * Produces EditRidePresenter instances for Dagger. get() resolves the edit-draft interactor, the
 * navigation controller and the three bottom sheet pages in that order. It hands them to the
 * constructor through newInstance, and only then sets the backend client through
 * ScreenPresenter_MembersInjector. Providers are stored at construction and queried on each get(),
 * which always builds a new presenter. The presenter's constructor therefore runs before its
 * backend client is available.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RidePriceInfoBottomSheetPage;
import dk.talromex.navigation.SelectLuggageBottomSheetPage;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class EditRidePresenter_Factory implements Factory {
  private final Provider<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider;

  private final Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider;

  /**
   * Supplies the fifth and last constructor argument.
   */
  private final Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  /**
   * Not passed to the constructor; read only for the member-injection step in get().
   */
  private final Provider<BackendClient> backendClientProvider;

  /**
   * Stores the six providers unresolved; nothing is fetched until get() runs.
   */
  public EditRidePresenter_Factory(
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.ridePriceInfoBottomSheetPageProvider = ridePriceInfoBottomSheetPageProvider;
    this.selectLuggageBottomSheetPageProvider = selectLuggageBottomSheetPageProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public EditRidePresenter get() {
    // Provider calls happen left to right in argument order, once per get().
    EditRidePresenter instance = newInstance(editRideDraftInteractorProvider.get(), navigationControllerProvider.get(), ridePriceInfoBottomSheetPageProvider.get(), selectLuggageBottomSheetPageProvider.get(), singleChoiceStringsBottomSheetPageProvider.get());
    // Must come after newInstance, since member injection needs the constructed presenter.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, offered as a static method that takes the providers in the same
   * order.
   */
  public static EditRidePresenter_Factory create(
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RidePriceInfoBottomSheetPage> ridePriceInfoBottomSheetPageProvider,
      Provider<SelectLuggageBottomSheetPage> selectLuggageBottomSheetPageProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    return new EditRidePresenter_Factory(editRideDraftInteractorProvider, navigationControllerProvider, ridePriceInfoBottomSheetPageProvider, selectLuggageBottomSheetPageProvider, singleChoiceStringsBottomSheetPageProvider, backendClientProvider);
  }

  /**
   * Constructs from resolved values only. The backend client stays unset until a caller injects
   * it, for example with EditRidePresenter_MembersInjector.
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
