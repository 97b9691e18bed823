/*
 * Sets the BackendClient on an existing ScreenPresenter, reading its one provider on each
 * injectMembers call.
 */
package dk.talromex.screens_mvp;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens.ScreenArgs;

/**
 * Generic over the presenter's three type parameters only so that the instance type matches; the
 * injected value does not depend on them.
 */
public final class ScreenPresenter_MembersInjector<Args extends ScreenArgs, Contents, View extends ScreenView<Args, Contents>> implements MembersInjector<ScreenPresenter<Args, Contents, View>> {
  private final Provider<BackendClient> backendClientProvider;

  public ScreenPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static <Args extends ScreenArgs, Contents, View extends ScreenView<Args, Contents>> MembersInjector<ScreenPresenter<Args, Contents, View>> create(
      Provider<BackendClient> backendClientProvider) {
    return new ScreenPresenter_MembersInjector<Args, Contents, View>(backendClientProvider);
  }

  @Override
  public void injectMembers(ScreenPresenter<Args, Contents, View> instance) {
    injectBackendClient(instance, backendClientProvider.get());
  }

  public static <Args extends ScreenArgs, Contents, View extends ScreenView<Args, Contents>> void injectBackendClient(
      ScreenPresenter<Args, Contents, View> instance, BackendClient backendClient) {
    // A plain field write with no check, so passing null clears the client, and a second call
    // replaces the first value.
    instance.backendClient = backendClient;
  }
}
