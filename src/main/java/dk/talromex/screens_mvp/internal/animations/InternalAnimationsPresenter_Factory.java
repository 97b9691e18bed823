/*
 * Creates InternalAnimationsPresenter instances. The no-argument constructor is called first, then
 * the backend client is set through ScreenPresenter_MembersInjector because that field belongs to
 * ScreenPresenter.
 */
package dk.talromex.screens_mvp.internal.animations;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class InternalAnimationsPresenter_Factory implements Factory<InternalAnimationsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public InternalAnimationsPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public InternalAnimationsPresenter get() {
    InternalAnimationsPresenter instance = newInstance();
    // The client is set only after construction, so the presenter's constructor cannot use it.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static InternalAnimationsPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new InternalAnimationsPresenter_Factory(backendClientProvider);
  }

  /**
   * Returns a presenter without any injected fields. Callers must set the backend client
   * themselves.
   */
  public static InternalAnimationsPresenter newInstance() {
    return new InternalAnimationsPresenter();
  }
}
