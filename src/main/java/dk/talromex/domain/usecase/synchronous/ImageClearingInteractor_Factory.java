/*
 * Produces ImageClearingInteractor objects, which need no arguments, from a single factory shared
 * by all callers.
 */
package dk.talromex.domain.usecase.synchronous;

import dagger.internal.Factory;

public final class ImageClearingInteractor_Factory implements Factory<ImageClearingInteractor> {
  /**
   * Returns a new interactor each time even though the factory itself is shared.
   */
  @Override
  public ImageClearingInteractor get() {
    return newInstance();
  }

  public static ImageClearingInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageClearingInteractor newInstance() {
    return new ImageClearingInteractor();
  }

  /**
   * Initialized on the first create() call, which builds INSTANCE lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final ImageClearingInteractor_Factory INSTANCE = new ImageClearingInteractor_Factory();
  }
}
