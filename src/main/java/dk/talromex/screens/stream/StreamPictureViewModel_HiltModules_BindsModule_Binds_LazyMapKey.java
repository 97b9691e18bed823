/*
 * Names, as a string, the class used as @LazyClassKey on BindsModule.binds, next to a static field
 * of that type.
 */
package dk.talromex.screens.stream;

public final class StreamPictureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StreamPictureViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.stream.StreamPictureViewModel";
}
