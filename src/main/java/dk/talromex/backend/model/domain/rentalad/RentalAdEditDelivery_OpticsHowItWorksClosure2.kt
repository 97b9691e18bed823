/*
 * Writes howItWorks through copy with only that argument named, so the remaining fields carry over
 * from the input delivery.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsHowItWorksClosure2 :
  (RentalAdEditDelivery, RentalAdEditDelivery.HowItWorks) -> RentalAdEditDelivery {
  override operator fun invoke(
    rentalAdEditDelivery: RentalAdEditDelivery,
    value: RentalAdEditDelivery.HowItWorks
  ): RentalAdEditDelivery =
    rentalAdEditDelivery.copy(howItWorks = value)
}
