/*
 * Function object forwarding each changed description string to the view model's description
 * handler.
 */
package dk.talromex.screens.rental_ad.damages

internal class RentalAdDamageDescriptionChangedReference(
private val receiver: RentalAdDamageViewModel) : Function1<String, Unit> {
  override operator fun invoke(p1: String) = receiver.onRentalAdDamageDescriptionChanged(p1)
}
