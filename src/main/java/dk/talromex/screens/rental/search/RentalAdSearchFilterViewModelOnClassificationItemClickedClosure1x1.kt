/*
 * Returns true for any contents without reading them, so this condition always passes.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnClassificationItemClickedClosure1x1 :
    suspend (RentalAdSearchFilterScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): Boolean = true
}
