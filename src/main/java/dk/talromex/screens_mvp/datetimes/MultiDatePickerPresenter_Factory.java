package dk.talromex.screens_mvp.datetimes;

import J9.a_2;

import W8.e_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class MultiDatePickerPresenter_Factory implements e_2 {
  private final a_2<BackendClient> backendClientProvider;

  public MultiDatePickerPresenter_Factory(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public MultiDatePickerPresenter get() {
    MultiDatePickerPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Only stores the provider; nothing is read until get.
   */
  public static MultiDatePickerPresenter_Factory create(
      a_2<BackendClient> backendClientProvider) {
    return new MultiDatePickerPresenter_Factory(backendClientProvider);
  }

  public static MultiDatePickerPresenter newInstance() {
    return new MultiDatePickerPresenter();
  }
}
