package dk.talromex.screens.image;

import W8.e_2;

/**
 * Has no state, so create() always hands out the one shared instance.
 */
public final class FullScreenImagePagerViewModel_HiltModules_KeyModule_ProvideFactory implements e_2 {
  @Override
  public Boolean get() {
    // Boxes the constant from KeyModule.provide().
    return provide();
  }

  public static FullScreenImagePagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FullScreenImagePagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and needs no locking.
   */
  private static final class InstanceHolder {
    private static final FullScreenImagePagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenImagePagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
