/*
 * Produces BalancePresenter instances for dependency injection. get() constructs the presenter
 * with a navigation controller from the first provider. It then writes a backend client from the
 * second provider into the presenter's inherited field through ScreenPresenter_MembersInjector.
 * Both providers are queried again on every get() call, so whether those objects are shared is
 * decided by the providers, not here.
 */
package dk.talromex.screens_mvp.balance;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class BalancePresenter_Factory implements Factory {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public BalancePresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public BalancePresenter get() {
    BalancePresenter instance = newInstance(navigationControllerProvider.get());
    // Has to follow construction, because it assigns into the instance that was just built.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static BalancePresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new BalancePresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Leaves the backend client unset; get() fills it in afterwards.
   */
  public static BalancePresenter newInstance(ActivityNavigationController navigationController) {
    return new BalancePresenter(navigationController);
  }
}
