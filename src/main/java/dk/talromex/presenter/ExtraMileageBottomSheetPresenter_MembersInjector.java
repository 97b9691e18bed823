/*
 * Injects a BackendClient into an existing ExtraMileageBottomSheetPresenter; injectMembers asks
 * the provider for a client each time and assigns it through the BottomSheetPresenter setter,
 * overwriting any client already set.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class ExtraMileageBottomSheetPresenter_MembersInjector implements MembersInjector<ExtraMileageBottomSheetPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public ExtraMileageBottomSheetPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * Wraps the provider without calling it; the first lookup happens in injectMembers.
   */
  public static MembersInjector<ExtraMileageBottomSheetPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new ExtraMileageBottomSheetPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(ExtraMileageBottomSheetPresenter instance) {
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
