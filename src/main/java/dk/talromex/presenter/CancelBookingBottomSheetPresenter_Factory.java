/*
 * Builds CancelBookingBottomSheetPresenter objects: get() creates the presenter with its
 * no-argument constructor, then sets its backendClient field through the shared
 * BottomSheetPresenter injector before returning it.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;

public final class CancelBookingBottomSheetPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public CancelBookingBottomSheetPresenter_Factory(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public CancelBookingBottomSheetPresenter get() {
    CancelBookingBottomSheetPresenter instance = newInstance();
    // Field injection happens after construction, so the constructor itself cannot rely on
    // backendClient being set.
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static CancelBookingBottomSheetPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new CancelBookingBottomSheetPresenter_Factory(backendClientProvider);
  }

  /**
   * Returns a presenter with no backend client set; callers that use it directly have to inject
   * one themselves.
   */
  public static CancelBookingBottomSheetPresenter newInstance() {
    return new CancelBookingBottomSheetPresenter();
  }
}
