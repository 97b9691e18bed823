/*
 * A screen-contents callback that returns true for every input and never reads the contents.
 */
package dk.talromex.screens.rental.search

internal class RentalAdSearchFilterViewModelOnDeliveryChangedClosure1x1 :
    suspend (RentalAdSearchFilterScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdSearchFilterScreenContents): Boolean {
        return true
    }
}
