/*
 * Holds, as a public string, the fully qualified name of StreamExamplesViewModel, matching that
 * class's own package and name.
 */
package dk.talromex.screens.internal.components;

public final class StreamExamplesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static StreamExamplesViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.components.StreamExamplesViewModel";
}
