/*
 * Pairs a static field typed as SimpleTalroMexWebViewViewModel with that class's full name, kept
 * as a string.
 */
package dk.talromex.screens.webview;

public final class SimpleTalroMexWebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SimpleTalroMexWebViewViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.webview.SimpleTalroMexWebViewViewModel";
}
