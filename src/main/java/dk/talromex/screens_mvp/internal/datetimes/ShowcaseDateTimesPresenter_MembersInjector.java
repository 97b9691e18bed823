/*
 * Sets the backend client on an existing ShowcaseDateTimesPresenter by delegating the assignment
 * to ScreenPresenter_MembersInjector, reading the provider anew on each injectMembers call.
 */
package dk.talromex.screens_mvp.internal.datetimes;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ShowcaseDateTimesPresenter_MembersInjector implements MembersInjector<ShowcaseDateTimesPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public ShowcaseDateTimesPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<ShowcaseDateTimesPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new ShowcaseDateTimesPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(ShowcaseDateTimesPresenter instance) {
    // Only the backend client is set here; the bottom-sheet page is a constructor argument and is
    // not touched.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
