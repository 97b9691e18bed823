/*
 * Getter half of a nullable optic: reads newDeliveryAnnouncement from a RentalAdEditDelivery,
 * yielding null when the delivery holds none.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsNullableNewDeliveryAnnouncementClosure : (RentalAdEditDelivery) -> RentalAdEditDelivery.NewDeliveryAnnouncement? {
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): RentalAdEditDelivery.NewDeliveryAnnouncement? = rentalAdEditDelivery.newDeliveryAnnouncement
}
