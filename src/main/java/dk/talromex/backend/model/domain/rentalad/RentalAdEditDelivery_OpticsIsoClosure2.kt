/*
 * Rebuilds a RentalAdEditDelivery from a Tuple7 by calling the constructor with named arguments,
 * which reverses RentalAdEditDelivery_OpticsIsoClosure.
 */
package dk.talromex.backend.model.domain.rentalad

import arrow.core.Tuple7

object RentalAdEditDelivery_OpticsIsoClosure2 : (
  Tuple7<
    RentalAdEditDelivery.DisableDialog,
    Boolean,
    RentalAdEditDelivery.Feedback?,
    RentalAdEditDelivery.HowItWorks,
    RentalAdEditDelivery.Illustration,
    RentalAdEditDelivery.Instructions,
    RentalAdEditDelivery.NewDeliveryAnnouncement?
    >
) -> RentalAdEditDelivery {
  /**
   * Slots map by position, from first to disableDialog through seventh to newDeliveryAnnouncement;
   * a null in the third or seventh slot passes straight into feedback or newDeliveryAnnouncement.
   */
  override fun invoke(
    tuple: Tuple7<
      RentalAdEditDelivery.DisableDialog,
      Boolean,
      RentalAdEditDelivery.Feedback?,
      RentalAdEditDelivery.HowItWorks,
      RentalAdEditDelivery.Illustration,
      RentalAdEditDelivery.Instructions,
      RentalAdEditDelivery.NewDeliveryAnnouncement?
      >
  ): RentalAdEditDelivery =
    RentalAdEditDelivery(
      disableDialog = tuple.first,
      enabled = tuple.second,
      feedback = tuple.third,
      howItWorks = tuple.fourth,
      illustration = tuple.fifth,
      instructions = tuple.sixth,
      newDeliveryAnnouncement = tuple.seventh
    )
}
