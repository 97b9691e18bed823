/*
 * Gives KeyExchangeScheduleEditDayViewModel's full class name as the string key of its lazily
 * keyed ViewModel map binding, matching the binds method.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

public final class KeyExchangeScheduleEditDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KeyExchangeScheduleEditDayViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayViewModel";
}
