/*
 * Stores feedback via copy; because value is non-null, this can fill in a missing feedback but can
 * never reset it to null.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsFeedbackClosure2 :
  (RentalAdEditDelivery, RentalAdEditDelivery.Feedback) -> RentalAdEditDelivery {
  override operator fun invoke(
    rentalAdEditDelivery: RentalAdEditDelivery,
    value: RentalAdEditDelivery.Feedback
  ): RentalAdEditDelivery =
    rentalAdEditDelivery.copy(feedback = value)
}
