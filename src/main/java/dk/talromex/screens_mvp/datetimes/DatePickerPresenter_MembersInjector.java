package dk.talromex.screens_mvp.datetimes;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets the backend client inherited from the screen presenter, which is the presenter's only
 * injected dependency.
 */
public final class DatePickerPresenter_MembersInjector implements b_2<DatePickerPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public DatePickerPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<DatePickerPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new DatePickerPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(DatePickerPresenter instance) {
    // Same call as the factory's get(), so both paths leave the presenter equally populated.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
