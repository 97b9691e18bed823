/*
 * Maps a calendar selection item to the simple name of its runtime class, or null when that class
 * is anonymous.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem

internal object RentalAdEditCalendarActivityScreenViewClosure2x1x1x2 :
    Function1<RentalAdCalendarSelectionItem, Any?> {
  override fun invoke(rentalAdCalendarSelectionItem: RentalAdCalendarSelectionItem): Any? {
    return rentalAdCalendarSelectionItem::class.simpleName
  }
}
