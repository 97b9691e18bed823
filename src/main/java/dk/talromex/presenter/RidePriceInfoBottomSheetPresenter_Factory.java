/*
 * Builds RidePriceInfoBottomSheetPresenter objects in two steps: the no-argument constructor
 * through newInstance, then assignment of a BackendClient from the provider via the
 * BottomSheetPresenter setter.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;

public final class RidePriceInfoBottomSheetPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public RidePriceInfoBottomSheetPresenter_Factory(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RidePriceInfoBottomSheetPresenter get() {
    RidePriceInfoBottomSheetPresenter instance = newInstance();
    // The client lookup happens per presenter and after construction, so the constructor cannot
    // rely on backendClient.
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RidePriceInfoBottomSheetPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new RidePriceInfoBottomSheetPresenter_Factory(backendClientProvider);
  }

  public static RidePriceInfoBottomSheetPresenter newInstance() {
    return new RidePriceInfoBottomSheetPresenter();
  }
}
