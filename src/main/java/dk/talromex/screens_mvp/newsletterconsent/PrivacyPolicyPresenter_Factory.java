/*
 * Creates PrivacyPolicyPresenter objects. get() takes a navigation controller and a
 * newsletter-consent-request interactor from their providers and constructs the presenter through
 * newInstance(). It then sets the backend client through the shared ScreenPresenter members
 * injector. create() builds the factory from its three providers.
 */
package dk.talromex.screens_mvp.newsletterconsent;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class PrivacyPolicyPresenter_Factory implements Factory<PrivacyPolicyPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider;

  private final Provider<BackendClient> backendClientProvider;

  /**
   * Storing the providers calls none of them; dependencies are first requested in get().
   */
  public PrivacyPolicyPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.prepareNewsletterConsentRequestInteractorProvider = prepareNewsletterConsentRequestInteractorProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public PrivacyPolicyPresenter get() {
    // The constructor arguments are requested anew on each get(), and nothing is cached, so every
    // call yields a separate presenter.
    PrivacyPolicyPresenter instance = newInstance(navigationControllerProvider.get(), prepareNewsletterConsentRequestInteractorProvider.get());
    // Field injection follows construction, so the presenter's constructor cannot use the backend
    // client. Calling newInstance() directly leaves the client unset.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static PrivacyPolicyPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider,
      Provider<BackendClient> backendClientProvider) {
    return new PrivacyPolicyPresenter_Factory(navigationControllerProvider, prepareNewsletterConsentRequestInteractorProvider, backendClientProvider);
  }

  public static PrivacyPolicyPresenter newInstance(
      ActivityNavigationController navigationController,
      PrepareNewsletterConsentRequestInteractor prepareNewsletterConsentRequestInteractor) {
    return new PrivacyPolicyPresenter(navigationController, prepareNewsletterConsentRequestInteractor);
  }
}
