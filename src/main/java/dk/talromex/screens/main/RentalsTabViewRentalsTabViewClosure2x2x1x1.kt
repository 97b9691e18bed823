/*
 * A key selector that maps a rental header to its identifier, so the header's list item can be
 * keyed by it.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRentals

internal object RentalsTabViewRentalsTabViewClosure2x2x1x1 : (UserRentals.Header) -> Any {
    override fun invoke(header: UserRentals.Header): Any = header.identifier
}
