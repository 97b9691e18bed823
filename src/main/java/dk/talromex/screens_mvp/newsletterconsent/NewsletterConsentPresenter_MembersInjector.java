/*
 * Sets the backend client on an already built NewsletterConsentPresenter by delegating to
 * ScreenPresenter_MembersInjector. It is used for instances that did not come from the factory's
 * get().
 */
package dk.talromex.screens_mvp.newsletterconsent;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class NewsletterConsentPresenter_MembersInjector implements MembersInjector<NewsletterConsentPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public NewsletterConsentPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<NewsletterConsentPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new NewsletterConsentPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(NewsletterConsentPresenter instance) {
    // The provider is queried on each call, so whether presenters share a client depends on the
    // provider's binding.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
