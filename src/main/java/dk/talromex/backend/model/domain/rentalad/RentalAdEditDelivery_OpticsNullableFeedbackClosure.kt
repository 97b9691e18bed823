package dk.talromex.backend.model.domain.rentalad

/**
 * Plain getter that keeps feedback's null, unlike the accessor that maps null to Either.Left.
 */
object RentalAdEditDelivery_OpticsNullableFeedbackClosure : (RentalAdEditDelivery) -> RentalAdEditDelivery.Feedback? {
  override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery): RentalAdEditDelivery.Feedback? =
    rentalAdEditDelivery.feedback
}
