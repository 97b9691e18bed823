/*
 * Supplies the key-set flag for RentalAdDamageReviewViewModel as a shared Factory whose get()
 * boxes KeyModule.provide().
 */
package dk.talromex.screens.rental_ad.damages;

import dagger.internal.Factory;

public final class RentalAdDamageReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdDamageReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdDamageReviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: JVM class initialization builds the single instance once, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final RentalAdDamageReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdDamageReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
