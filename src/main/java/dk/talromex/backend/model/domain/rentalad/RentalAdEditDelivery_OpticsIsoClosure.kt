/*
 * Turns a RentalAdEditDelivery into a Tuple7 of its field values; it is the forward half of a
 * round trip whose reverse is RentalAdEditDelivery_OpticsIsoClosure2. Slots three and seven are
 * nullable, so a delivery with no feedback or no announcement still maps to a full tuple, with
 * null in those slots.
 */
package dk.talromex.backend.model.domain.rentalad

import arrow.core.Tuple7

/**
 * Packs all seven fields into Tuple7 in declaration order; IsoClosure2 must read them back in the
 * same slots.
 */
object RentalAdEditDelivery_OpticsIsoClosure : (RentalAdEditDelivery) -> Tuple7<
  RentalAdEditDelivery.DisableDialog,
  Boolean,
  RentalAdEditDelivery.Feedback?,
  RentalAdEditDelivery.HowItWorks,
  RentalAdEditDelivery.Illustration,
  RentalAdEditDelivery.Instructions,
  RentalAdEditDelivery.NewDeliveryAnnouncement?
  > {
  /**
   * For example, enabled lands in tuple.second and newDeliveryAnnouncement lands in tuple.seventh.
   */
  override operator fun invoke(
    rentalAdEditDelivery: RentalAdEditDelivery
  ): Tuple7<RentalAdEditDelivery.DisableDialog,
    Boolean,
    RentalAdEditDelivery.Feedback?,
    RentalAdEditDelivery.HowItWorks,
    RentalAdEditDelivery.Illustration,
    RentalAdEditDelivery.Instructions,
    RentalAdEditDelivery.NewDeliveryAnnouncement?
    > =
    Tuple7(
      rentalAdEditDelivery.disableDialog,
      rentalAdEditDelivery.enabled,
      rentalAdEditDelivery.feedback,
      rentalAdEditDelivery.howItWorks,
      rentalAdEditDelivery.illustration,
      rentalAdEditDelivery.instructions,
      rentalAdEditDelivery.newDeliveryAnnouncement
    )
}
