package dk.talromex.screens_mvp.internal;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets only backendClient on an existing presenter; navigationController, passed to the
 * constructor, is not touched.
 */
public final class InternalFlowsPresenter_MembersInjector implements b_2<InternalFlowsPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public InternalFlowsPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<InternalFlowsPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new InternalFlowsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(InternalFlowsPresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
