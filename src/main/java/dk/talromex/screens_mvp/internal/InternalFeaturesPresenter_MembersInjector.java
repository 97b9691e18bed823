/*
 * Sets the inherited backend client field on an InternalFeaturesPresenter that already exists,
 * using the same ScreenPresenter helper that the factory's get() uses.
 */
package dk.talromex.screens_mvp.internal;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class InternalFeaturesPresenter_MembersInjector implements MembersInjector<InternalFeaturesPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public InternalFeaturesPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<InternalFeaturesPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new InternalFeaturesPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(InternalFeaturesPresenter instance) {
    // The provider is queried on every call; whether presenters share a client depends on that
    // provider.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
