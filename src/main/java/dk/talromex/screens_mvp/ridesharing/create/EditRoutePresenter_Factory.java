/*
 * Creates EditRoutePresenter instances. get() resolves the draft interactor, the session
 * interactor and the navigation controller, and passes them to the constructor through
 * newInstance. It then sets the backend client through ScreenPresenter_MembersInjector. The four
 * providers are only stored at construction and are queried on each get(), which always returns a
 * new presenter.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor;
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class EditRoutePresenter_Factory implements Factory {
  private final Provider<EditRideDraftInteractor> editRideDraftInteractorProvider;

  private final Provider<GetSessionInteractor> getSessionInteractorProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  /**
   * Only used after construction, by the member-injection step.
   */
  private final Provider<BackendClient> backendClientProvider;

  public EditRoutePresenter_Factory(
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.editRideDraftInteractorProvider = editRideDraftInteractorProvider;
    this.getSessionInteractorProvider = getSessionInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public EditRoutePresenter get() {
    // Arguments resolve left to right: draft interactor, then session interactor, then navigation
    // controller.
    EditRoutePresenter instance = newInstance(editRideDraftInteractorProvider.get(), getSessionInteractorProvider.get(), navigationControllerProvider.get());
    // Placed after construction because injection needs the finished instance; the constructor
    // never sees this client.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with the same provider order.
   */
  public static EditRoutePresenter_Factory create(
      Provider<EditRideDraftInteractor> editRideDraftInteractorProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new EditRoutePresenter_Factory(editRideDraftInteractorProvider, getSessionInteractorProvider, navigationControllerProvider, backendClientProvider);
  }

  /**
   * Skips member injection, so callers using it directly must set the backend client themselves.
   */
  public static EditRoutePresenter newInstance(EditRideDraftInteractor editRideDraftInteractor,
      GetSessionInteractor getSessionInteractor,
      ActivityNavigationController navigationController) {
    return new EditRoutePresenter(editRideDraftInteractor, getSessionInteractor, navigationController);
  }
}
