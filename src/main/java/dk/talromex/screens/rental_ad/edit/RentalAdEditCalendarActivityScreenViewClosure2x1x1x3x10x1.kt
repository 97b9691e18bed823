/*
 * Forwards a click on a rental entry to the view model with that entry's rental id. The cast
 * throws unless the item is a Rental.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem

internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x10x1(
    private val activity: RentalAdEditCalendarActivity,
    private val item: RentalAdCalendarSelectionItem
) : Function0<Unit> {
  override fun invoke() {
    activity.viewModel.onRentalClicked((item as RentalAdCalendarSelectionItem.Rental).rentalId)
  }
}
