/*
 * Builds SelectPaymentCardBottomSheetPresenter objects for Dagger. get takes a
 * FragmentNavigationController from its provider and passes it to the constructor through
 * newInstance. It then sets a BackendClient from the second provider through
 * BottomSheetPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.FragmentNavigationController;

public final class SelectPaymentCardBottomSheetPresenter_Factory implements Factory {
  private final Provider<FragmentNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public SelectPaymentCardBottomSheetPresenter_Factory(
      Provider<FragmentNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * The navigation controller is already present inside the constructor, but the backend client
   * arrives only after the constructor returns. Every call builds a fresh presenter.
   */
  @Override
  public SelectPaymentCardBottomSheetPresenter get() {
    SelectPaymentCardBottomSheetPresenter instance = newInstance(navigationControllerProvider.get());
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static SelectPaymentCardBottomSheetPresenter_Factory create(
      Provider<FragmentNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new SelectPaymentCardBottomSheetPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * The presenter returned here has no backend client until one is injected separately.
   */
  public static SelectPaymentCardBottomSheetPresenter newInstance(
      FragmentNavigationController navigationController) {
    return new SelectPaymentCardBottomSheetPresenter(navigationController);
  }
}
