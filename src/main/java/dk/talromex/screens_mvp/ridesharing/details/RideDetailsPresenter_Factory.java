/*
 * Produces a new RideDetailsPresenter on each get(). The edit-text bottom-sheet page, the
 * navigation controller and the text bottom-sheet page go to the constructor, and then the backend
 * client is set through the shared ScreenPresenter setter. create bundles the four providers into
 * a factory, and newInstance performs only the constructor step.
 */
package dk.talromex.screens_mvp.ridesharing.details;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.EditTextBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideDetailsPresenter_Factory implements Factory {
  private final Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RideDetailsPresenter_Factory(
      Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    this.editTextBottomSheetPageProvider = editTextBottomSheetPageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideDetailsPresenter get() {
    // Arguments follow the constructor's parameter order: edit-text page, then navigation
    // controller, then text page. The backend client provider is not used at this point.
    RideDetailsPresenter instance = newInstance(editTextBottomSheetPageProvider.get(), navigationControllerProvider.get(), textBottomSheetPageProvider.get());
    // The backend client is set through the ScreenPresenter injector after construction, not
    // passed to the constructor, so this line must come after newInstance.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideDetailsPresenter_Factory create(
      Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RideDetailsPresenter_Factory(editTextBottomSheetPageProvider, navigationControllerProvider, textBottomSheetPageProvider, backendClientProvider);
  }

  /**
   * Leaves the backend client unset. Use get() or RideDetailsPresenter_MembersInjector when the
   * presenter needs one.
   */
  public static RideDetailsPresenter newInstance(
      EditTextBottomSheetPage editTextBottomSheetPage,
      ActivityNavigationController navigationController,
      TextBottomSheetPage textBottomSheetPage) {
    return new RideDetailsPresenter(editTextBottomSheetPage, navigationController, textBottomSheetPage);
  }
}
