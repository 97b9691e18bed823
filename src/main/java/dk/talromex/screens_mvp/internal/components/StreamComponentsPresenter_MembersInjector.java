/*
 * Sets the BackendClient on an existing StreamComponentsPresenter by delegating to
 * ScreenPresenter_MembersInjector, with a value taken from the provider at each injectMembers
 * call. It never constructs a presenter; create only wraps the provider in a new injector.
 */
package dk.talromex.screens_mvp.internal.components;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class StreamComponentsPresenter_MembersInjector implements MembersInjector<StreamComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  @Override
  public void injectMembers(StreamComponentsPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public StreamComponentsPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<StreamComponentsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new StreamComponentsPresenter_MembersInjector(backendClientProvider);
  }
}
