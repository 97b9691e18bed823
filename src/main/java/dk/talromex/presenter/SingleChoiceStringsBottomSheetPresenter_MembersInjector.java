/*
 * Fills in the BackendClient of an already built SingleChoiceStringsBottomSheetPresenter.
 * injectMembers asks the stored provider for a client on each call and passes it to
 * BottomSheetPresenter_MembersInjector.injectBackendClient, the same step the matching factory
 * performs.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class SingleChoiceStringsBottomSheetPresenter_MembersInjector implements MembersInjector<SingleChoiceStringsBottomSheetPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public SingleChoiceStringsBottomSheetPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<SingleChoiceStringsBottomSheetPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new SingleChoiceStringsBottomSheetPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(SingleChoiceStringsBottomSheetPresenter instance) {
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
