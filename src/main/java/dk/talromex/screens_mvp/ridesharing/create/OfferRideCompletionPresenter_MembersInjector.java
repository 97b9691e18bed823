package dk.talromex.screens_mvp.ridesharing.create;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferRideCompletionPresenter_MembersInjector implements b_2<OfferRideCompletionPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public OfferRideCompletionPresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<OfferRideCompletionPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new OfferRideCompletionPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(OfferRideCompletionPresenter instance) {
    // The provider is called on every injection, not cached here.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
