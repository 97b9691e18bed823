/*
 * Supplies KeyModule's constant true as a dependency. create() returns one shared instance kept in
 * a nested holder class, and get() boxes what provide() returns, which is KeyModule.provide().
 */
package dk.talromex.screens.rental.condition_photos;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalConditionPhotosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalConditionPhotosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalConditionPhotosViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized on first use of create(); JVM class-initialization locking keeps it to a single
  // instance.
  private static final class InstanceHolder {
    private static final RentalConditionPhotosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalConditionPhotosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
