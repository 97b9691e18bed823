package dk.talromex.backend.model.domain.rentalad

import arrow.core.Either as c_2
import arrow.core.Either as d_2

/**
 * Same accessor shape as the feedback one: null gives d_2.Left with the delivery, otherwise d_2.Right
 * with the announcement.
 */
object RentalAdEditDelivery_OpticsNewDeliveryAnnouncementClosure :
  (RentalAdEditDelivery) -> c_2<RentalAdEditDelivery, RentalAdEditDelivery.NewDeliveryAnnouncement> {
  override operator fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): c_2<RentalAdEditDelivery, RentalAdEditDelivery.NewDeliveryAnnouncement> =
    rentalAdEditDelivery
      .newDeliveryAnnouncement
      ?.let { d_2.Right(it) }
      ?: d_2.Left(rentalAdEditDelivery)
}
