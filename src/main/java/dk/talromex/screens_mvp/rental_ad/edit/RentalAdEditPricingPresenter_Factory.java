package dk.talromex.screens_mvp.rental_ad.edit;

import J9.a_2;

import W8.e_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.PeriodPricingExamplesBottomSheetPage;
import dk.talromex.navigation.RentalAdEditPricingDynamicPricingSheetPage;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Five dependencies go into the constructor and the backend client is set afterwards; any change
 * to the presenter's constructor must be mirrored in newInstance and get().
 */
public final class RentalAdEditPricingPresenter_Factory implements e_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  private final a_2<PeriodPricingExamplesBottomSheetPage> periodPricingExamplesBottomSheetPageProvider;

  private final a_2<RentalAdEditPricingDynamicPricingSheetPage> rentalAdEditPricingDynamicPricingSheetPageProvider;

  private final a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  private final a_2<BackendClient> backendClientProvider;

  /**
   * Keeps one provider per dependency and resolves none of them here, so nothing is fetched until
   * get() runs.
   */
  public RentalAdEditPricingPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<ObjectMapper> objectMapperProvider,
      a_2<PeriodPricingExamplesBottomSheetPage> periodPricingExamplesBottomSheetPageProvider,
      a_2<RentalAdEditPricingDynamicPricingSheetPage> rentalAdEditPricingDynamicPricingSheetPageProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      a_2<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.periodPricingExamplesBottomSheetPageProvider = periodPricingExamplesBottomSheetPageProvider;
    this.rentalAdEditPricingDynamicPricingSheetPageProvider = rentalAdEditPricingDynamicPricingSheetPageProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalAdEditPricingPresenter get() {
    // The providers are asked in constructor order: navigation controller, object mapper, period
    // pricing sheet, dynamic pricing sheet, single choice sheet. Any of them that creates objects
    // does so on each call, so every presenter can get its own sheet pages.
    RentalAdEditPricingPresenter instance = newInstance(navigationControllerProvider.get(), objectMapperProvider.get(), periodPricingExamplesBottomSheetPageProvider.get(), rentalAdEditPricingDynamicPricingSheetPageProvider.get(), singleChoiceStringsBottomSheetPageProvider.get());
    // Runs last, after all five constructor dependencies are resolved, so the presenter cannot
    // touch the backend client during construction.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalAdEditPricingPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<ObjectMapper> objectMapperProvider,
      a_2<PeriodPricingExamplesBottomSheetPage> periodPricingExamplesBottomSheetPageProvider,
      a_2<RentalAdEditPricingDynamicPricingSheetPage> rentalAdEditPricingDynamicPricingSheetPageProvider,
      a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      a_2<BackendClient> backendClientProvider) {
    // The backend client provider is passed last here, but the constructor never receives it; only
    // get() uses it.
    return new RentalAdEditPricingPresenter_Factory(navigationControllerProvider, objectMapperProvider, periodPricingExamplesBottomSheetPageProvider, rentalAdEditPricingDynamicPricingSheetPageProvider, singleChoiceStringsBottomSheetPageProvider, backendClientProvider);
  }

  /**
   * Leaves out the backend client; a caller using this directly must inject it before the
   * presenter needs it.
   */
  public static RentalAdEditPricingPresenter newInstance(
      ActivityNavigationController navigationController, ObjectMapper objectMapper,
      PeriodPricingExamplesBottomSheetPage periodPricingExamplesBottomSheetPage,
      RentalAdEditPricingDynamicPricingSheetPage rentalAdEditPricingDynamicPricingSheetPage,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    return new RentalAdEditPricingPresenter(navigationController, objectMapper, periodPricingExamplesBottomSheetPage, rentalAdEditPricingDynamicPricingSheetPage, singleChoiceStringsBottomSheetPage);
  }
}
