package dk.talromex.backend.model.domain.rentalad

import arrow.core.Either

/**
 * Same accessor shape as the feedback one: null gives Either.Left with the delivery, otherwise Either.Right
 * with the announcement.
 */
object RentalAdEditDelivery_OpticsNewDeliveryAnnouncementClosure :
  (RentalAdEditDelivery) -> Either<RentalAdEditDelivery, RentalAdEditDelivery.NewDeliveryAnnouncement> {
  override operator fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): Either<RentalAdEditDelivery, RentalAdEditDelivery.NewDeliveryAnnouncement> =
    rentalAdEditDelivery
      .newDeliveryAnnouncement
      ?.let { Either.Right(it) }
      ?: Either.Left(rentalAdEditDelivery)
}
