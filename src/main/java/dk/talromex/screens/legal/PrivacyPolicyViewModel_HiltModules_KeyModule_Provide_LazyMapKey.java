/*
 * Names PrivacyPolicyViewModel as a string, the map key of its KeyModule entry.
 */
package dk.talromex.screens.legal;

public final class PrivacyPolicyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PrivacyPolicyViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.legal.PrivacyPolicyViewModel";
}
