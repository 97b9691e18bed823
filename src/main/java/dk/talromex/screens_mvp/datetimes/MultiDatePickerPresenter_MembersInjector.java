package dk.talromex.screens_mvp.datetimes;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class MultiDatePickerPresenter_MembersInjector implements b_2<MultiDatePickerPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public MultiDatePickerPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<MultiDatePickerPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new MultiDatePickerPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(MultiDatePickerPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
