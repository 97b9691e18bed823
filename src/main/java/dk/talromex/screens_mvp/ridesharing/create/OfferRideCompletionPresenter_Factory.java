/*
 * Creates OfferRideCompletionPresenter instances for Dagger from three stored providers. get takes
 * a fresh value from the draft interactor and navigation providers and passes them to the
 * constructor through newInstance. It then sets the backend client by member injection through
 * ScreenPresenter_MembersInjector. create and the constructor only keep the providers, so nothing
 * is resolved until get runs, and every get call asks each provider again.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferRideCompletionPresenter_Factory implements Factory {
  private final Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  // Kept apart from the constructor arguments because the backend client is set on a member after
  // construction.
  private final Provider<BackendClient> backendClientProvider;

  public OfferRideCompletionPresenter_Factory(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.createRideDraftInteractorProvider = createRideDraftInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public OfferRideCompletionPresenter get() {
    // The presenter is built before the backend client is set, so the client is not yet available
    // while its constructor runs.
    OfferRideCompletionPresenter instance = newInstance(createRideDraftInteractorProvider.get(), navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static OfferRideCompletionPresenter_Factory create(
      Provider<CreateRideDraftInteractor> createRideDraftInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new OfferRideCompletionPresenter_Factory(createRideDraftInteractorProvider, navigationControllerProvider, backendClientProvider);
  }

  // Builds the presenter from values that are already resolved and sets no members, so the backend
  // client is missing until something injects it.
  public static OfferRideCompletionPresenter newInstance(
      CreateRideDraftInteractor createRideDraftInteractor,
      ActivityNavigationController navigationController) {
    return new OfferRideCompletionPresenter(createRideDraftInteractor, navigationController);
  }
}
