/*
 * Fills backendClient on an existing RidePriceInfoBottomSheetPresenter by taking one BackendClient
 * from the provider per injectMembers call and passing it to the shared BottomSheetPresenter
 * setter.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class RidePriceInfoBottomSheetPresenter_MembersInjector implements MembersInjector<RidePriceInfoBottomSheetPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RidePriceInfoBottomSheetPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RidePriceInfoBottomSheetPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RidePriceInfoBottomSheetPresenter_MembersInjector(backendClientProvider);
  }

  /**
   * Touches only that one field; repeated calls replace the client with a new lookup.
   */
  @Override
  public void injectMembers(RidePriceInfoBottomSheetPresenter instance) {
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
