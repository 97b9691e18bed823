/*
 * Turns an element key function into a lookup by index into the given list, giving each lazy item
 * its key.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation

class ElementKeyAtIndex(
    private val key: (RentalBookingOptionsLocation.Section.Element) -> Any,
    private val items: List<RentalBookingOptionsLocation.Section.Element>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
