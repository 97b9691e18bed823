/*
 * Wraps KeyModule.provide() as a Dagger Factory. create() hands back one shared object, and get()
 * boxes the constant true returned by KeyModule.
 */
package dk.talromex.screens.rental_ad.details;

import dagger.internal.Factory;

/**
 * Supplies KeyModule's constant through Provider; the class has no state.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalAdDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalAdDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalAdDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // This is the holder idiom: the JVM initialises INSTANCE only when create() first touches this
  // nested class.
  private static final class InstanceHolder {
    static final RentalAdDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalAdDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
