/*
 * Always returns true, whatever the contents hold, and ignores its argument.
 */
package dk.talromex.screens.users

internal class RentalsAllViewModelOnClearAllFiltersClickedClosure1x1 : suspend (RentalsAllScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalsAllScreenContents): Boolean {
        return true
    }
}
