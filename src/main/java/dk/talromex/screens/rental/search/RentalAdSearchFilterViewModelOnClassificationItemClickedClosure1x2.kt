/*
 * Takes the screen state and returns a copy in which one classification has been flipped into or
 * out of the filter's selected classifications.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.Classification

internal class RentalAdSearchFilterViewModelOnClassificationItemClickedClosure1x2(
    private val classification: Classification
) : suspend (RentalAdSearchFilterScreenContents) -> RentalAdSearchFilterScreenContents {

    // Adds the classification to the selection, or removes it if it is already selected
    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): RentalAdSearchFilterScreenContents {
        val alreadyContains = contents.searchRentalAdsFilter.selectedClassifications.contains(classification)

        val currentClassifications = contents.searchRentalAdsFilter.selectedClassifications

        // For example, with A and B selected, clicking A leaves just B, and clicking C gives A, B
        // and C.
        val updatedClassifications = when {
            alreadyContains -> currentClassifications - classification
            !currentClassifications.contains(classification) -> currentClassifications + classification
            else -> currentClassifications
        }

        // Copies the filter and then the contents, so only selectedClassifications differs from
        // the input.
        return contents.copy(
            searchRentalAdsFilter = contents.searchRentalAdsFilter
                .copy(selectedClassifications = updatedClassifications)
        )
    }
}
