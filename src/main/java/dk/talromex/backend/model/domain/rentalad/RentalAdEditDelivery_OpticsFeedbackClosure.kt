package dk.talromex.backend.model.domain.rentalad

import arrow.core.Either

/**
 * Feedback accessor; a null feedback yields Either.Left holding the whole delivery instead of a value.
 */
object RentalAdEditDelivery_OpticsFeedbackClosure :
  (RentalAdEditDelivery) -> Either<RentalAdEditDelivery, RentalAdEditDelivery.Feedback> {
  override operator fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): Either<RentalAdEditDelivery, RentalAdEditDelivery.Feedback> =
    rentalAdEditDelivery
      .feedback
      ?.let { Either.Right(it) }
      ?: Either.Left(rentalAdEditDelivery)
}
