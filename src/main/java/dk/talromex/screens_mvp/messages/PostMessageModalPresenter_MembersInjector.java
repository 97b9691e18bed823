/*
 * Sets the backend client on an already constructed PostMessageModalPresenter by delegating to
 * ScreenPresenter_MembersInjector. It is used for instances that were not built through the
 * factory's get().
 */
package dk.talromex.screens_mvp.messages;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class PostMessageModalPresenter_MembersInjector implements MembersInjector<PostMessageModalPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public PostMessageModalPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<PostMessageModalPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new PostMessageModalPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(PostMessageModalPresenter instance) {
    // The provider is asked on each call, so whether two presenters share a client depends on how
    // the provider is bound.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
