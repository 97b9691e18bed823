/*
 * Returns howItWorks unchanged; the field is non-null, so unlike feedback it needs no Either
 * wrapping.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsHowItWorksClosure : (RentalAdEditDelivery) -> RentalAdEditDelivery.HowItWorks {
  override operator fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): RentalAdEditDelivery.HowItWorks =
    rentalAdEditDelivery.howItWorks
}
