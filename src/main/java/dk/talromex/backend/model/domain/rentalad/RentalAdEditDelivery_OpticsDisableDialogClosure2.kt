/*
 * Replaces disableDialog through copy, so every other field keeps the input's value; it pairs with
 * the reader RentalAdEditDelivery_OpticsDisableDialogClosure.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsDisableDialogClosure2 :
  (RentalAdEditDelivery, RentalAdEditDelivery.DisableDialog) -> RentalAdEditDelivery {
  override operator fun invoke(
    rentalAdEditDelivery: RentalAdEditDelivery,
    value: RentalAdEditDelivery.DisableDialog
  ): RentalAdEditDelivery =
    rentalAdEditDelivery.copy(disableDialog = value)
}
