/*
 * Handles a probe result by giving the view model a condition and a copy step that put the probed
 * count into the screen contents.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rentalad.RentalAdsProbeFilters

internal class RentalAdSearchFilterViewModelUpdateProbeCountClosure1x2(
    private val model: RentalAdSearchFilterViewModel,
) : suspend (RentalAdsProbeFilters) -> Unit {
    override suspend fun invoke(filters: RentalAdsProbeFilters) {
        model.updateExistingContentsIfNeeded(
            { contents: RentalAdSearchFilterScreenContents ->
                // Only update when the stored count differs from the probed one.
                val probeCount = contents.probeCount
                // A stored 5 against a probed 5 gives false and nothing is copied, while a null
                // stored count gives true whatever was probed.
                probeCount == null || probeCount != filters.count
            },
            { contents: RentalAdSearchFilterScreenContents ->
                contents.copy(probeCount = filters.count)
            }
        )
    }
}
