/*
 * Builds AddPaymentCardWebViewPresenter instances from three providers. get() passes a
 * LocaleProvider and a SessionManager to the constructor through newInstance(). It then sets the
 * BackendClient through ScreenPresenter_MembersInjector. As a result, the presenter's constructor
 * can use the locale and session but not the client. Every get() call asks all three providers for
 * values. create() and the constructor only store the providers.
 */
package dk.talromex.screens_mvp.payment_cards;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.SessionManager;

public final class AddPaymentCardWebViewPresenter_Factory implements Factory {
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public AddPaymentCardWebViewPresenter_Factory(Provider<LocaleProvider> localeProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.localeProvider = localeProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public AddPaymentCardWebViewPresenter get() {
    // The locale and session are fetched before the backend client. If either of those providers
    // throws, no client is requested and no presenter is returned.
    AddPaymentCardWebViewPresenter instance = newInstance(localeProvider.get(), sessionManagerProvider.get());
    // Field injection runs after the constructor has finished with the first two dependencies.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static AddPaymentCardWebViewPresenter_Factory create(
      Provider<LocaleProvider> localeProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new AddPaymentCardWebViewPresenter_Factory(localeProvider, sessionManagerProvider, backendClientProvider);
  }

  public static AddPaymentCardWebViewPresenter newInstance(LocaleProvider localeProvider,
      SessionManager sessionManager) {
    // The returned presenter has its locale and session set, but it has no BackendClient until
    // injectBackendClient runs.
    return new AddPaymentCardWebViewPresenter(localeProvider, sessionManager);
  }
}
