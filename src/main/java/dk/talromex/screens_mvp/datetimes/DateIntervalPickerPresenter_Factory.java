/*
 * Produces DateIntervalPickerPresenter instances. get() builds the presenter with its no-argument
 * constructor and then writes a backend client from the provider into the inherited field through
 * ScreenPresenter_MembersInjector. The provider is asked again on every get() call, so sharing
 * depends on the provider.
 */
package dk.talromex.screens_mvp.datetimes;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class DateIntervalPickerPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public DateIntervalPickerPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public DateIntervalPickerPresenter get() {
    DateIntervalPickerPresenter instance = newInstance();
    // Has to follow construction, because it assigns into the new instance.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static DateIntervalPickerPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new DateIntervalPickerPresenter_Factory(backendClientProvider);
  }

  /**
   * Returns a presenter whose backend client is still unset; get() assigns it next.
   */
  public static DateIntervalPickerPresenter newInstance() {
    return new DateIntervalPickerPresenter();
  }
}
