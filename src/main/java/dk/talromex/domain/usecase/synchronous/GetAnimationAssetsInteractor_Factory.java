/*
 * Hands out GetAnimationAssetsInteractor objects, which have no dependencies, from a factory that
 * exists only once.
 */
package dk.talromex.domain.usecase.synchronous;

import dagger.internal.Factory;

public final class GetAnimationAssetsInteractor_Factory implements Factory {
  /**
   * Only the factory is shared; each get() still constructs a new interactor.
   */
  @Override
  public GetAnimationAssetsInteractor get() {
    return newInstance();
  }

  public static GetAnimationAssetsInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAnimationAssetsInteractor newInstance() {
    return new GetAnimationAssetsInteractor();
  }

  /**
   * Class initialization of this holder runs once, so every create() returns the same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final GetAnimationAssetsInteractor_Factory INSTANCE = new GetAnimationAssetsInteractor_Factory();
  }
}
