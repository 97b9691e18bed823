/*
 * Builds MultiDatePickerPresenter objects in two steps: get() calls the no-argument constructor,
 * then sets the inherited backend client field through the shared ScreenPresenter injector. The
 * factory keeps only the provider, so each get() asks it for a value again.
 */
package dk.talromex.screens_mvp.datetimes;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class MultiDatePickerPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public MultiDatePickerPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public MultiDatePickerPresenter get() {
    MultiDatePickerPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static MultiDatePickerPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new MultiDatePickerPresenter_Factory(backendClientProvider);
  }

  /**
   * Only constructs the presenter; its backend client field stays unset until something injects
   * it.
   */
  public static MultiDatePickerPresenter newInstance() {
    return new MultiDatePickerPresenter();
  }
}
