/*
 * Seeds ServerKeyValues from a loaded RentalAdEditCoHost. Every RentalAds element, across all
 * sections, gets its serverKey set to a new value listing the server values of its selected
 * options.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost

internal class RentalAdEditCoHostViewModelUpdateClosure1x1x1(
    private val rentalAdEditCoHost: RentalAdEditCoHost
) : (RentalAdEditCoHostScreenContents.ServerKeyValues) -> Unit {
    override fun invoke(
        serverKeyValues: RentalAdEditCoHostScreenContents.ServerKeyValues
    ) {
        rentalAdEditCoHost.sections
            .flatMap { it.elements }
            .filterIsInstance<RentalAdEditCoHost.Section.Element.RentalAds>()
            .forEach { ads ->
                val serverKey = ads.serverKey
                // An element with no selected options still writes an empty list. If two elements
                // share a serverKey, the later one wins. For example, options A (selected) and B
                // (not selected) give [A.serverValue].
                serverKeyValues[serverKey] = serverKeyValues.newValue(
                    ads.options
                        .filter { it.selected }
                        .map { option ->
                            option.serverValue
                        }
                )
            }
    }
}
