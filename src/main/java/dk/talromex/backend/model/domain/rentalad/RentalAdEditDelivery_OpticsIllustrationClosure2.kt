/*
 * Swaps in a new illustration through copy; the other fields come from the input, so only
 * illustration differs in the result.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsIllustrationClosure2 :
  (RentalAdEditDelivery, RentalAdEditDelivery.Illustration) -> RentalAdEditDelivery {
  override operator fun invoke(
    rentalAdEditDelivery: RentalAdEditDelivery,
    value: RentalAdEditDelivery.Illustration
  ): RentalAdEditDelivery =
    rentalAdEditDelivery.copy(illustration = value)
}
