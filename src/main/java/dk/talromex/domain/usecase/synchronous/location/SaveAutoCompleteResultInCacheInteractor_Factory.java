/*
 * Supplies SaveAutoCompleteResultInCacheInteractor objects, which have no dependencies, through
 * one lazily created factory.
 */
package dk.talromex.domain.usecase.synchronous.location;

import dagger.internal.Factory;

public final class SaveAutoCompleteResultInCacheInteractor_Factory implements Factory {
  /**
   * Constructs a new interactor on every call; the factory keeps nothing between calls.
   */
  @Override
  public SaveAutoCompleteResultInCacheInteractor get() {
    return newInstance();
  }

  public static SaveAutoCompleteResultInCacheInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveAutoCompleteResultInCacheInteractor newInstance() {
    return new SaveAutoCompleteResultInCacheInteractor();
  }

  /**
   * Created when create() first touches this holder, and then returned unchanged on each later
   * create() call.
   */
  private static final class InstanceHolder {
    private static final SaveAutoCompleteResultInCacheInteractor_Factory INSTANCE = new SaveAutoCompleteResultInCacheInteractor_Factory();
  }
}
