/*
 * Turns an element content-type function into a lookup by index into the given list. An index
 * outside the list throws.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation

class ElementContentTypeAtIndex(
    private val contentType: (RentalBookingOptionsLocation.Section.Element) -> Any?,
    private val items: List<RentalBookingOptionsLocation.Section.Element>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
