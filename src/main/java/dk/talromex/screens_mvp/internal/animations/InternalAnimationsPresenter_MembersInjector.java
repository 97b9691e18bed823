/*
 * Injects an existing InternalAnimationsPresenter. Its only dependency is the backend client,
 * which ScreenPresenter_MembersInjector assigns because that field is declared on ScreenPresenter.
 */
package dk.talromex.screens_mvp.internal.animations;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class InternalAnimationsPresenter_MembersInjector implements MembersInjector<InternalAnimationsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public InternalAnimationsPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<InternalAnimationsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new InternalAnimationsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(InternalAnimationsPresenter instance) {
    // Each call pulls a client from the provider and overwrites any client already set on the
    // instance.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
