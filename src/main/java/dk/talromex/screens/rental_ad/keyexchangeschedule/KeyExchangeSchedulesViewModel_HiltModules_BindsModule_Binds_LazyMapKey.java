/*
 * Holds the full class name of KeyExchangeSchedulesViewModel as the string key of its lazily keyed
 * ViewModel map binding.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

public final class KeyExchangeSchedulesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KeyExchangeSchedulesViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulesViewModel";
}
