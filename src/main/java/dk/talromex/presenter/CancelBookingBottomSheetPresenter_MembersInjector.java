/*
 * Fills the backendClient field of an already constructed CancelBookingBottomSheetPresenter,
 * fetching one BackendClient from the provider per injectMembers call and handing it to the
 * BottomSheetPresenter injector's static setter.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class CancelBookingBottomSheetPresenter_MembersInjector implements MembersInjector<CancelBookingBottomSheetPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public CancelBookingBottomSheetPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<CancelBookingBottomSheetPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new CancelBookingBottomSheetPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(CancelBookingBottomSheetPresenter instance) {
    // Reuses the base-presenter setter, because backendClient is the only member this injector
    // sets.
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
