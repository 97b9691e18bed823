/*
 * Injects a BackendClient into an already built RentalCancellationPolicyBottomSheetPresenter:
 * injectMembers looks up one client from the provider and hands it, together with the presenter,
 * to the shared BottomSheetPresenter setter.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class RentalCancellationPolicyBottomSheetPresenter_MembersInjector implements MembersInjector<RentalCancellationPolicyBottomSheetPresenter> {
  /**
   * Queried once per injectMembers call; this injector keeps no client of its own between calls.
   */
  private final Provider<BackendClient> backendClientProvider;

  public RentalCancellationPolicyBottomSheetPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RentalCancellationPolicyBottomSheetPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalCancellationPolicyBottomSheetPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalCancellationPolicyBottomSheetPresenter instance) {
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
