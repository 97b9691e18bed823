/*
 * Sets the BackendClient on an existing ProgressHudComponentsPresenter by delegating to
 * ScreenPresenter_MembersInjector, with a value taken from the provider at each injectMembers
 * call. Unlike the factory, it never constructs a presenter; create only wraps the provider in a
 * new injector.
 */
package dk.talromex.screens_mvp.internal.components;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ProgressHudComponentsPresenter_MembersInjector implements MembersInjector<ProgressHudComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  @Override
  public void injectMembers(ProgressHudComponentsPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public ProgressHudComponentsPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<ProgressHudComponentsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new ProgressHudComponentsPresenter_MembersInjector(backendClientProvider);
  }
}
