/*
 * Builds RidesharingInsuranceBottomSheetPresenter objects for Dagger. get first takes a
 * CallPhonePage and a FragmentNavigationController from their providers and passes them to the
 * constructor through newInstance. It then gives the new object a BackendClient through
 * BottomSheetPresenter_MembersInjector.injectBackendClient. The three providers are fixed when the
 * factory is built and are read again on every get call.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.CallPhonePage;
import dk.talromex.navigation.FragmentNavigationController;

public final class RidesharingInsuranceBottomSheetPresenter_Factory implements Factory {
  private final Provider<CallPhonePage> callPhonePageProvider;

  private final Provider<FragmentNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RidesharingInsuranceBottomSheetPresenter_Factory(
      Provider<CallPhonePage> callPhonePageProvider,
      Provider<FragmentNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * Constructor arguments are filled first and the backend client second, so the constructor runs
   * before the client is set. Each call creates a new presenter, and calling newInstance alone
   * leaves the client step undone.
   */
  @Override
  public RidesharingInsuranceBottomSheetPresenter get() {
    RidesharingInsuranceBottomSheetPresenter instance = newInstance(callPhonePageProvider.get(), navigationControllerProvider.get());
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RidesharingInsuranceBottomSheetPresenter_Factory create(
      Provider<CallPhonePage> callPhonePageProvider,
      Provider<FragmentNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RidesharingInsuranceBottomSheetPresenter_Factory(callPhonePageProvider, navigationControllerProvider, backendClientProvider);
  }

  /**
   * Static, so a caller can build the presenter without a factory instance.
   */
  public static RidesharingInsuranceBottomSheetPresenter newInstance(
      CallPhonePage callPhonePage, FragmentNavigationController navigationController) {
    return new RidesharingInsuranceBottomSheetPresenter(callPhonePage, navigationController);
  }
}
