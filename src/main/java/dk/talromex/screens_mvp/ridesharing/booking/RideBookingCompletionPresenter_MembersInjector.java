/*
 * Fills the backend client of a RideBookingCompletionPresenter that already exists. It writes that
 * one field through ScreenPresenter_MembersInjector and leaves the constructor-supplied navigation
 * controller untouched.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RideBookingCompletionPresenter_MembersInjector implements MembersInjector<RideBookingCompletionPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideBookingCompletionPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RideBookingCompletionPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingCompletionPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RideBookingCompletionPresenter instance) {
    // Calls provider.get() on every injection, so each presenter gets whatever the provider
    // returns at that moment.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
