/*
 * Builds PostMessageModalPresenter objects. newInstance() calls the no-argument constructor, then
 * get() sets the backend client through the shared ScreenPresenter members injector, asking the
 * provider again on every call.
 */
package dk.talromex.screens_mvp.messages;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class PostMessageModalPresenter_Factory implements Factory<PostMessageModalPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public PostMessageModalPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public PostMessageModalPresenter get() {
    PostMessageModalPresenter instance = newInstance();
    // Field injection comes after construction, so the backend client is not yet set inside the
    // presenter's constructor. A presenter made through newInstance() alone never gets it.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static PostMessageModalPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new PostMessageModalPresenter_Factory(backendClientProvider);
  }

  public static PostMessageModalPresenter newInstance() {
    return new PostMessageModalPresenter();
  }
}
