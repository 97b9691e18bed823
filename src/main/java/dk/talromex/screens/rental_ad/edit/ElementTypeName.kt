/*
 * Maps a co-host screen element to the simple class name of its subtype, so rows of the same kind
 * share a content type.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts

/**
 * The when has no else branch, so every Element subtype must be listed here, or this stops
 * compiling.
 */
internal val ElementTypeName: ((element: RentalAdEditCoHosts.Section.Element) -> Any?) = {
    when (it) {
        is RentalAdEditCoHosts.Section.Element.Button -> it::class.simpleName
        is RentalAdEditCoHosts.Section.Element.CoHost -> it::class.simpleName
        is RentalAdEditCoHosts.Section.Element.Explanation -> it::class.simpleName
        is RentalAdEditCoHosts.Section.Element.Feedback -> it::class.simpleName
        is RentalAdEditCoHosts.Section.Element.Link -> it::class.simpleName
        is RentalAdEditCoHosts.Section.Element.Title -> it::class.simpleName
    }
}
