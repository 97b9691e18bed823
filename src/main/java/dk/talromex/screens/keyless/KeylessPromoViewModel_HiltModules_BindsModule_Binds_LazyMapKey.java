/*
 * Names KeylessPromoViewModel as a string, the map key of its BindsModule entry.
 */
package dk.talromex.screens.keyless;

public final class KeylessPromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KeylessPromoViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.keyless.KeylessPromoViewModel";
}
