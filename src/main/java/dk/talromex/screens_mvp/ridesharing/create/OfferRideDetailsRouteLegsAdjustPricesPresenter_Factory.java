package dk.talromex.screens_mvp.ridesharing.create;

import J9.a_2;

import W8.e_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Builds the presenter in two steps, constructor first and then the backend client. Every instance
 * returned by get() has both steps done.
 */
public final class OfferRideDetailsRouteLegsAdjustPricesPresenter_Factory implements e_2 {
  private final a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final a_2<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final a_2<BackendClient> backendClientProvider;

  public OfferRideDetailsRouteLegsAdjustPricesPresenter_Factory(
      a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      a_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      a_2<BackendClient> backendClientProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public OfferRideDetailsRouteLegsAdjustPricesPresenter get() {
    // Both interactor providers are read on each call, and a new presenter is created every time.
    OfferRideDetailsRouteLegsAdjustPricesPresenter instance = newInstance(createRideDraftInteractorProvider.get(), editRideDraftInteractorProvider.get());
    // This must come after construction because the backend client is not a constructor argument.
    // The constructor therefore cannot rely on it.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static OfferRideDetailsRouteLegsAdjustPricesPresenter_Factory create(
      a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      a_2<EditRideDraftInteractor> editRideDraftInteractorProvider,
      a_2<BackendClient> backendClientProvider) {
    return new OfferRideDetailsRouteLegsAdjustPricesPresenter_Factory(createRideDraftInteractorProvider, editRideDraftInteractorProvider, backendClientProvider);
  }

  /**
   * This path only constructs the presenter. A caller using it directly must set the backend
   * client itself.
   */
  public static OfferRideDetailsRouteLegsAdjustPricesPresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      EditRideDraftInteractor editRideDraftInteractor) {
    return new OfferRideDetailsRouteLegsAdjustPricesPresenter(createRideDraftInteractor, editRideDraftInteractor);
  }
}
