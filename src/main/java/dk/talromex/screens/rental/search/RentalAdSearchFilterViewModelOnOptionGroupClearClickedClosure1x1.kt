package dk.talromex.screens.rental.search

/**
 * Clearing an option group always counts as a change.
 */
internal class RentalAdSearchFilterViewModelOnOptionGroupClearClickedClosure1x1 :
    suspend (RentalAdSearchFilterScreenContents) -> Boolean {

    /**
     * No comparison with the current state is made, so clearing an already empty group still
     * reports a change.
     */
    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): Boolean = true
}
