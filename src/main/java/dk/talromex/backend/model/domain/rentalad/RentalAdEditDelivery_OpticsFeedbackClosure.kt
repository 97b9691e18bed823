package dk.talromex.backend.model.domain.rentalad

import arrow.core.Either as c_2
import arrow.core.Either as d_2

/**
 * Feedback accessor; a null feedback yields d_2.Left holding the whole delivery instead of a value.
 */
object RentalAdEditDelivery_OpticsFeedbackClosure :
  (RentalAdEditDelivery) -> c_2<RentalAdEditDelivery, RentalAdEditDelivery.Feedback> {
  override operator fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): c_2<RentalAdEditDelivery, RentalAdEditDelivery.Feedback> =
    rentalAdEditDelivery
      .feedback
      ?.let { d_2.Right(it) }
      ?: d_2.Left(rentalAdEditDelivery)
}
