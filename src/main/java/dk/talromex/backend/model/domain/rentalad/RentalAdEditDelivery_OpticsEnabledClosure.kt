/*
 * Returns the enabled flag as is; RentalAdEditDelivery_OpticsEnabledClosure2 is the matching
 * writer.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsEnabledClosure : (RentalAdEditDelivery) -> Boolean {
  override operator fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): Boolean =
    rentalAdEditDelivery.enabled
}
