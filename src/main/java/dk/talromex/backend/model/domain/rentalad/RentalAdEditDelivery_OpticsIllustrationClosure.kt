/*
 * Returns the non-null illustration directly; RentalAdEditDelivery_OpticsIllustrationClosure2 is
 * the writer for the same field.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsIllustrationClosure : (RentalAdEditDelivery) -> RentalAdEditDelivery.Illustration {
  override operator fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): RentalAdEditDelivery.Illustration =
    rentalAdEditDelivery.illustration
}
