/*
 * Sets the BackendClient on a SelectPaymentCardBottomSheetPresenter that was created elsewhere.
 * Each injectMembers call fetches a client from the stored provider and delegates to
 * BottomSheetPresenter_MembersInjector.injectBackendClient, so the payment card factory and this
 * injector share one assignment path.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class SelectPaymentCardBottomSheetPresenter_MembersInjector implements MembersInjector<SelectPaymentCardBottomSheetPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public SelectPaymentCardBottomSheetPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<SelectPaymentCardBottomSheetPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new SelectPaymentCardBottomSheetPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(SelectPaymentCardBottomSheetPresenter instance) {
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
