/*
 * Sets the backend client on a BalancePresenter that already exists. Each injectMembers call takes
 * a fresh value from the provider and hands the assignment to ScreenPresenter_MembersInjector,
 * which is the same step BalancePresenter_Factory runs right after construction.
 */
package dk.talromex.screens_mvp.balance;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class BalancePresenter_MembersInjector implements MembersInjector<BalancePresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public BalancePresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<BalancePresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new BalancePresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(BalancePresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
