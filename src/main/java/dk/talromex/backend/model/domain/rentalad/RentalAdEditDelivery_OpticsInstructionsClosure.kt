/*
 * Returns instructions as stored; the field is non-null, so this always yields a value, unlike the
 * Either-based accessors.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsInstructionsClosure : (RentalAdEditDelivery) -> RentalAdEditDelivery.Instructions {
  override operator fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): RentalAdEditDelivery.Instructions =
    rentalAdEditDelivery.instructions
}
