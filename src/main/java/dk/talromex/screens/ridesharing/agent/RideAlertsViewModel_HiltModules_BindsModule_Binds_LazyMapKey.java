/*
 * Stores RideAlertsViewModel's fully qualified class name as a string key.
 */
package dk.talromex.screens.ridesharing.agent;

public final class RideAlertsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.agent.RideAlertsViewModel";

  static RideAlertsViewModel keepFieldType;
}
