/*
 * Setter matching the getter object: builds a copy of the RentalAdEditDelivery whose
 * newDeliveryAnnouncement is the given value, the other fields carried over by copy.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsNullableNewDeliveryAnnouncementClosure2 : (RentalAdEditDelivery, RentalAdEditDelivery.NewDeliveryAnnouncement?) -> RentalAdEditDelivery {
    /**
     * Passing null clears the announcement in the copy rather than keeping the old value.
     */
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery, announcement: RentalAdEditDelivery.NewDeliveryAnnouncement?): RentalAdEditDelivery = rentalAdEditDelivery.copy(
        newDeliveryAnnouncement = announcement
    )
}
