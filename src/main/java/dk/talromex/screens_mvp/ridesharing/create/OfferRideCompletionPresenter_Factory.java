package dk.talromex.screens_mvp.ridesharing.create;

import J9.a_2;

import W8.e_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Builds OfferRideCompletionPresenter from three providers; each get() calls every provider once
 * and returns a new presenter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferRideCompletionPresenter_Factory implements e_2 {
  private final a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<BackendClient> backendClientProvider;

  public OfferRideCompletionPresenter_Factory(
      a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public OfferRideCompletionPresenter get() {
    // Only two dependencies go through the constructor; backendClient is set as a member
    // afterwards, so it is unset until the next line.
    OfferRideCompletionPresenter instance = newInstance(createRideDraftInteractorProvider.get(), navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  // No provider is called here; values are requested only when get() runs.
  public static OfferRideCompletionPresenter_Factory create(
      a_2<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    return new OfferRideCompletionPresenter_Factory(createRideDraftInteractorProvider, navigationControllerProvider, backendClientProvider);
  }

  public static OfferRideCompletionPresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      ActivityNavigationController navigationController) {
    // Leaves backendClient unset; a direct caller must inject it, as get() does.
    return new OfferRideCompletionPresenter(createRideDraftInteractor, navigationController);
  }
}
