/*
 * Supplies a BackendClient to a RidesharingInsuranceBottomSheetPresenter that has already been
 * built. injectMembers reads the provider once per call and delegates the assignment to
 * BottomSheetPresenter_MembersInjector.injectBackendClient, which is the same step the matching
 * factory runs after construction.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class RidesharingInsuranceBottomSheetPresenter_MembersInjector implements MembersInjector<RidesharingInsuranceBottomSheetPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RidesharingInsuranceBottomSheetPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RidesharingInsuranceBottomSheetPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RidesharingInsuranceBottomSheetPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RidesharingInsuranceBottomSheetPresenter instance) {
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
