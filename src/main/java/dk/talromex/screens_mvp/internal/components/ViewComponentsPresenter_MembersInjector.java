/*
 * Sets the BackendClient on an existing ViewComponentsPresenter by delegating to
 * ScreenPresenter_MembersInjector, with a value taken from the provider at each injectMembers
 * call. It never constructs a presenter; create only wraps the provider in an injector.
 */
package dk.talromex.screens_mvp.internal.components;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ViewComponentsPresenter_MembersInjector implements MembersInjector<ViewComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  @Override
  public void injectMembers(ViewComponentsPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public ViewComponentsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<ViewComponentsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new ViewComponentsPresenter_MembersInjector(backendClientProvider);
  }
}
