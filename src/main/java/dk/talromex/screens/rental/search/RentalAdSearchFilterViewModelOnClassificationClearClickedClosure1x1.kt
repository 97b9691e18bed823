/*
 * Returns true only when the stored filter has at least one selected classification; an empty list
 * yields false.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnClassificationClearClickedClosure1x1 :
    suspend (RentalAdSearchFilterScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): Boolean =
        contents.searchRentalAdsFilter.selectedClassifications.isNotEmpty()
}
