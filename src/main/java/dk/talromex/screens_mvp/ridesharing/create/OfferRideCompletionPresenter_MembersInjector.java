/*
 * Sets the backend client on an OfferRideCompletionPresenter that already exists. Each
 * injectMembers call reads one value from the stored provider and hands the assignment to
 * ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferRideCompletionPresenter_MembersInjector implements MembersInjector<OfferRideCompletionPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public OfferRideCompletionPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<OfferRideCompletionPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new OfferRideCompletionPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(OfferRideCompletionPresenter instance) {
    // The provider is read on every call, so whether presenters share a client depends on how that
    // provider is scoped.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
