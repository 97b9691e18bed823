package dk.talromex.screens_mvp.ridesharing.details;

import J9.a_2;

import W8.e_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.EditTextBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Each get() creates a new RideDetailsPresenter. It passes three constructor dependencies and sets
 * the backend client afterwards.
 */
public final class RideDetailsPresenter_Factory implements e_2 {
  private final a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  private final a_2<BackendClient> backendClientProvider;

  public RideDetailsPresenter_Factory(
      a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider,
      a_2<BackendClient> backendClientProvider) {
    this.editTextBottomSheetPageProvider = editTextBottomSheetPageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideDetailsPresenter get() {
    // The argument order must match the constructor: edit-text sheet page, navigation controller,
    // then text sheet page.
    RideDetailsPresenter instance = newInstance(editTextBottomSheetPageProvider.get(), navigationControllerProvider.get(), textBottomSheetPageProvider.get());
    // Set after construction, so the RideDetailsPresenter constructor cannot use the backend
    // client.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideDetailsPresenter_Factory create(
      a_2<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<TextBottomSheetPage> textBottomSheetPageProvider,
      a_2<BackendClient> backendClientProvider) {
    return new RideDetailsPresenter_Factory(editTextBottomSheetPageProvider, navigationControllerProvider, textBottomSheetPageProvider, backendClientProvider);
  }

  /**
   * Does not set the backend client. Use get() to obtain a fully set-up instance.
   */
  public static RideDetailsPresenter newInstance(
      EditTextBottomSheetPage editTextBottomSheetPage,
      ActivityNavigationController navigationController,
      TextBottomSheetPage textBottomSheetPage) {
    return new RideDetailsPresenter(editTextBottomSheetPage, navigationController, textBottomSheetPage);
  }
}
