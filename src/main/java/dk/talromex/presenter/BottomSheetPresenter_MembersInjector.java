/*
 * Sets the backendClient field on a BottomSheetPresenter of any view type V. injectMembers fetches
 * one BackendClient from the provider per call and delegates to the static injectBackendClient,
 * which the presenter factories and the injectors for its subtypes in this package also call
 * directly.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;

public final class BottomSheetPresenter_MembersInjector<V extends BottomSheetPresenter.View> implements MembersInjector<BottomSheetPresenter<V>> {
  private final Provider<BackendClient> backendClientProvider;

  public BottomSheetPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static <V extends BottomSheetPresenter.View> MembersInjector<BottomSheetPresenter<V>> create(Provider<BackendClient> backendClientProvider) {
    return new BottomSheetPresenter_MembersInjector<V>(backendClientProvider);
  }

  @Override
  public void injectMembers(BottomSheetPresenter<V> instance) {
    injectBackendClient(instance, backendClientProvider.get());
  }

  public static <V extends BottomSheetPresenter.View> void injectBackendClient(
      BottomSheetPresenter<V> instance, BackendClient backendClient) {
    // A plain field write that overwrites any earlier value, so the field has to be visible from
    // this package.
    instance.backendClient = backendClient;
  }
}
