/*
 * Builds InviteFriendsPresenter instances from a BackendClient provider. get() calls the
 * no-argument constructor through newInstance(). It then sets the client through
 * ScreenPresenter_MembersInjector, asking the provider for a value on every call. create() and the
 * constructor just keep the provider.
 */
package dk.talromex.screens_mvp.points;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class InviteFriendsPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public InviteFriendsPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public InviteFriendsPresenter get() {
    InviteFriendsPresenter instance = newInstance();
    // The presenter's constructor runs before this line, so it cannot use the BackendClient.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static InviteFriendsPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new InviteFriendsPresenter_Factory(backendClientProvider);
  }

  public static InviteFriendsPresenter newInstance() {
    // The returned presenter has no BackendClient until injectBackendClient is applied.
    return new InviteFriendsPresenter();
  }
}
