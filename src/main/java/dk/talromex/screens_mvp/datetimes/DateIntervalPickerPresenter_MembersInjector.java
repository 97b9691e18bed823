/*
 * Fills in the backend client of a DateIntervalPickerPresenter that already exists. A fresh value
 * is taken from the provider on each injectMembers call, and the assignment is handed to
 * ScreenPresenter_MembersInjector. This is the same step DateIntervalPickerPresenter_Factory
 * applies after it constructs a presenter.
 */
package dk.talromex.screens_mvp.datetimes;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class DateIntervalPickerPresenter_MembersInjector implements MembersInjector<DateIntervalPickerPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public DateIntervalPickerPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<DateIntervalPickerPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new DateIntervalPickerPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(DateIntervalPickerPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
