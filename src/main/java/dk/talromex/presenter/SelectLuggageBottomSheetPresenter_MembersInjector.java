/*
 * Gives an existing SelectLuggageBottomSheetPresenter its BackendClient. On each injectMembers
 * call it reads the stored provider and hands the result to
 * BottomSheetPresenter_MembersInjector.injectBackendClient, the same shared step the luggage
 * factory uses.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class SelectLuggageBottomSheetPresenter_MembersInjector implements MembersInjector<SelectLuggageBottomSheetPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public SelectLuggageBottomSheetPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<SelectLuggageBottomSheetPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new SelectLuggageBottomSheetPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(SelectLuggageBottomSheetPresenter instance) {
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
