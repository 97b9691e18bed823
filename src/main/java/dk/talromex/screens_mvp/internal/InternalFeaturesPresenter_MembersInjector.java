package dk.talromex.screens_mvp.internal;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets only backendClient on an existing presenter; the five constructor dependencies are left
 * untouched.
 */
public final class InternalFeaturesPresenter_MembersInjector implements b_2<InternalFeaturesPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public InternalFeaturesPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<InternalFeaturesPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new InternalFeaturesPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(InternalFeaturesPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
