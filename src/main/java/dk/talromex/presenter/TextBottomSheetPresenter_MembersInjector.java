/*
 * Injects a BackendClient into a TextBottomSheetPresenter that already exists. Each injectMembers
 * call reads the stored provider and delegates the assignment to
 * BottomSheetPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class TextBottomSheetPresenter_MembersInjector implements MembersInjector<TextBottomSheetPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public TextBottomSheetPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<TextBottomSheetPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new TextBottomSheetPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(TextBottomSheetPresenter instance) {
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
