/*
 * Injects a BackendClient into an existing InviteFriendsPresenter. injectMembers() takes a value
 * from the provider on each call and forwards it to ScreenPresenter_MembersInjector. That matches
 * the step InviteFriendsPresenter_Factory.get() performs after construction.
 */
package dk.talromex.screens_mvp.points;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class InviteFriendsPresenter_MembersInjector implements MembersInjector<InviteFriendsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public InviteFriendsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<InviteFriendsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new InviteFriendsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(InviteFriendsPresenter instance) {
    // Each call asks the provider again, so repeated injection may set a different client object.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
