/*
 * Supplies a fixed boolean for the key module of FullScreenRentalAdDamagePictureViewModel by
 * delegating to KeyModule.provide() on every call, and shares one stateless factory instance
 * through a lazily loaded holder class.
 */
package dk.talromex.screens.rental_ad.damages;

import dagger.internal.Factory;

public final class FullScreenRentalAdDamagePictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FullScreenRentalAdDamagePictureViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FullScreenRentalAdDamagePictureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on the first call to create(), so the single instance is built
   * lazily, and JVM class initialization makes that creation thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    static final FullScreenRentalAdDamagePictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenRentalAdDamagePictureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
