/*
 * Writes the backend client into an EditRoutePresenter made without the factory. This is the same
 * step the factory's get() runs after constructing one.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class EditRoutePresenter_MembersInjector implements MembersInjector<EditRoutePresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public EditRoutePresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MembersInjector<EditRoutePresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new EditRoutePresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(EditRoutePresenter instance) {
    // Resolves the provider again on each call and delegates to ScreenPresenter_MembersInjector.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
