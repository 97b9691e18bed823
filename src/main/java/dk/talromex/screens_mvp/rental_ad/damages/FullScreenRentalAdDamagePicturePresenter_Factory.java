/*
 * Builds FullScreenRentalAdDamagePicturePresenter instances for Dagger. get() creates one through
 * the no-argument constructor and then sets its BackendClient through
 * ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.rental_ad.damages;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class FullScreenRentalAdDamagePicturePresenter_Factory implements Factory<FullScreenRentalAdDamagePicturePresenter> {
  /**
   * Asked for a BackendClient on each get() call, not when the factory is created.
   */
  private final Provider<BackendClient> backendClientProvider;

  public FullScreenRentalAdDamagePicturePresenter_Factory(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public FullScreenRentalAdDamagePicturePresenter get() {
    FullScreenRentalAdDamagePicturePresenter instance = newInstance();
    // The BackendClient is set after construction because the presenter's constructor takes no
    // arguments, so the inherited field is filled by the shared ScreenPresenter_MembersInjector.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static FullScreenRentalAdDamagePicturePresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new FullScreenRentalAdDamagePicturePresenter_Factory(backendClientProvider);
  }

  /**
   * Does only the constructor step, so a presenter from here has no BackendClient set by this
   * method.
   */
  public static FullScreenRentalAdDamagePicturePresenter newInstance() {
    return new FullScreenRentalAdDamagePicturePresenter();
  }
}
