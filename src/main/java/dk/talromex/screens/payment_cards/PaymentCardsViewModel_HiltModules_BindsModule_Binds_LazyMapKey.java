/*
 * Holds PaymentCardsViewModel's fully qualified class name as a string map key, beside a field of
 * that type.
 */
package dk.talromex.screens.payment_cards;

public final class PaymentCardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PaymentCardsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.payment_cards.PaymentCardsViewModel";
}
