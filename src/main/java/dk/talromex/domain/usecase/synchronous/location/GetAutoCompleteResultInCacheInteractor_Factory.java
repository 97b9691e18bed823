/*
 * Supplies GetAutoCompleteResultInCacheInteractor objects, which have no dependencies, through one
 * lazily created factory.
 */
package dk.talromex.domain.usecase.synchronous.location;

import dagger.internal.Factory;

public final class GetAutoCompleteResultInCacheInteractor_Factory implements Factory {
  /**
   * Each call yields a separate interactor; only the factory is shared.
   */
  @Override
  public GetAutoCompleteResultInCacheInteractor get() {
    return newInstance();
  }

  public static GetAutoCompleteResultInCacheInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAutoCompleteResultInCacheInteractor newInstance() {
    return new GetAutoCompleteResultInCacheInteractor();
  }

  /**
   * Holder class initialization runs once, on the first create() call, so every caller gets this
   * same factory.
   */
  private static final class InstanceHolder {
    private static final GetAutoCompleteResultInCacheInteractor_Factory INSTANCE = new GetAutoCompleteResultInCacheInteractor_Factory();
  }
}
