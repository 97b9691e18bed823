/*
 * A key selector that maps a section's rental entry to its identifier, so list items can be keyed
 * per rental.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRentals

internal object RentalsTabViewRentalsTabViewClosure2x2x1x3x2 : (UserRentals.Section.Rental) -> Any {
    override fun invoke(rental: UserRentals.Section.Rental): Any = rental.identifier
}
