package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem

internal object RentalAdEditCalendarActivityScreenViewClosure2x1x1x1 :
    Function1<RentalAdCalendarSelectionItem, Any> {
  override fun invoke(rentalAdCalendarSelectionItem: RentalAdCalendarSelectionItem): Any {
    // Produces a key per item: the type name for the single horizon entry, the id for rentals and
    // blockers, and the id plus recurring id for occupancies.
    return when (rentalAdCalendarSelectionItem) {
      is RentalAdCalendarSelectionItem.CalendarHorizon -> {
        "CalendarHorizon"
      }

      is RentalAdCalendarSelectionItem.Rental -> {
        "Rental ${rentalAdCalendarSelectionItem.rentalId}"
      }

      is RentalAdCalendarSelectionItem.GetAroundBlocker -> {
        "GetAroundBlocker ${rentalAdCalendarSelectionItem.id}"
      }

      is RentalAdCalendarSelectionItem.Occupancy -> {
        val occupancyId = rentalAdCalendarSelectionItem.occupancyId
        // A non-recurring occupancy has a null recurring, which interpolates as the text "null",
        // so such keys stay distinct from recurring ones with the same id.
        val recurringString = rentalAdCalendarSelectionItem.recurring?.id
        "Occupancy ${occupancyId}, recurring ${recurringString} "
      }
    }
  }
}
