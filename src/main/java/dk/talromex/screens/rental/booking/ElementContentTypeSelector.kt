/*
 * Picks a lazy-list content type for each element. Notices use their class name, and options use
 * their control's class name. An option with no control gets a fixed string.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation

internal object ElementContentTypeSelector : (RentalBookingOptionsLocation.Section.Element) -> Any? {
    override fun invoke(element: RentalBookingOptionsLocation.Section.Element): Any? =
        when (element) {
            is RentalBookingOptionsLocation.Section.Element.Notice -> element::class.simpleName
            is RentalBookingOptionsLocation.Section.Element.Option ->
                element.control?.let { control -> control::class.simpleName } ?: "option_element_no_control"
        }
}
