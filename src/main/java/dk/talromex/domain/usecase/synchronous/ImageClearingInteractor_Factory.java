package dk.talromex.domain.usecase.synchronous;

import dagger.internal.Factory;

/**
 * No dependencies, so create() hands out one shared factory while get() builds a new interactor
 * each time.
 */
public final class ImageClearingInteractor_Factory implements Factory {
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
   * Singleton created lazily on first create() call; JVM class initialization keeps this
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ImageClearingInteractor_Factory INSTANCE = new ImageClearingInteractor_Factory();
  }
}
