/*
 * Carries the view model's fully qualified class name as a string key, alongside a static field
 * typed as the view model.
 */
package dk.talromex.screens.payment_cards;

public final class AddPaymentCardWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddPaymentCardWebViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.payment_cards.AddPaymentCardWebViewModel";
}
