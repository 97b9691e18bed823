/*
 * Names PrivacyPolicyViewModel as a string, the map key of its BindsModule entry.
 */
package dk.talromex.screens.legal;

public final class PrivacyPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PrivacyPolicyViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.legal.PrivacyPolicyViewModel";
}
