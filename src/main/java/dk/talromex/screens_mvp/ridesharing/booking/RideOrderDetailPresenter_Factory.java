/*
 * Builds RideOrderDetailPresenter instances. get() uses the no-argument constructor, then sets the
 * backend client through ScreenPresenter_MembersInjector. Each get() returns a new presenter.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RideOrderDetailPresenter_Factory implements Factory<RideOrderDetailPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RideOrderDetailPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideOrderDetailPresenter get() {
    RideOrderDetailPresenter instance = newInstance();
    // Without this step, the presenter returned by get() would have no backend client.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideOrderDetailPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new RideOrderDetailPresenter_Factory(backendClientProvider);
  }

  public static RideOrderDetailPresenter newInstance() {
    return new RideOrderDetailPresenter();
  }
}
