/*
 * A screen-contents callback whose result is true for every input, whatever the contents hold.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnKeylessChangedClosure1x1 :
    suspend (RentalAdSearchFilterScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): Boolean {
        return true
    }
}
