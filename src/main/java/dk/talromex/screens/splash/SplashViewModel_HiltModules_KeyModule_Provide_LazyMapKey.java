/*
 * Gives the splash view model's qualified class name as a string key, beside a typed static field.
 */
package dk.talromex.screens.splash;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.splash.SplashViewModel";
}
