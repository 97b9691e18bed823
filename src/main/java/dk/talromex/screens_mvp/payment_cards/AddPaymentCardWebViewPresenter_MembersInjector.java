/*
 * Injects a BackendClient into an already constructed AddPaymentCardWebViewPresenter.
 * injectMembers() takes a value from the provider on each call and passes it to
 * ScreenPresenter_MembersInjector. That is the same post-construction step
 * AddPaymentCardWebViewPresenter_Factory.get() uses. The locale and session dependencies are not
 * touched here.
 */
package dk.talromex.screens_mvp.payment_cards;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class AddPaymentCardWebViewPresenter_MembersInjector implements MembersInjector<AddPaymentCardWebViewPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public AddPaymentCardWebViewPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<AddPaymentCardWebViewPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new AddPaymentCardWebViewPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(AddPaymentCardWebViewPresenter instance) {
    // The constructor-supplied dependencies are left unchanged; only the BackendClient field is
    // set.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
