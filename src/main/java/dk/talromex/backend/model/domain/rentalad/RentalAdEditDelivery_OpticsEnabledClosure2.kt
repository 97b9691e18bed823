/*
 * Sets enabled via copy, leaving every other field as it was in the input; for example, passing
 * true turns a disabled delivery on.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsEnabledClosure2 : (RentalAdEditDelivery, Boolean) -> RentalAdEditDelivery {
  override operator fun invoke(rentalAdEditDelivery: RentalAdEditDelivery, value: Boolean): RentalAdEditDelivery =
    rentalAdEditDelivery.copy(enabled = value)
}
