/*
 * Sets the inherited backend client field on an InternalFlowsPresenter that already exists, using
 * the same ScreenPresenter helper that the factory's get() calls.
 */
package dk.talromex.screens_mvp.internal;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class InternalFlowsPresenter_MembersInjector implements MembersInjector<InternalFlowsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public InternalFlowsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<InternalFlowsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new InternalFlowsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(InternalFlowsPresenter instance) {
    // A value is fetched from the provider on every call, so repeated injections may or may not
    // receive the same client.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
