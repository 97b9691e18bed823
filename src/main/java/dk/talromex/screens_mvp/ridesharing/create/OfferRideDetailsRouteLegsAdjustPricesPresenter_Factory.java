/*
 * Builds OfferRideDetailsRouteLegsAdjustPricesPresenter objects in two stages. The create-draft
 * and edit-draft interactors come from their providers and go to the constructor, and then the
 * backend client is set through the shared ScreenPresenter setter. The static create bundles the
 * three providers into a factory, and newInstance performs only the constructor stage.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class OfferRideDetailsRouteLegsAdjustPricesPresenter_Factory implements Factory {
  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final Provider<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final Provider<BackendClient> backendClientProvider;

  public OfferRideDetailsRouteLegsAdjustPricesPresenter_Factory(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<BackendClient> backendClientProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public OfferRideDetailsRouteLegsAdjustPricesPresenter get() {
    // Construction must come first, because the backend client can be set only on an object that
    // already exists, so these two steps cannot be swapped.
    OfferRideDetailsRouteLegsAdjustPricesPresenter instance = newInstance(createRideDraftInteractorProvider.get(), editRideDraftInteractorProvider.get());
    // Every get() asks each provider again and returns a brand-new presenter; this factory caches
    // nothing.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static OfferRideDetailsRouteLegsAdjustPricesPresenter_Factory create(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<BackendClient> backendClientProvider) {
    return new OfferRideDetailsRouteLegsAdjustPricesPresenter_Factory(createRideDraftInteractorProvider, editRideDraftInteractorProvider, backendClientProvider);
  }

  /**
   * A presenter obtained here directly has no backend client yet. The caller must inject one, for
   * example with OfferRideDetailsRouteLegsAdjustPricesPresenter_MembersInjector.
   */
  public static OfferRideDetailsRouteLegsAdjustPricesPresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      EditRideDraftInteractor editRideDraftInteractor) {
    return new OfferRideDetailsRouteLegsAdjustPricesPresenter(createRideDraftInteractor, editRideDraftInteractor);
  }
}
