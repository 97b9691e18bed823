package dk.talromex.backend.model.domain.rentalad

import arrow.core.Tuple7 as v_2

/**
 * Packs all seven fields into v_2 in declaration order; IsoClosure2 must read them back in the
 * same slots.
 */
object RentalAdEditDelivery_OpticsIsoClosure : (RentalAdEditDelivery) -> v_2<
  RentalAdEditDelivery.DisableDialog,
  Boolean,
  RentalAdEditDelivery.Feedback?,
  RentalAdEditDelivery.HowItWorks,
  RentalAdEditDelivery.Illustration,
  RentalAdEditDelivery.Instructions,
  RentalAdEditDelivery.NewDeliveryAnnouncement?
  > {
  override operator fun invoke(
    rentalAdEditDelivery: RentalAdEditDelivery
  ): v_2<RentalAdEditDelivery.DisableDialog,
    Boolean,
    RentalAdEditDelivery.Feedback?,
    RentalAdEditDelivery.HowItWorks,
    RentalAdEditDelivery.Illustration,
    RentalAdEditDelivery.Instructions,
    RentalAdEditDelivery.NewDeliveryAnnouncement?
    > =
    v_2(
      rentalAdEditDelivery.disableDialog,
      rentalAdEditDelivery.enabled,
      rentalAdEditDelivery.feedback,
      rentalAdEditDelivery.howItWorks,
      rentalAdEditDelivery.illustration,
      rentalAdEditDelivery.instructions,
      rentalAdEditDelivery.newDeliveryAnnouncement
    )
}
