package dk.talromex.screens_mvp.internal.datetimes;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

/**
 * Sets only backendClient on an already built presenter. The constructor argument belongs to the
 * factory.
 */
public final class ShowcaseDateTimesPresenter_MembersInjector implements b_2<ShowcaseDateTimesPresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public ShowcaseDateTimesPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<ShowcaseDateTimesPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new ShowcaseDateTimesPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(ShowcaseDateTimesPresenter instance) {
    // Each call pulls a new value and overwrites any earlier backendClient.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
