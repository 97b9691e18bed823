/*
 * A predicate that accepts every contents value, so the mode switch always applies.
 */
package dk.talromex.screens.rental.search

internal class RentalSearchResultsViewModelOnSwitchModeClickedClosure1x1 :
    suspend (RentalSearchResultsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalSearchResultsScreenContents): Boolean {
        return true
    }
}
