/*
 * Injects only the backend client into an existing EditRidePresenter, reproducing the step the
 * factory runs right after construction.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class EditRidePresenter_MembersInjector implements MembersInjector<EditRidePresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public EditRidePresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MembersInjector<EditRidePresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new EditRidePresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(EditRidePresenter instance) {
    // The provider is read on every call; ScreenPresenter_MembersInjector does the actual field
    // write.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
