/*
 * Sets the backend client on an existing PrivacyPolicyPresenter by delegating to
 * ScreenPresenter_MembersInjector. It is used for instances built outside the factory's get().
 */
package dk.talromex.screens_mvp.newsletterconsent;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class PrivacyPolicyPresenter_MembersInjector implements MembersInjector<PrivacyPolicyPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public PrivacyPolicyPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<PrivacyPolicyPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new PrivacyPolicyPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyPresenter instance) {
    // The provider is asked on every injection, so whether instances share a client depends on how
    // that provider is bound.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
