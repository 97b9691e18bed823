package dk.talromex.backend.model.domain.rentalad

import arrow.core.Tuple7 as v_2

object RentalAdEditDelivery_OpticsIsoClosure2 : (
  v_2<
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
   * Rebuilds a delivery from the tuple produced by IsoClosure, so packing then unpacking should
   * give an equal value.
   */
  override fun invoke(
    tuple: v_2<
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
      disableDialog = tuple.b(),
      enabled = tuple.d(),
      feedback = tuple.g(),
      howItWorks = tuple.c(),
      illustration = tuple.a(),
      instructions = tuple.f(),
      newDeliveryAnnouncement = tuple.e()
    )
}
