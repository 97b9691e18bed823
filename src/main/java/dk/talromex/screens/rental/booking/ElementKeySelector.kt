/*
 * Keys each element by its identifier. Identifiers must therefore be unique across all sections,
 * because Compose rejects duplicate lazy keys.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation

internal object ElementKeySelector : (RentalBookingOptionsLocation.Section.Element) -> Any {
    override fun invoke(element: RentalBookingOptionsLocation.Section.Element): Any = element.identifier
}
