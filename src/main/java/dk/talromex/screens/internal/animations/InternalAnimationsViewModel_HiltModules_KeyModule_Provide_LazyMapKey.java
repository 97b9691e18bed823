/*
 * Holds InternalAnimationsViewModel's fully qualified class name as a string, beside a static
 * field of that exact type.
 */
package dk.talromex.screens.internal.animations;

public final class InternalAnimationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InternalAnimationsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.animations.InternalAnimationsViewModel";
}
