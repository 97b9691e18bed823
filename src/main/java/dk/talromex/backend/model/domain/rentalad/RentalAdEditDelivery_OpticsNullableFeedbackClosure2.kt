/*
 * Setter half of a nullable optic on a RentalAdEditDelivery: returns a copy with only its feedback
 * replaced.
 */
package dk.talromex.backend.model.domain.rentalad

object RentalAdEditDelivery_OpticsNullableFeedbackClosure2 : (RentalAdEditDelivery, RentalAdEditDelivery.Feedback?) -> RentalAdEditDelivery {
    /**
     * A null argument is stored as given, so it clears feedback in the copy.
     */
    override fun invoke(rentalAdEditDelivery: RentalAdEditDelivery, feedback: RentalAdEditDelivery.Feedback?): RentalAdEditDelivery = rentalAdEditDelivery.copy(
        feedback = feedback
    )
}
