/*
 * Builds RentalAdEditPricingPresenter instances for Dagger. Five dependencies reach the presenter
 * through its constructor: the navigation controller, a Jackson ObjectMapper and three bottom
 * sheet page types. The backend client is then set afterwards via ScreenPresenter_MembersInjector.
 * The factory itself only holds providers; get resolves all six every time it runs and returns a
 * new presenter, so nothing is cached between calls.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.PeriodPricingExamplesBottomSheetPage;
import dk.talromex.navigation.RentalAdEditPricingDynamicPricingSheetPage;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdEditPricingPresenter_Factory implements Factory {
  /**
   * Supplies the constructor's first argument; the five constructor providers are used in the same
   * order as the presenter constructor's parameters.
   */
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PeriodPricingExamplesBottomSheetPage> periodPricingExamplesBottomSheetPageProvider;

  private final Provider<RentalAdEditPricingDynamicPricingSheetPage> rentalAdEditPricingDynamicPricingSheetPageProvider;

  private final Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  /**
   * Held apart from the other five because its value is assigned to a field after construction
   * rather than passed to the constructor.
   */
  private final Provider<BackendClient> backendClientProvider;

  /**
   * Only stores the providers; none is called here, so creating the factory builds no dependency.
   */
  public RentalAdEditPricingPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PeriodPricingExamplesBottomSheetPage> periodPricingExamplesBottomSheetPageProvider,
      Provider<RentalAdEditPricingDynamicPricingSheetPage> rentalAdEditPricingDynamicPricingSheetPageProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.periodPricingExamplesBottomSheetPageProvider = periodPricingExamplesBottomSheetPageProvider;
    this.rentalAdEditPricingDynamicPricingSheetPageProvider = rentalAdEditPricingDynamicPricingSheetPageProvider;
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalAdEditPricingPresenter get() {
    // Providers are called left to right in argument order, and their results go straight into
    // newInstance, which adds nothing beyond calling the constructor.
    RentalAdEditPricingPresenter instance = newInstance(navigationControllerProvider.get(), objectMapperProvider.get(), periodPricingExamplesBottomSheetPageProvider.get(), rentalAdEditPricingDynamicPricingSheetPageProvider.get(), singleChoiceStringsBottomSheetPageProvider.get());
    // Runs after construction, so the presenter's constructor cannot rely on the backend client
    // being set yet.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor argument for argument; every provider has a distinct type parameter,
   * so passing them in the wrong order fails to compile.
   */
  public static RentalAdEditPricingPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PeriodPricingExamplesBottomSheetPage> periodPricingExamplesBottomSheetPageProvider,
      Provider<RentalAdEditPricingDynamicPricingSheetPage> rentalAdEditPricingDynamicPricingSheetPageProvider,
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdEditPricingPresenter_Factory(navigationControllerProvider, objectMapperProvider, periodPricingExamplesBottomSheetPageProvider, rentalAdEditPricingDynamicPricingSheetPageProvider, singleChoiceStringsBottomSheetPageProvider, backendClientProvider);
  }

  /**
   * Builds the presenter without its backend client; a caller that uses this directly must inject
   * that field separately.
   */
  public static RentalAdEditPricingPresenter newInstance(
      ActivityNavigationController navigationController, ObjectMapper objectMapper,
      PeriodPricingExamplesBottomSheetPage periodPricingExamplesBottomSheetPage,
      RentalAdEditPricingDynamicPricingSheetPage rentalAdEditPricingDynamicPricingSheetPage,
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    return new RentalAdEditPricingPresenter(navigationController, objectMapper, periodPricingExamplesBottomSheetPage, rentalAdEditPricingDynamicPricingSheetPage, singleChoiceStringsBottomSheetPage);
  }
}
