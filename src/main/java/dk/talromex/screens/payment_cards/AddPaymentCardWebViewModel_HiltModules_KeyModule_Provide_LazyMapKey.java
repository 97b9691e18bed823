/*
 * Holds the same class-name key as the binds-side counterpart, here paired with the key-module
 * provider.
 */
package dk.talromex.screens.payment_cards;

public final class AddPaymentCardWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddPaymentCardWebViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.payment_cards.AddPaymentCardWebViewModel";
}
