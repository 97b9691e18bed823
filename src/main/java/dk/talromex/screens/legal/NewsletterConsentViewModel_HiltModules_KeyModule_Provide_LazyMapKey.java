/*
 * Holds NewsletterConsentViewModel's class name as a string, the map key of its KeyModule entry.
 */
package dk.talromex.screens.legal;

public final class NewsletterConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NewsletterConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.legal.NewsletterConsentViewModel";
}
