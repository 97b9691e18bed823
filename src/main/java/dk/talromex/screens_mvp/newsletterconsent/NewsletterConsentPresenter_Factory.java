/*
 * Creates NewsletterConsentPresenter objects in two stages. First, get() pulls a navigation
 * controller and two interactors from their providers and passes them to the constructor through
 * newInstance(). Then it sets the backend client through the shared ScreenPresenter members
 * injector. create() builds the factory from its four providers. newInstance() lets a caller
 * construct the presenter from values it already holds, which skips the backend client field
 * injection.
 */
package dk.talromex.screens_mvp.newsletterconsent;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class NewsletterConsentPresenter_Factory implements Factory<NewsletterConsentPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider;

  private final Provider<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider;

  private final Provider<BackendClient> backendClientProvider;

  /**
   * The providers are only stored here. None of them is called until get() runs, so building the
   * factory creates no dependencies.
   */
  public NewsletterConsentPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.openInitialLoggedInScreenInteractorProvider = openInitialLoggedInScreenInteractorProvider;
    this.prepareNewsletterConsentRequestInteractorProvider = prepareNewsletterConsentRequestInteractorProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public NewsletterConsentPresenter get() {
    // The providers are asked in constructor parameter order on every get(). This factory keeps no
    // instance, so each call yields a new presenter.
    NewsletterConsentPresenter instance = newInstance(navigationControllerProvider.get(), openInitialLoggedInScreenInteractorProvider.get(), prepareNewsletterConsentRequestInteractorProvider.get());
    // The backend client is set only after the constructor returns, so the constructor cannot use
    // it. A presenter made by newInstance() alone lacks it.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static NewsletterConsentPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<OpenInitialLoggedInScreenInteractor> openInitialLoggedInScreenInteractorProvider,
      Provider<PrepareNewsletterConsentRequestInteractor> prepareNewsletterConsentRequestInteractorProvider,
      Provider<BackendClient> backendClientProvider) {
    return new NewsletterConsentPresenter_Factory(navigationControllerProvider, openInitialLoggedInScreenInteractorProvider, prepareNewsletterConsentRequestInteractorProvider, backendClientProvider);
  }

  public static NewsletterConsentPresenter newInstance(
      ActivityNavigationController navigationController,
      OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor,
      PrepareNewsletterConsentRequestInteractor prepareNewsletterConsentRequestInteractor) {
    return new NewsletterConsentPresenter(navigationController, openInitialLoggedInScreenInteractor, prepareNewsletterConsentRequestInteractor);
  }
}
