/*
 * Sets the backendClient field of an existing EditTextBottomSheetPresenter by taking one
 * BackendClient from the stored provider on each injectMembers call and passing it to the shared
 * BottomSheetPresenter setter.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class EditTextBottomSheetPresenter_MembersInjector implements MembersInjector<EditTextBottomSheetPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public EditTextBottomSheetPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * Only stores the provider; no client is fetched until injectMembers runs.
   */
  public static MembersInjector<EditTextBottomSheetPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new EditTextBottomSheetPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(EditTextBottomSheetPresenter instance) {
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
