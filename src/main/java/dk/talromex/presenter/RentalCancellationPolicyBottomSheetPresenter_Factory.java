/*
 * Builds RentalCancellationPolicyBottomSheetPresenter objects: newInstance runs the no-argument
 * constructor, and get() follows it by assigning a BackendClient from the stored provider through
 * the BottomSheetPresenter setter, so every presenter from get() has had its client assigned.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;

public final class RentalCancellationPolicyBottomSheetPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public RentalCancellationPolicyBottomSheetPresenter_Factory(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalCancellationPolicyBottomSheetPresenter get() {
    RentalCancellationPolicyBottomSheetPresenter instance = newInstance();
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Holds the provider for later; no presenter or client is created until get() is called.
   */
  public static RentalCancellationPolicyBottomSheetPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalCancellationPolicyBottomSheetPresenter_Factory(backendClientProvider);
  }

  public static RentalCancellationPolicyBottomSheetPresenter newInstance() {
    return new RentalCancellationPolicyBottomSheetPresenter();
  }
}
