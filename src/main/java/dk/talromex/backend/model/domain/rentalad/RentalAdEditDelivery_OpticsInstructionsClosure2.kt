/*
 * Replaces instructions via copy; the argument type matches the reader's result, so a value that
 * was read can be written straight back.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsInstructionsClosure2 :
  (RentalAdEditDelivery, RentalAdEditDelivery.Instructions) -> RentalAdEditDelivery {
  override operator fun invoke(
    rentalAdEditDelivery: RentalAdEditDelivery,
    value: RentalAdEditDelivery.Instructions
  ): RentalAdEditDelivery =
    rentalAdEditDelivery.copy(instructions = value)
}
