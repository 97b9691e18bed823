/*
 * Sets the backend client field on a MultiDatePickerPresenter that already exists, reusing the
 * ScreenPresenter helper that get() in the factory also uses.
 */
package dk.talromex.screens_mvp.datetimes;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class MultiDatePickerPresenter_MembersInjector implements MembersInjector<MultiDatePickerPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public MultiDatePickerPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<MultiDatePickerPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new MultiDatePickerPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(MultiDatePickerPresenter instance) {
    // A value is requested from the provider on every call. Whether successive presenters share
    // one client depends on the provider.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
