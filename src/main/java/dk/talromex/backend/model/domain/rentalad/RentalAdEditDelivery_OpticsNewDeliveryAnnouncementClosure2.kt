/*
 * Sets newDeliveryAnnouncement via copy; because value is non-null, this can supply a missing
 * announcement but cannot remove one.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsNewDeliveryAnnouncementClosure2 :
  (RentalAdEditDelivery, RentalAdEditDelivery.NewDeliveryAnnouncement) -> RentalAdEditDelivery {
  override operator fun invoke(
    rentalAdEditDelivery: RentalAdEditDelivery,
    value: RentalAdEditDelivery.NewDeliveryAnnouncement
  ): RentalAdEditDelivery =
    rentalAdEditDelivery.copy(newDeliveryAnnouncement = value)
}
