/*
 * Names CameraViewModel as a string key and holds a field of that type.
 */
package dk.talromex.screens.camera;

public final class CameraViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the key class so it is kept.
  static CameraViewModel keepFieldType;
  public static String lazyClassKeyName = "dk.talromex.screens.camera.CameraViewModel";
}
