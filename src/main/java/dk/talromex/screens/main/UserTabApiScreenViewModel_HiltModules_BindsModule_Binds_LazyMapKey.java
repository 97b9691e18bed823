package dk.talromex.screens.main;

/**
 * Pairs UserTabApiScreenViewModel's qualified class name with a static field of that type that
 * nothing here assigns.
 */
public final class UserTabApiScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserTabApiScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.UserTabApiScreenViewModel";
}
