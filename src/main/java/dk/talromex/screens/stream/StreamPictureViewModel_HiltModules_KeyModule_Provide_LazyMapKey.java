/*
 * Names, as a string, the class used as @LazyClassKey on KeyModule.provide, next to a static field
 * of that type.
 */
package dk.talromex.screens.stream;

public final class StreamPictureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StreamPictureViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.stream.StreamPictureViewModel";
}
