/*
 * Reads the disableDialog field; RentalAdEditDelivery_OpticsDisableDialogClosure2 writes the same
 * field.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsDisableDialogClosure : (RentalAdEditDelivery) -> RentalAdEditDelivery.DisableDialog {
  override operator fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): RentalAdEditDelivery.DisableDialog =
    rentalAdEditDelivery.disableDialog
}
