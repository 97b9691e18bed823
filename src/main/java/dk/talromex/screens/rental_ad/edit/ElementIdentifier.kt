/*
 * Maps a co-host screen element to its own identifier, used as a list key.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts

internal val ElementIdentifier: ((element: RentalAdEditCoHosts.Section.Element) -> Any) = {
    it.identifier
}
