/*
 * Exposes KeyModule.provide() as a Factory through one shared instance; get() autoboxes the
 * constant true into a Boolean.
 */
package dk.talromex.screens.image;

import dagger.internal.Factory;

public final class FullScreenImagePagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FullScreenImagePagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FullScreenImagePagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: JVM class initialization creates INSTANCE once, on the first create() call,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FullScreenImagePagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenImagePagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
