/*
 * Holds the stream view model's qualified class name as a string key, with a typed static field.
 */
package dk.talromex.screens.stream;

public final class StreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StreamViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.stream.StreamViewModel";
}
